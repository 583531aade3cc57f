/*
 * Keeps one shared instance that stores the ad privacy consent flag in the app's ad preferences.
 * Reads default to false, and writes report whether the commit succeeded.
 */
package unnamed;

public class PrivacyManager2 implements PrivacySettings {

    public static PrivacyManager2 getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first used, which the JVM does once and thread-safely on
         * the first getInstance call.
         */
        private static final PrivacyManager2 instance = new PrivacyManager2();

        private InstanceHolder() {}

        public static PrivacyManager2 getInstance() {
            return instance;
        }
    }

    @Override
    public boolean isAllowed() {
        // When no value has been stored yet, this returns false.
        return PrefsStore3.getAdPrefs(AppCommonUtils.getApplication()).getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    @Override
    public boolean setAllowed(boolean allowed) {
        PrefsStore3 prefsStore = PrefsStore3.getAdPrefs(AppCommonUtils.getApplication());
        prefsStore.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), allowed);
        // Returns the result of the commit, so callers can see whether the write was saved.
        return prefsStore.commit2();
    }
}
