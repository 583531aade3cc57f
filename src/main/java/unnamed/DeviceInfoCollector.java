/*
 * Lazily creates one process-wide instance that holds the application context and a
 * privacy-consent flag set by callers.
 */
package unnamed;

import android.content.Context;

/** Device-info collection switch: reads device ids only while the privacy consent stands. */
public class DeviceInfoCollector {
    private static DeviceInfoCollector instance;
    private final Context context;
    /**
     * False until setPrivacyAgreed(true) is called.
     */
    private boolean privacyAgreed;

    private DeviceInfoCollector(Context context) {
        // Keeps the application context rather than the caller's, so the singleton does not hold
        // an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that two first calls cannot create two instances. Later calls ignore the
     * context they pass.
     */
    public static synchronized DeviceInfoCollector getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfoCollector(context);
        }
        return instance;
    }

    public void setPrivacyAgreed(boolean agreed) {
        this.privacyAgreed = agreed;
    }
}
