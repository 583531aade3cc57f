/*
 * Lazily created singleton that reads and writes a device ID in MediaStoreKvStore under one fixed
 * key. This storage is separate from the prefs used by AppCommonUtils.getDeviceId.
 */
package unnamed;

public class PrefsStore2 {
    private static final String deviceIdKey = StringDecoder.decode(new byte[]{  }, new byte[]{  });

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * every thread.
     */
    private static volatile PrefsStore2 instance;

    private PrefsStore2() {
    }

    static public PrefsStore2 getInstance() {
        if (instance == null) {
            synchronized (PrefsStore2.class) {
                if (instance == null) {
                    instance = new PrefsStore2();
                }
            }
        }
        return instance;
    }

    public String getDeviceId() {
        // Returns an empty string until setDeviceId has stored a value.
        return MediaStoreKvStore.getInstance().getString(deviceIdKey, "");
    }

    public void setDeviceId(String deviceId) {
        MediaStoreKvStore.getInstance().putString(deviceIdKey, deviceId);
    }
}
