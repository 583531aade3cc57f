/*
 * Derives small numeric codes from characters of a device identifier and matches them against tags
 * and lists. charToDigit and charToMod16 map a single character to a number. lastCharDigit and
 * hashTail apply them to the last character or to the last three characters. buildTag joins the
 * two results with a decoded separator, and buildToken turns such a tag back into a hex string
 * whose last character maps to the same digit. deviceCodeDigit reads the identifier from
 * DeviceParamsBuilder, and containsDeviceCode looks for its digit in a separated list.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 设备码数字提取
 */
public class CodeUtil {

    //获取末位字符特征结果
    public static int lastCharDigit(String input) {
        // 777 marks null or empty input. charToDigit only returns 1 to 8, so 777 cannot collide
        // with a real result.
        if (TextUtils.isEmpty(input) || input.length() < 1) return 777;
        return charToDigit(input.charAt(input.length() - 1));
    }

    //获取tag
    public static String buildTag(String identifier) {
        return lastCharDigit(identifier) + StringDecoder.decode(new byte[]{}, new byte[]{}) + hashTail(identifier);
    }

    //根据tag生成token
    public static String buildToken(String tag) {
        String token = "";
        try {
            String[] parts = tag.split(StringDecoder.decode(new byte[]{}, new byte[]{}));

            int targetDigit = Integer.parseInt(parts[0]);
            // Part two selects a window of 41 integers; for example, part 2 gives 41 to 81. This
            // is the same bucket hashTail numbers. The first value whose hex form ends in a
            // character mapping to part one is returned, prefixed with the current time. With
            // parts 3 and 1, "2" matches because '2' gives 50 % 8 + 1 = 3. A bad tag or a window
            // with no match yields an empty token.
            int startHex = (Integer.parseInt(parts[1]) - 1) * 41;
            int endHex = startHex + 41 - 1;

            for (int currentHex = startHex; currentHex <= endHex; currentHex++) {
                String hexString = Integer.toHexString(currentHex);
                if (charToDigit(hexString.charAt(hexString.length() - 1)) == targetDigit) {
                    return System.currentTimeMillis() + hexString;
                }
            }
        } catch (Exception ignored) {
        }
        return token;
    }

    //判断是否是指定设备
    public static boolean containsDeviceCode(String list) {
        if (TextUtils.isEmpty(list)) return false;
        String deviceDigit = String.valueOf(deviceCodeDigit());
        try {
            String[] parts = list.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (String part : parts) {
                if (deviceDigit.equals(part)) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static final int INVALID_CODE = -1;

    //获取设备码明文特征结果
    public static int deviceCodeDigit() {
        String identifier = DeviceParamsBuilder.getDeviceIdentifier(AppCommonUtils.getApplication());
        // INVALID_CODE, -1, differs from every charToDigit result, so containsDeviceCode then
        // searches for "-1".
        if (TextUtils.isEmpty(identifier) || identifier.length() < 1) return INVALID_CODE;
        return charToDigit(identifier.charAt(identifier.length() - 1));
    }

    /**
     * Codes of 97 and up ('a' onward) are shifted down by 87, so 'a' to 'f' become 10 to 15.
     * Digits keep their character codes. For example, 'a' gives 10 % 8 + 1 = 3, and '7' (code 55)
     * gives 55 % 8 + 1 = 8.
     */
    public static int charToDigit(char ch) {
        int n = ch;
        if (n >= 97) {
            n = n - 87;
        }
        try {
            return n % 8 + 1;
        } catch (Exception ignored) {
            return 1;
        }
    }

    /**
     * For hex characters this gives the digit's value: '9' is 57 % 16 = 9, and 'c' is 12.
     */
    public static int charToMod16(char ch) {
        int n = ch;
        if (n >= 97) {
            n = n - 87;
        }
        try {
            return n % 16;
        } catch (Exception ignored) {
            return 1;
        }
    }

    //获取末三位字符特征结果
    public static int hashTail(String identifier) {
        try {
            if (TextUtils.isEmpty(identifier) || identifier.length() < 3)
                return 1;
            char p = identifier.charAt(identifier.length() - 3);
            char q = identifier.charAt(identifier.length() - 2);
            char r = identifier.charAt(identifier.length() - 1);
            // For a hex tail this forms the 12-bit value of the last three digits and places it in
            // 41-wide buckets numbered from 1. For example, "fff" gives 4095 / 41 + 1 = 100.
            return (charToMod16(p) * 256 + charToMod16(q) * 16 + charToMod16(r)) / 41 + 1;
        } catch (Exception ignored) {
            return 1;
        }
    }
}
