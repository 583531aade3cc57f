/*
 * Holds fixed app settings: debugging off, a numeric app id, and three lookup keys decoded once
 * when the class initializes.
 */
package unnamed;

public final class AppConstants4 {
    public static final boolean debugEnabled = false;
    public static final int appId = 5010311;
    public static final String lookupKeyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String lookupKeyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String lookupKeyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
}
