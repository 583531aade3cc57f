/*
 * Sign-in module contract: readiness, timeout and version name, plus ad loads by key, optionally
 * for a slot, each answered through LoadCallback with success, code, message and data.
 */
package unnamed;

import org.json.JSONObject;

/** The sign-in module (ModuleRegistry key), implemented by SdkDelegate. */
public interface MappedSourceThree extends AppContextHolder {

    boolean isReady();

    long getTimeout();

    void loadAd(String key, LoadCallback listener);

    String getVersionName();

    void loadAdForSlot(String key, String slotId, LoadCallback listener);

    interface LoadCallback {
        void onResult(boolean success, String code, String message, JSONObject data);
    }
}
