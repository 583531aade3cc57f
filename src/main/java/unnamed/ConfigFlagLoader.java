/*
 * Resolves a shared boolean flag and answers a callback with it, falling back to the config's
 * default. When the settings store already holds its key, the flag is read once from stats
 * preferences and kept in the static field; otherwise the calling thread polls, waiting for
 * another thread to fill that field.
 */
package unnamed;

public class ConfigFlagLoader implements ResultCallbackHolder {

    public static Boolean cachedFlag;

    public void loadFlagIfNeeded() {
        final boolean isInitialized = SettingsStore.getInstance().hasPrefKey();
        if (isInitialized) {
            // Preferences are read only while cachedFlag is null; later calls reuse the stored
            // value, which is false when the preference key is absent.
            if (cachedFlag == null) {
                cachedFlag = PrefsStore3.getStatsPrefs(AppCommonUtils.getApplication())
                        .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedFlag;
        } else {
            // 等待标记被赋值，最多尝试 20 次
            for (int i = 0; cachedFlag == null && i < 20; i++) {
                try {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + i;
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void process(AdConfig5 adConfig, BoolCallback callback) {
        loadFlagIfNeeded();
        // Null and false both take the default branch: a flag still null after polling with
        // defaultEnabled true yields true.
        if (cachedFlag != null && cachedFlag) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            callback.onResult(true);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.defaultEnabled;
            callback.onResult(adConfig.defaultEnabled);
        }
    }
}
