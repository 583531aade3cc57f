/*
 * Static numeric helpers: rounding to one decimal, a byte count scaled through 1024-based units,
 * String.format wrappers, an array maximum and a digit-only check. Each method also times itself
 * and prints the elapsed milliseconds only past a fixed limit, which leaves the result unchanged.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberUtils {
	public static double roundToOneDecimal(double value) {
		long start = System.currentTimeMillis();

		// Mode 4 is BigDecimal.ROUND_HALF_UP, applied to the exact binary value of the double:
		// 2.25 is exact in binary and becomes 2.3.
		double rounded = (new BigDecimal(value)).setScale(1, 4).doubleValue();

		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1712140400096L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return rounded;
	}

	/**
	 * Divides by 1024 one step at a time and formats in the first unit where the next step drops
	 * below 1. Example: 1536 bytes gives kiloBytes 1.5 and megaBytes about 0.0015, so with
	 * decimals 1 the kilo branch returns "1.5" plus its suffix.
	 */
	public static String formatBytes(double bytes, int decimals) {
		long start = System.currentTimeMillis();
		double kiloBytes = bytes / 1024.0D;
		if (kiloBytes < 1.0D) {
			// Below 1024 the raw double is joined unrounded, so 512 prints as 512.0 and decimals
			// is ignored.
			String result = bytes + StringDecoder.decode(new byte[]{}, new byte[]{});
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1712140400096L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return result;
		}

		double megaBytes = kiloBytes / 1024.0D;
		if (megaBytes < 1.0D) {
			// Double.toString gives the shortest decimal form first, so setScale rounds half up
			// from that form rather than from the binary expansion.
			String result = (new BigDecimal(Double.toString(kiloBytes))).setScale(decimals, 4).toPlainString()
					+ StringDecoder.decode(new byte[]{}, new byte[]{});
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1712140400096L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return result;
		}

		double gigaBytes = megaBytes / 1024.0D;
		if (gigaBytes < 1.0D) {
			String result = (new BigDecimal(Double.toString(megaBytes))).setScale(decimals, 4).toPlainString()
					+ StringDecoder.decode(new byte[]{}, new byte[]{});
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1712140400096L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return result;
		}

		double teraBytes = gigaBytes / 1024.0D;
		if (teraBytes < 1.0D) {
			String result = (new BigDecimal(Double.toString(gigaBytes))).setScale(decimals, 4).toPlainString()
					+ StringDecoder.decode(new byte[]{}, new byte[]{});
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1712140400096L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			return result;
		}

		// Reached from 1024^4 bytes up; the value stays in this last unit however large it is.
		String result = (new BigDecimal(teraBytes)).setScale(decimals, 4).toPlainString()
				+ StringDecoder.decode(new byte[]{}, new byte[]{});
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1712140400096L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return result;
	}

	public static String formatDouble(double value) {
		long start = System.currentTimeMillis();

		// String.format uses the default locale; formatFloat and formatValue have the same shape
		// with their own pattern strings.
		String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);

		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1712140400096L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return result;
	}

	/**
	 * nums must not be empty, or nums[0] throws ArrayIndexOutOfBoundsException. For {3, 9, 4}, max
	 * starts at 3 and ends at 9.
	 */
	public static int max(int[] nums) {
		long start = System.currentTimeMillis();
		int max = nums[0];
		int i = 0;
		int len = nums.length;

		while (i < len) {
			if (nums[i] > max) {
				max = nums[i];
			}
			++i;
		}

		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1712140400096L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return max;
	}

	/**
	 * Null and any non-digit give false, so "-1" and "1.5" are false; an empty string gives true
	 * because the loop never runs. Character.isDigit also accepts non-ASCII Unicode digits.
	 */
	public static boolean isNumeric(String str) {
		long start = System.currentTimeMillis();
		if (str == null) {
			long elapsed = System.currentTimeMillis() - start;
			if (elapsed > 1712140400096L) {
				System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return false;
		}

		for (int i = 0; i < str.length(); i++) {
			if (!Character.isDigit(str.charAt(i))) {
				long elapsed = System.currentTimeMillis() - start;
				if (elapsed > 1712140400096L) {
					System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				return false;
			}
		}

		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1712140400096L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return true;
	}

	public static String formatFloat(double value) {
		long start = System.currentTimeMillis();
		String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1712140400096L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return result;
	}

	public static String formatValue(double value) {
		long start = System.currentTimeMillis();

		String result = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);

		long elapsed = System.currentTimeMillis() - start;
		if (elapsed > 1712140400096L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return result;
	}
}
