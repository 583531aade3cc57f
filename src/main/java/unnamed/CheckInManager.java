/*
 * Works out whether a check-in reward applies, using counts stored on the device. performCheckIn
 * reads a day count, a streak count, a last date and a JSON list of records from the stats
 * preferences. It then picks the first record whose code equals the last character of the device
 * identifier, and can update and save the two counts. It hands the record's two type values and
 * the counts to isRewardEligible, which applies one of nine rules. A missing value, a parse
 * failure, an empty device id, no matching record or a -1 day difference all give false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.List;

/**
 * 签到统计本地化管理
 */
public class CheckInManager {

    public static final String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 执行一次签到统计，如果reward为true，则更新并保存连续签到天数。
     */
    public static boolean performCheckIn(boolean reward) {
        // The same store serves every read below and the writes at the end, which are saved by
        // commit2.
        PrefsStore3 store = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication());

        // -1 and "" are the defaults for missing entries. The check below treats any of them as
        // "no data" and returns false without writing anything.
        int lastday = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        int couday = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        String lastDate = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String jsq0 = store.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        StringDecoder.decode(new byte[]{}, new byte[]{});
        String reslog0 = StringDecoder.decode(new byte[]{}, new byte[]{}) + lastday + StringDecoder.decode(new byte[]{}, new byte[]{}) + couday + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastDate;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String rawdata = StringDecoder.decode(new byte[]{}, new byte[]{}) + jsq0;

        if (TextUtils.isEmpty(lastDate) || lastday == -1 || couday == -1 || TextUtils.isEmpty(jsq0)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return false;
        }

        try {
            // Malformed JSON makes fastjson throw, and the catch at the end turns that into false.
            List<CheckInRecord> list = JSON.parseArray(jsq0, CheckInRecord.class);
            if (list == null) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }

            String devid = DeviceParamsBuilder.getDeviceIdentifier(AppCommonUtils.getApplication());
            if (TextUtils.isEmpty(devid)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return false;
            }

            // 以设备标识的最后一个字符匹配配置记录
            String code = devid.substring(devid.length() - 1);
            // These are boxed so that null can mean that no record matched. The loop breaks at the
            // first match, so if two records share a code, the earlier one wins.
            Integer ft = null;
            Integer st = null;
            for (CheckInRecord rec : list) {
                if (code.equals(rec.code)) {
                    ft = rec.firstType;
                    st = rec.secondType;
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String reslog2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + rec.code + StringDecoder.decode(new byte[]{}, new byte[]{}) + ft + StringDecoder.decode(new byte[]{}, new byte[]{}) + st;
                    break;
                }
            }

            // Both values stay null unless a record matched, so with no match the method falls
            // through to return false.
            if (ft != null && st != null) {
                Date today = new Date();
                String daystr = DateUtils2.formatDateAsDay(today);
                // A difference of -1 from DateUtils2 is treated below as unusable, and the method
                // returns false.
                int tflag = DateUtils2.daysBetweenStrings(daystr, lastDate);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String reslog3 = StringDecoder.decode(new byte[]{}, new byte[]{}) + daystr + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastDate + StringDecoder.decode(new byte[]{}, new byte[]{}) + tflag;
                if (tflag == -1) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                if (reward) {
                    // The streak continues only when the stored day count equals tflag + 1. For
                    // example, lastday 3 and tflag 2 raise couday by one. Otherwise, say lastday 5
                    // and tflag 2, the day count is stored as 3 and the streak restarts at 1. The
                    // stored last date is not changed here.
                    if (lastday == tflag + 1) {
                        couday++;
                    } else {
                        store.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), tflag + 1);
                        lastday = tflag + 1;
                        couday = 1;
                    }
                    store.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), couday);
                    // This is called once, after both puts, so both counts go out in the same
                    // commit2 call.
                    store.commit2();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String reslog4 = StringDecoder.decode(new byte[]{}, new byte[]{}) + couday + StringDecoder.decode(new byte[]{}, new byte[]{}) + lastday;
                }

                // When reward is false, the values evaluated here are the stored ones, left
                // unchanged.
                boolean res = isRewardEligible(ft, st, lastday, couday);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String reslog5 = StringDecoder.decode(new byte[]{}, new byte[]{}) + res;
                return res;
            }

            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * firstType sets a rule on totalDays (0 means >1, 1 means ==1, 2 means any value), and
     * secondType sets a rule on continuousDays in the same way. Both rules must hold. For example,
     * (1,0) with totalDays 1 and continuousDays 3 gives true, and (2,2) is always true.
     */
    public static boolean isRewardEligible(int firstType, int secondType, int totalDays, int continuousDays) {
        if (firstType == 0 && secondType == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return totalDays > 1 && continuousDays > 1;
        } else if (firstType == 0 && secondType == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return totalDays > 1 && continuousDays == 1;
        } else if (firstType == 0 && secondType == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return totalDays > 1;
        } else if (firstType == 1 && secondType == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return totalDays == 1 && continuousDays > 1;
        } else if (firstType == 1 && secondType == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return totalDays == 1 && continuousDays == 1;
        } else if (firstType == 1 && secondType == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return totalDays == 1;
        } else if (firstType == 2 && secondType == 0) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return continuousDays > 1;
        } else if (firstType == 2 && secondType == 1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return continuousDays == 1;
        } else if (firstType == 2 && secondType == 2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return true;
        }

        // Any type value outside 0 to 2 ends here, so the result is false.
        return false;
    }

}
