/*
 * Wraps ByteCipher for raw bytes and adds Base64 plus a named charset for strings, so the output
 * of encryptString can be passed back to decryptString.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class TextCodec {

    public static byte[] encryptBytes(byte[] src) {
        return ByteCipher.encode(src, 1);
    }

    public static byte[] decryptBytes(byte[] src) {
        return ByteCipher.decode(src);
    }


    /**
     * Returns null instead of throwing when the decoded charset name is unsupported; a null src
     * throws NullPointerException from getBytes.
     */
    public static String encryptString(String src){
        try {
            return Base64.encodeToString(encryptBytes(src.getBytes(StringDecoder.decode(new byte[]{},
                    new byte[]{}))), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Uses Base64.DEFAULT to match encryptString; an unsupported charset name yields null rather
     * than an exception.
     */
    public static String decryptString(String src){
        try {
            return new String(decryptBytes(Base64.decode(src, Base64.DEFAULT)), StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Prints to standard output the decryption of a fixed decoded string.
     */
    public static void printDecryptedSample(String[] src) {
        String str = StringDecoder.decode(new byte[]{},
                new byte[]{});
        System.out.println(decryptString(str));
    }

}
