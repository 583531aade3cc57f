/*
 * Reads and writes one boolean flag in a PreferenceStore and times each access. The elapsed millis
 * are printed only when they exceed a fixed constant.
 */
package unnamed;

public class FeatureFlags {

    private final PreferenceStore prefs = new PreferenceStore(AppCore.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    public boolean isFeatureEnabled() {
        long start = System.currentTimeMillis();
        // Reports enabled when the flag has never been stored.
        boolean booleanOr = this.prefs.getBooleanOr(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        long timeSpent = System.currentTimeMillis() - start;
        if (timeSpent > 1712140400185L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return booleanOr;
    }

    public void setFeatureEnabled(boolean enabled) {
        long start = System.currentTimeMillis();
        this.prefs.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        long timeSpent = System.currentTimeMillis() - start;
        if (timeSpent > 1712140400185L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
