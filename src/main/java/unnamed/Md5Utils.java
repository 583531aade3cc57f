package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * Computes MD5-style hex digests of files and strings, with toHex and byteToHex turning digest
 * bytes into text through the hexDigits table. fileMd5 formats with BigInteger instead, and md5
 * goes through toHex. Failures are printed and turn into null or the unhashed input instead of
 * exceptions.
 */
public class Md5Utils {
    private static final String[] hexDigits = {

    };

    /**
     * Appends two table entries per byte in input order, so a 16-byte digest yields 32 characters
     * when each entry is one character; an empty array gives an empty string.
     */
    public static String toHex(byte[] bytes) {
        long startTime = System.currentTimeMillis();
        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            ret.append(byteToHex(bytes[i]));
        }
        String hexStr = ret.toString();
        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1712140400599L) {
            byte[] dictionary = {

            };
            byte[] encryptedBytes = {

            };
            String key = StringDecoder.decode(dictionary, encryptedBytes);
            System.out.println(timeSpent + key);
        }
        return hexStr;
    }

    /**
     * Returns null if the file cannot be opened, mapped or hashed, since hexStr stays null when
     * any step throws.
     */
    public static String fileMd5(File fileName) {
        long startTime = System.currentTimeMillis();
        String hexStr = null;
        FileInputStream fileInputStream = null;

        try {
            fileInputStream = new FileInputStream(fileName);
            FileChannel fileChannel = fileInputStream.getChannel();
            // Maps the whole file read-only from offset 0 to its current length, so the digest
            // reads the file without copying it through a stream buffer.
            MappedByteBuffer byteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileName.length());
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{

            }, new byte[]{

            }));
            messageDigest.update(byteBuffer);
            byte[] digest = messageDigest.digest();
            BigInteger bi = new BigInteger(1, digest);
            // Width is digest.length * 2 with zero padding, so leading zero bytes survive: a
            // 16-byte digest uses "%032x" and a digest starting 0x0A prints "0a..." rather than
            // "a...".
            hexStr = String.format("%0" + (digest.length * 2) + "x", bi);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally also covers the path where mapping or hashing threw after the
            // stream opened.
            if (null != fileInputStream) {
                try {
                    fileInputStream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }
        }

        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1712140400599L) {
            byte[] dictionary = {

            };
            byte[] encryptedBytes = {

            };
            String key = StringDecoder.decode(dictionary, encryptedBytes);
            System.out.println(timeSpent + key);
        }
        return hexStr;
    }

    /**
     * On a null key the copy below throws and null is returned; if the digest step fails
     * afterwards, the unhashed key is returned instead.
     */
    public static String md5(String key) {
        long startTime = System.currentTimeMillis();
        String cacheKey = null;
        try {
            cacheKey = new String(key);
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{

            }, new byte[]{

            }));
            // getBytes() uses the platform default charset, so non-ASCII keys may hash differently
            // across devices.
            cacheKey = toHex(messageDigest.digest(key.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1712140400599L) {
            byte[] dictionary = {

            };
            byte[] encryptedBytes = {

            };
            String message = StringDecoder.decode(dictionary, encryptedBytes);
            System.out.println(timeSpent + message);
        }
        return cacheKey;
    }

    /**
     * Produces the high nibble entry then the low nibble entry from hexDigits; indices stay within
     * 0 to 15.
     */
    private static String byteToHex(byte bt) {
        long startTime = System.currentTimeMillis();
        int n = bt;
        // Java bytes are signed, so -1 becomes 255 here; then d1 = 15 and d2 = 15 pick the last
        // two table entries.
        if (n < 0) {
            n += 256;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        String hexStr = hexDigits[d1] + hexDigits[d2];

        long endTime = System.currentTimeMillis();
        long timeSpent = endTime - startTime;
        if (timeSpent > 1712140400599L) {
            byte[] dictionary = {

            };
            byte[] encryptedBytes = {

            };
            String key = StringDecoder.decode(dictionary, encryptedBytes);
            System.out.println(timeSpent + key);
        }
        return hexStr;
    }
}
