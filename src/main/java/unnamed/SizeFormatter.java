/*
 * Static, stateless numeric helpers for display: one-decimal rounding, binary-unit file size
 * formatting, formatted doubles, an array maximum and a digit-only check.
 */
package unnamed;

import java.math.BigDecimal;

public class SizeFormatter {

    /**
     * new BigDecimal(double) keeps the exact binary value, so ties round by that value: 2.25 is
     * exact and gives 2.3, but 0.15 is stored slightly below and gives 0.1.
     */
    public static double roundToOneDecimal(double number) {
        BigDecimal bd = new BigDecimal(number);
        bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }

    /**
     * Форматирует размер, последовательно деля его на 1024, и добавляет суффикс единицы измерения.
     *
     * @param size   размер в байтах
     * @param scale  количество знаков после запятой
     * @return отформатированная строка с единицей измерения
     */
    public static String formatFileSize(double size, int scale) {
        // Each step divides by 1024 and stops at the first unit below 1; e.g. 1536 bytes with
        // scale 2 gives kiloByte 1.5 and megaByte about 0.0015, so it returns "1.50" plus the
        // second suffix.
        double kiloByte = size / 1024.0;
        if (kiloByte < 1.0) {
            // Below 1024 the raw double is concatenated unrounded, so 500 prints as "500.0" plus
            // the suffix and scale is ignored.
            return size + StringDecoder.decode(new byte[]{80,102,32,37,},new byte[]{4,8,19,39});
        }

        double megaByte = kiloByte / 1024.0;
        if (megaByte < 1.0) {
            // Double.toString gives the shortest decimal form first, so 1.5 rounds as exactly 1.5
            // rather than as its binary expansion.
            BigDecimal result = new BigDecimal(Double.toString(kiloByte))
                    .setScale(scale, BigDecimal.ROUND_HALF_UP);
            String resultStr = result.toPlainString();
            return resultStr + StringDecoder.decode(new byte[]{0,70,124,112,},new byte[]{100,37,23,35});
        }

        double gigaByte = megaByte / 1024.0;
        if (gigaByte < 1.0) {
            BigDecimal result = new BigDecimal(Double.toString(megaByte))
                    .setScale(scale, BigDecimal.ROUND_HALF_UP);
            String resultStr = result.toPlainString();
            return resultStr + StringDecoder.decode(new byte[]{92,77,103,105,},new byte[]{8,100,97,92});
        }

        double teraByte = gigaByte / 1024.0;
        if (teraByte < 1.0) {
            BigDecimal result = new BigDecimal(Double.toString(gigaByte))
                    .setScale(scale, BigDecimal.ROUND_HALF_UP);
            String resultStr = result.toPlainString();
            return resultStr + StringDecoder.decode(new byte[]{111,92,49,27,},new byte[]{13,42,78,74});
        }

        // This branch has no upper bound and builds from the raw double instead of
        // Double.toString, so terabyte values round by their exact binary value; 2^40 bytes gives
        // teraByte 1.0.
        BigDecimal result = new BigDecimal(teraByte)
                .setScale(scale, BigDecimal.ROUND_HALF_UP);
        String resultStr = result.toPlainString();
        return resultStr + StringDecoder.decode(new byte[]{72,47,16,70,},new byte[]{120,90,60,42});
    }

    /**
     * String.format without a Locale uses the default format locale, so the decimal separator can
     * vary by device.
     */
    public static String formatDouble(double value) {
        return String.format(StringDecoder.decode(new byte[]{106,17,75,39,120,},new byte[]{24,89,56,77}), value);
    }

    public static int maxOf(int[] array) {
        // An empty array throws ArrayIndexOutOfBoundsException and null throws
        // NullPointerException; the loop re-checks element 0 harmlessly.
        int max = array[0];
        for (int value : array) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * An empty string returns true because the loop never runs; Character.isDigit also accepts
     * non-ASCII Unicode digits, while signs, spaces and decimal points return false.
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String formatDoubleAlt(double value) {
        return String.format(StringDecoder.decode(new byte[]{123,108,106,55,37,},new byte[]{21,1,2,68}), value);
    }

    public static String formatDoubleSecond(double value) {
        return String.format(StringDecoder.decode(new byte[]{104,2,84,5,108,},new byte[]{26,108,49,64}), value);
    }
}
