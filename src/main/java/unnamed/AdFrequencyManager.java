/*
 * Decides whether an ad placement may be shown, using per-placement rules that arrive as a JSON
 * array. Rules are parsed into an in-memory map keyed by placement, keeping only rules where one
 * of the user groups matches the device code. The raw JSON is also written to MMKV, so a later
 * process can rebuild the map lazily on the first lookup. shouldShow reads the rule for a
 * placement and checks two limits: days since the user info timestamp, and today's show count for
 * that placement.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdFrequencyManager {
    private final static String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Stays null until a parse runs past the device check and gets a non-null list; each such
     * parse replaces the whole map, not merges into it.
     */
    private Map<String, PlacementRule> ruleCache = null;
    /**
     * Holds the last JSON passed to updateRules under cacheKey, read back only when ruleCache is
     * still null.
     */
    private final MMKV kvStore = MmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    private final static String unusedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logTag;

    static {
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdFrequencyManager.class.getSimpleName();
    }

    /**
     * The nested holder creates the single instance lazily on first access, through the
     * class-initialization rules of the JVM.
     */
    private static final class SingletonHolder {
        private static final AdFrequencyManager INSTANCE = new AdFrequencyManager();

        private SingletonHolder() {
        }

        public static AdFrequencyManager getInstance() {
            return INSTANCE;
        }
    }

    public static AdFrequencyManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * On an empty device identifier, null JSON or a parse exception, ruleCache is left as it was,
     * so earlier rules survive a bad update.
     */
    private void parseRules(String rulesJson) {
        if (TextUtils.isEmpty(DeviceParamsBuilder.getDeviceIdentifier(AppCommonUtils.getApplication()))) {
            return;
        }
        if (rulesJson != null) {
            try {
                // If a rule has a null userGroup, getUserGroups returns null and the inner loop
                // throws. The catch then leaves the new map holding only the rules added before
                // that one.
                List<PlacementRule> rules = JSON.parseArray(rulesJson, PlacementRule.class);
                if (rules != null) {
                    ruleCache = new HashMap();
                    for (PlacementRule rule : rules) {
                        String[] userGroups = rule.getUserGroups();
                        for (String group : userGroups) {
                            // A rule is kept if any one of its groups matches. A later rule for
                            // the same placement overwrites an earlier one.
                            if (CodeUtil.containsDeviceCode(group)) {
                                ruleCache.put(rule.adPlacement, rule);
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * While the map is null, every call reads the store again and retries the parse, so a device
     * identifier that shows up later still gets its rules loaded.
     */
    private Map<String, PlacementRule> getRuleMap() {
        if (ruleCache == null) {
            String rulesJson = kvStore.decodeString(cacheKey, "");
            parseRules(rulesJson);
        }
        return ruleCache;
    }

    private void persistRules(String rulesJson) {
        try {
            kvStore.encode(cacheKey, rulesJson);
        } catch (Exception ignored) {
        }
    }

    /**
     * Empty input is ignored. The map is updated in memory before the background write, so lookups
     * see the new rules at once, even if the write fails.
     */
    public void updateRules(String rulesJson) {
        if (!TextUtils.isEmpty(rulesJson)) {
            parseRules(rulesJson);
            TaskExecutor.execute(() -> persistRules(rulesJson));
        }
    }

    /**
     * Returns false for a missing map, an empty map, an unknown placement, a null rule, or a
     * malformed dayAndTimes value. Only a rule within its day window and under its daily count
     * returns true.
     */
    public boolean shouldShow(String adPlacement) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String logPrefix = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
        Map<String, PlacementRule> ruleMap = getRuleMap();
        if (ruleMap == null) {
            String msg1 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg2 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        if (ruleMap.isEmpty()) {
            String msg1 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg2 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        if (ruleMap.containsKey(adPlacement)) {
            PlacementRule rule = ruleMap.get(adPlacement);
            if (rule != null) {
                String msg1 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                String dayAndTimes = rule.dayAndTimes;
                try {
                    // The first field is the day limit and the second is the per-day count. A null
                    // value, a missing second field or non-numeric text throws and falls into the
                    // catch below.
                    String[] dayAndTimeArray = dayAndTimes.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int daysLimit = Integer.parseInt(dayAndTimeArray[0]);
                    int sessionCount = Integer.parseInt(dayAndTimeArray[1]);
                    String msg2 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + daysLimit;
                    String msg3 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionCount;
                    // With no user info, the start time is the current time, so the day count
                    // compares now with now.
                    ConfigBean configBean = ComponentManager.Companion.getInstance().getUserProvider().getUserInfo();
                    long currentTime = System.currentTimeMillis();
                    long passedDays = DateUtils3.countDaysBetween(configBean != null ? configBean.timestamp : currentTime,
                            System.currentTimeMillis());
                    String msg4 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + passedDays
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Example: daysLimit 3 with user info from 1 day ago gives passedDays 1, which
                    // is inside the window. At 3 days it falls outside and returns false below.
                    if (passedDays < daysLimit) {
                        String msg5 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + passedDays;
                        // -1 means no limit on the number of shows
                        if (sessionCount == -1) {
                            String msg6 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionCount;
                            String msg7 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            return true;
                        }
                        // The count comes from a separate cache keyed by placement. This class
                        // only reads it and never increments it.
                        long todayShowCount = ShowCountCache.getInstance().getTodayCount(adPlacement);
                        String msg6 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayShowCount
                                + StringDecoder.decode(new byte[]{}, new byte[]{});
                        // The check is inclusive. With sessionCount 2, a todayShowCount of 2 still
                        // returns true, and a count of 3 returns false.
                        if (todayShowCount <= sessionCount) {
                            String msg7 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionCount;
                            String msg8 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            return true;
                        }
                        String msg7 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + passedDays;
                        String msg8 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        return false;
                    }
                    String msg5 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + passedDays;
                    String msg6 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                } catch (Exception e) {
                    String msg2 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.toString();
                    String msg3 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
            }
            String msg1 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            String msg2 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }
        String msg1 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
        String msg2 = adPlacement + StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return false;
    }

    /**
     * 规则内容
     */
    public static class PlacementRule {
        /**
         * 广告位标识符
         */
        @JSONField(name = "adPlacement")
        public String adPlacement;
        /**
         * 用户分组
         */
        @JSONField(name = "userGroup")
        public String userGroup;
        /**
         * 展示天数与次数
         */
        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        /**
         * The separator comes from the decoder. A null userGroup gives null rather than an empty
         * array.
         */
        public String[] getUserGroups() {
            if (userGroup != null) {
                return userGroup.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    private AdFrequencyManager() {
    }
}
