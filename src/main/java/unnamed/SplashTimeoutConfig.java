/*
 * Keeps the splash-screen timeout and two code configs chosen by device group, writing raw strings
 * to the default MMKV store. getTimeoutSeconds parses the timeout JSON once and caches the result
 * for this device's group. resolveConfig picks the first code whose tag matches the device and
 * whose use count is under its limit. Setters ignore empty input and write through to storage. The
 * primary and secondary getters read only the in-memory fields set in this process.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 启动闪屏超时时间配置
 */
public class SplashTimeoutConfig {
    public static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final SplashTimeoutConfig INSTANCE = SplashTimeoutConfig.SingletonHolder.getInstance();
    public static SplashTimeoutConfig getInstance() {
        return INSTANCE;
    }

    private final MMKV storage;
    private String timeoutJson;
    public String fallback = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * -2 means no entry matched this device's group, and -1 means not yet resolved; hasTimeout
     * relies on the -2 value.
     */
    private final int defaultTimeoutSeconds = -2;
    private int timeoutSeconds = -1;

    private SplashTimeoutConfig() {
        storage = MMKV.defaultMMKV();
    }

    public static class SingletonHolder {
        private static final SplashTimeoutConfig INSTANCE = new SplashTimeoutConfig();

        private SingletonHolder() {
        }

        public static SplashTimeoutConfig getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 判断当前设备分组是否在给定的分组列表中
     */
    private boolean isInUserGroup(String groupData) {
        // Empty group data returns false before the device code is read.
        if (TextUtils.isEmpty(groupData)) return false;
        // The digit is turned into a string so it can be compared with the split tokens; a token
        // with extra spaces, such as " 3", does not match "3".
        String userGroupCode = String.valueOf(CodeUtil.deviceCodeDigit());
        boolean isMatch = false;
        try {
            String[] strings = groupData.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String group : strings) {
                if (userGroupCode.equals(group)) {
                    isMatch = true;
                    break;
                }
            }
        } catch (Exception ignore) {
        }
        return isMatch;
    }

    /**
     * 设置超时时间
     */
    public void setTimeoutJson(String json) {
        // Empty input is ignored and the old value kept. The cached timeoutSeconds is not reset,
        // so once resolved, a new JSON does not change the result.
        if (!TextUtils.isEmpty(json)) {
            timeoutJson = json;
            storage.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        }

    }

    /**
     * Calling this triggers the lazy parse; it is false only when no group entry matched.
     */
    public boolean hasTimeout() {
        return getTimeoutSeconds() != -2;
    }

    private String primaryConfig;
    private String secondaryConfig;

    public void setPrimaryConfig(String config) {
        if (!TextUtils.isEmpty(config)) {
            primaryConfig = config;
            storage.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
        }
    }

    public String getPrimaryConfig() {
        return resolveConfig(primaryConfig);
    }

    /**
     * 返回当前分组的超时时间，没有匹配的配置时为 -2
     */
    public int getTimeoutSeconds() {
        if (timeoutSeconds == -1) {//尚未解析
            if (TextUtils.isEmpty(timeoutJson)) {
                // Storage is read only when nothing is held in memory.
                timeoutJson = storage.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(timeoutJson)) {
                List<FirstSplashTimeoutBean> list = null;
                try {
                    // Malformed JSON leaves the list null, which ends in the -2 default.
                    list = JSON.parseArray(timeoutJson, FirstSplashTimeoutBean.class);
                } catch (Exception ignore) {
                }
                if (list != null) {
                    int deviceCode = CodeUtil.deviceCodeDigit();
                    for (FirstSplashTimeoutBean timeoutBean : list) {
                        Integer userGroup = timeoutBean.userGroup;
                        // The first entry for this group wins, and entries with a null group are
                        // skipped.
                        if (userGroup != null && userGroup == deviceCode) {
                            Integer timeout = timeoutBean.timeout;
                            // A matching entry with no timeout falls back to 5. For example, with
                            // device code 2 and entries {userGroup 1, timeout 3} and {userGroup
                            // 2}, the result is 5.
                            timeoutSeconds = timeout == null ? 5 : timeout;
                            break;
                        }
                    }
                }

            }
        }
        // Storing -2 here means later calls skip the parse.
        if (timeoutSeconds == -1) {
            timeoutSeconds = defaultTimeoutSeconds;
        }
        return timeoutSeconds;
    }

    public String getSecondaryConfig() {
        return resolveConfig(secondaryConfig);
    }

    /**
     * Items are split by one delimiter and fields by another. An item needs a tag and a code, and
     * an optional third field is a use limit. A non-numeric limit makes parseInt throw, and this
     * method does not catch it.
     */
    public String resolveConfig(String rawSecondaryConfig) {
        if (rawSecondaryConfig != null) {
            String[] configItemArray = rawSecondaryConfig.split(StringDecoder.decode(new byte[]{}, new byte[]{}));


            for (String configItem : configItemArray) {
                String[] strings = configItem.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (strings.length > 1) {
                    String adCodeTag = strings[0];
                    String adCode = strings[1];
                    if (CodeUtil.containsDeviceCode(adCodeTag)) {
                        if (strings.length > 2) {
                            // With limit 3, a count of 2 returns the code, and a count of 3
                            // returns null.
                            int numLimit = Integer.parseInt(strings[2]);
                            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + numLimit;
                            //第三段为次数上限，与此 code 已有的次数比较
                            int count = ComponentManager.Companion.getInstance().getProvider().getCodeCount(adCode);
                            msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + count;
                            if (count < numLimit) {
                                return adCode;
                            } else {
                                msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode + StringDecoder.decode(new byte[]{}, new byte[]{});
                                // The first item whose tag matches decides the result; later items
                                // are not tried, even when this one has reached its limit.
                                return null;
                            }
                        } else {
                            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode + StringDecoder.decode(new byte[]{}, new byte[]{});
                            return adCode;
                        }

                    }
                }
            }
        }
        return null;
    }

    public void setSecondaryConfig(String config) {
        if (!TextUtils.isEmpty(config)) {
            secondaryConfig = config;
            storage.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), config);
        }
    }

}
