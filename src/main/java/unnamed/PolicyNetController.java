package unnamed;

import com.android.volley.Response;

import org.json.JSONObject;

/** Asks the config server (the SDK config's base URL) whether the privacy policy changed since the version shown last. */
public class PolicyNetController {
    private static final PolicyNetController INSTANCE = new PolicyNetController();

    public static PolicyNetController getInstance() {
        return INSTANCE;
    }

    public void requestPolicyVersion(String version, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            params.put("version", version);
        } catch (Exception ignored) {
        }
        JsonRequestClient.createBuilder(AppCore.getApp()).setUrl(AppCore.getConfig().getBaseUrl()).setParams(params).setMethod(1)
                .setCallback(listener).setListener(errorListener).build().send();
    }
}
