/*
 * Formats values for display: a server timestamp as time elapsed in the largest unit that fits,
 * and a count scaled by ten thousand with one decimal digit. It also tests whether an ad response
 * carries the full set of app-download details.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatUtils {
    /**
     * A month is taken as 30 days and a year as 365 days, so for example 40 days shows as 1 month.
     */
    private static final long
            secondsPerMinute = 60,
            secondsPerHour = secondsPerMinute * 60,
            secondsPerDay = secondsPerHour * 24,
            secondsPerMonth = secondsPerDay * 30,
            secondsPerYear = secondsPerDay * 365;

    /**
     * Returns the input unchanged when parsing fails or yields null, or when the date lies in the
     * future.
     */
    public static String formatTimeAgo(String serverDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US);
            Date date = sdf.parse(serverDate);
            if (null == date) {
                return serverDate;
            }
            long timestamp = date.getTime();
            long nowTimeStamp = System.currentTimeMillis();
            if (nowTimeStamp < timestamp) {
                return serverDate;
            }
            // Example: 7,500,000 ms ago gives 7500 s, which is at least 3600 and below 86400, so
            // the result is 7500 / 3600 = 2 hours.
            long deltaSec = (nowTimeStamp - timestamp) / 1000;
            if (deltaSec < secondsPerMinute) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (deltaSec < secondsPerHour) {
                return ((int) (deltaSec / secondsPerMinute)) + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (deltaSec < secondsPerDay) {
                return ((int) (deltaSec / secondsPerHour)) + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (deltaSec < secondsPerMonth) {
                return ((int) (deltaSec / secondsPerDay)) + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (deltaSec < secondsPerYear) {
                return ((int) (deltaSec / secondsPerMonth)) + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return ((int) (deltaSec / secondsPerYear)) + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        } catch (Throwable t) {
        }
        // Reached when any Throwable was caught, including one from a null input.
        return serverDate;
    }

    /**
     * Negative counts print as 0 and counts below 10000 print as they are. Larger ones print the
     * count divided by 10000, then one digit taken from the thousands of the remainder: 12345
     * gives 1, separator, 2, suffix, while 20000 has remainder 0 and skips the separator and
     * digit.
     */
    public static String formatCount(int count) {
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (count < 0) {
            builder.append(0);
        } else if (count < 10000) {
            builder.append(count);
        } else {
            int quota = count / 10000;
            builder.append(quota);
            int remainder = count % 10000;
            if (remainder > 0) {
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Truncates rather than rounds, so 10500 gives the digit 0 and 19999 gives 9.
                int decimalPointNumber = remainder / 1000;
                builder.append(decimalPointNumber);
            }
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder.toString();
    }

    public static boolean isAppDownloadAd(NativeResponse adData) {
        // True only when the action type is 2 and the version, publisher, permission link and
        // privacy link are all non-empty.
        return (adData.getAdActionType() == 2) && (!TextUtils.isEmpty(adData.getAppVersion()))
                && (!TextUtils.isEmpty(adData.getPublisher()))
                && (!TextUtils.isEmpty(adData.getAppPermissionLink()))
                && (!TextUtils.isEmpty(adData.getAppPrivacyLink()));
    }
}
