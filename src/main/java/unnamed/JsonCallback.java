/*
 * Callback that receives one JSONObject result.
 */
package unnamed;

import org.json.JSONObject;

/**
 * json回调
 *
 */
public interface JsonCallback {
    void onResult(JSONObject jsonObject);
}
