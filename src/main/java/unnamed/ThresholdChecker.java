/*
 * Decides whether the level string minLeval passes either of two checks against the ad stats
 * returned by ConfigStorage.loadConfig. The first check finds the first VideoAdInfo whose range
 * contains the stored rewardVideoFinishCount and passes when minLeval is at least that entry's
 * ecpm. The second check averages the last recentTimes values of the delimited
 * lastRewardVideoEcpms string, scales the average by beyondPercent and a decoded factor, and
 * passes when minLeval is at least the result. Number-format failures fall through to false,
 * except while summing the list entries.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

public class ThresholdChecker {

    private static final String encodedName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static boolean checkThreshold(List<VideoAdInfo> keyVideoAdInfos, RecentStats recentStats, String minLeval) {
        if (DebugConfig.isDebugEnabled()) {
            String s = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (keyVideoAdInfos != null) s += keyVideoAdInfos.toString();
            if (recentStats != null) s += recentStats.toString();
        }

        // When no stats are stored, both checks are skipped and the method returns false.
        AdStats2 adStats = ConfigStorage.loadConfig();
        if (adStats != null) {
            String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + adStats.toString();

            if (keyVideoAdInfos != null) {
                long showCount = adStats.rewardVideoFinishCount;
                // only the first entry whose range contains the current count is checked
                for (VideoAdInfo keyVideoAdInfo : keyVideoAdInfos) {
                    // Both bounds are inclusive: for example, a start of 1 and an end of 5 match a
                    // count of 5.
                    if (keyVideoAdInfo.startVideoTimes <= showCount && showCount <= keyVideoAdInfo.endVideoTimes) {
                        if (DebugConfig.isDebugEnabled()) {
                            s = StringDecoder.decode(new byte[]{}, new byte[]{}) + keyVideoAdInfo.toString();
                        }
                        BigDecimal cslV = null;
                        try {
                            cslV = new BigDecimal(minLeval);
                            BigDecimal adsV = new BigDecimal(keyVideoAdInfo.ecpm);
                            // For example, a minLeval of "12.5" against an ecpm of "10" returns
                            // true.
                            if (cslV.compareTo(adsV) >= 0) {
                                if (DebugConfig.isDebugEnabled()) {
                                    s += StringDecoder.decode(new byte[]{}, new byte[]{});
                                }
                                return true;
                            }
                        } catch (Exception e) {
                        }
                        // After the first matching range, the loop stops whether that comparison
                        // failed or threw, so later overlapping ranges are never checked.
                        break;
                    }
                }
            }

            if (DebugConfig.isDebugEnabled()) {
                s += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (recentStats != null && adStats.lastRewardVideoEcpms != null) {
                List<String> list = Arrays.asList(adStats.lastRewardVideoEcpms.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
                int size = recentStats.recentTimes; //应该看的总次数

                if (DebugConfig.isDebugEnabled()) {
                    s += StringDecoder.decode(new byte[]{}, new byte[]{}) + list.size() + "";
                }
                // When fewer values are stored than recentTimes asks for, the second check is
                // skipped.
                if (list.size() >= size) {
                    if (DebugConfig.isDebugEnabled()) {
                        s += StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    //要看的次数过多取最后一部分
                    int total = list.size();
                    // Keeps only the most recent size entries: for example, 7 values with a
                    // recentTimes of 5 keep indices 2 to 6.
                    if (total > size) list = list.subList(total - size, list.size());
                    BigDecimal big = new BigDecimal(0);
                    for (String str : list) {
                        // This parse sits outside the try, so a non-numeric entry propagates a
                        // NumberFormatException out of the method.
                        BigDecimal itemV = new BigDecimal(str);
                        big = big.add(itemV);
                    }

                    try {
                        BigDecimal pvfBig = new BigDecimal(recentStats.beyondPercent);
                        // The division rounds HALF_UP at the sum's own scale: "10" and "11" add up
                        // to 21, and 21 divided by 2 gives 11 rather than 10.5. When recentTimes
                        // is 0, the sublist is empty, so dividing by zero throws an
                        // ArithmeticException, which is caught and leads to false.
                        pvfBig = big.divide(new BigDecimal(list.size()), RoundingMode.HALF_UP).multiply(pvfBig.multiply(new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}))));
                        if (DebugConfig.isDebugEnabled()) {
                            s += StringDecoder.decode(new byte[]{}, new byte[]{}) + pvfBig.toString();
                        }
                        BigDecimal cslV = new BigDecimal(minLeval);
                        if (cslV.compareTo(pvfBig) >= 0) {
                            if (DebugConfig.isDebugEnabled()) {
                                s += StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            return true;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }

        if (DebugConfig.isDebugEnabled()) {
            String s = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Reached when there are no stats or when neither check passed.
        return false;
    }
}
