package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Provides utility methods for number formatting, rounding, precise arithmetic, and random number generation.
 * Focuses on high-precision calculations using BigDecimal and common number formatting utilities.
 */
public class NumberUtils2 {

    private static final int DEFAULT_SCALE = 10;

    /**
     * Generates a random integer between 0 (inclusive) and max (inclusive).
     *
     * @param max The maximum value (inclusive) for the random number.
     * @return A random integer.
     */
    public static int randomInt(int max) {
        return randomInRange(0, max);
    }

    /**
     * Divides two BigDecimal values with the default scale (10 decimal places) and HALF_UP rounding.
     *
     * @param dividend The dividend as a String.
     * @param divisor  The divisor as a String.
     * @return The quotient as a String.
     */
    public static String divide2(String dividend, String divisor) {
        return divideScaled(dividend, divisor, DEFAULT_SCALE);
    }

    /**
     * Divides two double values with the specified scale and HALF_UP rounding.
     *
     * @param dividend The dividend.
     * @param divisor  The divisor.
     * @param scale    The number of decimal places for the result.
     * @return The quotient as a double.
     * @throws IllegalArgumentException If the scale is negative.
     */
    public static double divideDoubleScaled(double dividend, double divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal dividendBD = new BigDecimal(Double.toString(dividend));
        BigDecimal divisorBD = new BigDecimal(Double.toString(divisor));
        return dividendBD.divide(divisorBD, scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Multiplies two BigDecimal values represented as strings.
     *
     * @param value1 The first BigDecimal value as a String.
     * @param value2 The second BigDecimal value as a String.
     * @return The product as a BigDecimal.
     */
    public static BigDecimal multiplyToDecimal(String value1, String value2) {
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        return bd1.multiply(bd2);
    }

    /**
     * Multiplies two BigDecimal values with the specified scale and HALF_UP rounding.
     *
     * @param value1 The first BigDecimal value as a String.
     * @param value2 The second BigDecimal value as a String.
     * @param scale  The number of decimal places for the result.
     * @return The product as a String.
     * @throws IllegalArgumentException If the scale is negative.
     */
    public static String multiplyScaled(String value1, String value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        return bd1.multiply(bd2).setScale(scale, 4).toString();
    }

    /**
     * Subtracts one double value from another with precision.
     *
     * @param value1 The first double value.
     * @param value2 The second double value.
     * @return The result of value1 - value2 as a double.
     */
    public static double subtractDouble(double value1, double value2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return bd1.subtract(bd2).doubleValue();
    }

    /**
     * Divides two BigDecimal values with the specified scale and HALF_UP rounding.
     *
     * @param dividend The dividend as a String.
     * @param divisor  The divisor as a String.
     * @param scale    The number of decimal places for the result.
     * @return The quotient as a String.
     * @throws IllegalArgumentException If the scale is negative.
     */
    public static String divideScaled(String dividend, String divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(dividend);
        BigDecimal bd2 = new BigDecimal(divisor);
        return bd1.divide(bd2, scale, RoundingMode.HALF_UP).toString();
    }

    /**
     * Adds two BigDecimal values with the specified scale and HALF_UP rounding.
     *
     * @param value1 The first BigDecimal value as a String.
     * @param value2 The second BigDecimal value as a String.
     * @param scale  The number of decimal places for the result.
     * @return The sum as a String.
     * @throws IllegalAccessException If the scale is negative.
     */
    public static String addScaled(String value1, String value2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        return bd1.add(bd2).setScale(scale, 4).toString();
    }

    /**
     * Adds two BigDecimal values represented as strings and format the result
     * using a DecimalFormat formatter.
     *
     * @param value1 The first BigDecimal value as a String.
     * @param value2 The second BigDecimal value as a String.
     * @return The formatted sum as a String.
     */
    public static String addFormatted(String value1, String value2) {
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        DecimalFormat f1 = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return f1.format(bd1.add(bd2).doubleValue());
    }

    /**
     * Multiplies two double values and rounds the result to the specified number of decimal places.
     *
     * @param value1        The first double value.
     * @param value2        The second double value.
     * @param decimalPlaces The number of decimal places for rounding.
     * @return The rounded product as a double.
     */
    public static double multiplyRounded(double value1, double value2, int decimalPlaces) {
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        double result = bd1.multiply(bd2).doubleValue();
        return roundDouble(result, decimalPlaces);
    }

    /**
     * Calculates the remainder of two BigDecimal values with the specified scale.
     *
     * @param dividend The dividend BigDecimal.
     * @param divisor  The divisor BigDecimal.
     * @param scale    The number of decimal places for the result.
     * @return The remainder as a BigDecimal.
     * @throws IllegalArgumentException If the scale is negative.
     */
    public static BigDecimal remainderScaledBig(BigDecimal dividend, BigDecimal divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return dividend.remainder(divisor).setScale(scale, 4);
    }

    /**
     * Generates a random integer within the specified range.
     *
     * @param min The minimum value (inclusive).
     * @param max The maximum value (inclusive).
     * @return A random integer between min and max.
     */
    public static int randomInRange(int min, int max) {
        if (max == min) {
            return max;
        }
        return (int) Math.floor(Math.random() * (max - min + 1) + min);
    }

    /**
     * Formats a count: non-positive values give a fixed text, values below 10000 are printed as they are,
     * larger values are divided by 10000, rounded to one decimal place and followed by a suffix.
     *
     * @param number The number to format.
     * @return The formatted number as a String.
     */
    public static String formatCount(long number) {
        if (number <= 0) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (number < 10000) {
            return String.valueOf(number);
        }

        double rawResult = (double) number / 10000.0;
        BigDecimal bigDecResult = new BigDecimal(rawResult);
        BigDecimal roundedResult = bigDecResult.setScale(1, 4);
        return roundedResult.doubleValue() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Rounds a double value to the specified number of decimal places.
     *
     * @param value         The double value to round.
     * @param decimalPlaces The number of decimal places.
     * @return The rounded double.
     * @throws IllegalArgumentException If the number of decimal places is negative.
     */
    public static double roundDouble(double value, int decimalPlaces) {
        if (decimalPlaces < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd = new BigDecimal(Double.toString(value));
        return bd.setScale(decimalPlaces, 4).doubleValue();
    }

    /**
     * Adds two double values with precision.
     *
     * @param value1 The first double value.
     * @param value2 The second double value.
     * @return The sum as a double.
     */
    public static double addDouble(double value1, double value2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return bd1.add(bd2).doubleValue();
    }

    /**
     * Rounds a numeric string to the specified number of decimal places.
     *
     * @param numberStr     The numeric string to round.
     * @param decimalPlaces The number of decimal places.
     * @return The rounded value as a string.
     * @throws IllegalArgumentException If the number of decimal places is negative.
     * @throws NumberFormatException    If the input string is not a valid number.
     */
    public static String roundString(String numberStr, int decimalPlaces) {
        if (decimalPlaces < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd = new BigDecimal(numberStr);
        return bd.setScale(decimalPlaces, 4).toString();
    }

    /**
     * Subtracts one BigDecimal value from another with the specified scale.
     *
     * @param value1 The first BigDecimal value as a String.
     * @param value2 The second BigDecimal value as a String.
     * @param scale  The number of decimal places for the result.
     * @return The difference as a String.
     * @throws IllegalAccessException If the scale is negative.
     */
    public static String subtractScaled(String value1, String value2, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        return bd1.subtract(bd2).setScale(scale, 4).toString();
    }

    /**
     * Divides two double values with the default scale (10 decimal places) and HALF_UP rounding.
     *
     * @param dividend The dividend.
     * @param divisor  The divisor.
     * @return The quotient as a double.
     */
    public static double divideDouble(double dividend, double divisor) {
        return divideDoubleScaled(dividend, divisor, DEFAULT_SCALE);
    }

    /**
     * Calculates the remainder of two BigDecimal values represented as strings.
     *
     * @param dividend The dividend as a String.
     * @param divisor  The divisor as a String.
     * @param scale    The number of decimal places for the result.
     * @return The remainder as a String.
     * @throws IllegalArgumentException If the scale is negative.
     */
    public static String remainderScaled(String dividend, String divisor, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bd1 = new BigDecimal(dividend);
        BigDecimal bd2 = new BigDecimal(divisor);
        return bd1.remainder(bd2).setScale(scale, 4).toString();
    }

    /**
     * Adds two BigDecimal values represented as strings.
     *
     * @param value1 The first BigDecimal value as a String.
     * @param value2 The second BigDecimal value as a String.
     * @return The sum as a BigDecimal.
     */
    public static BigDecimal addToDecimal(String value1, String value2) {
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        return bd1.add(bd2);
    }

    /**
     * Compares if the first BigDecimal value is greater than the second.
     *
     * @param value1 The first BigDecimal value as a String.
     * @param value2 The second BigDecimal value as a String.
     * @return true if value1 > value2, false otherwise.
     */
    public static boolean isGreaterThan(String value1, String value2) {
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        return bd1.compareTo(bd2) > 0;
    }

    /**
     * Formats a number using a DecimalFormat pattern.
     *
     * @param number The number to format.
     * @return The formatted number as a String.
     */
    public static String formatDouble(double number) {
        DecimalFormat f1 = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return f1.format(number);
    }

    /**
     * Multiplies two double values with precision.
     *
     * @param value1 The first double value.
     * @param value2 The second double value.
     * @return The product as a double.
     */
    public static double multiplyDouble(double value1, double value2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(value1));
        BigDecimal bd2 = new BigDecimal(Double.toString(value2));
        return bd1.multiply(bd2).doubleValue();
    }

    /**
     * Formats a numeric string using DecimalFormat.
     *
     * @param numberStr The numeric string to format.
     * @return The formatted number as a String.
     */
    public static String formatString(String numberStr) {
        try {
            DecimalFormat f1 = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return f1.format(Double.parseDouble(numberStr));
        } catch (NumberFormatException e) {
            return numberStr;
        }
    }

    /**
     * Formats a number the same way as {@link #formatDouble(double)}.
     *
     * @param value The number to format.
     * @return The formatted number as a String.
     */
    public static String formatNumber(double value) {
        return formatDouble(value);
    }

    /**
     * Subtracts one BigDecimal value from another represented as strings.
     *
     * @param value1 The first BigDecimal value as a String.
     * @param value2 The second BigDecimal value as a String.
     * @return The difference as a BigDecimal.
     */
    public static BigDecimal subtractToDecimal(String value1, String value2) {
        BigDecimal bd1 = new BigDecimal(value1);
        BigDecimal bd2 = new BigDecimal(value2);
        return bd1.subtract(bd2);
    }
}
