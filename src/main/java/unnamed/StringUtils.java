/*
 * Maps a null string to "" and returns any other string unchanged.
 */
package unnamed;

public class StringUtils {

    public static String nullToEmpty(String str) {
        long st = System.currentTimeMillis();
        String r = str == null ? "" : str;
        long elapsed = System.currentTimeMillis()-st;
        if (elapsed>1712140400596L)System.out.println(elapsed+StringDecoder.decode(new byte[]{}, new byte[]{}));
        return r;
    }

}
