/*
 * Static helpers for null-safe equality and emptiness checks, formatting with a fixed locale,
 * quiet closing, digit counting and clamping.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class CommonUtils {
    public static boolean objectsEqual(Object a, Object b) {
        // Identity is checked first, so two nulls count as equal; otherwise a non-null a decides
        // through its own equals.
        return a == b || (a != null && a.equals(b));
    }

    public static boolean isEmpty(@Nullable CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    public static String formatDouble(double number) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), number);
    }

    public static String formatWithLimit(int number, int maxDigits) {
        // Zero and negative numbers count as 0 digits, so they are never shortened. For 12345 with
        // a limit of 3, the length 5 exceeds 3, so one piece is appended three times plus a suffix
        // instead of the number.
        int length = countIntDigits(number);
        if (length > maxDigits) {
            StringBuilder displayText = new StringBuilder();
            for (int i = 1; i <= maxDigits; i++) {
                displayText.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            displayText.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return displayText.toString();
        } else {
            return String.valueOf(number);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            // A null argument is ignored, and an IOException is printed rather than rethrown.
            // Unchecked exceptions still propagate.
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static int countLongDigits(long num) {
        // For 999, log10 gives about 2.9996; adding 1 and truncating yields 3. Any value at or
        // below zero returns 0.
        return num <= 0 ? 0 : (int) (Math.log10(num) + 1);
    }

    public static int countIntDigits(int num) {
        return num <= 0 ? 0 : (int) (Math.log10(num) + 1);
    }

    public static String formatFloat(float f) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), f);
    }

    public static float clampFloat(float value, float min, float max) {
        // min is tested before max, so if min exceeds max, values below min return min and all
        // others return max.
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }
}
