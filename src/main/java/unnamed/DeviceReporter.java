/*
 * Sends one request with method 1 and an empty JSON body to a URL that hashBody builds from a
 * decoded string. The server's JSON answer goes to onSuccess and any failure goes to onError.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * 上传设备信息，服务端以登录/用户信息作答
 */
public class DeviceReporter extends BaseRequestManager {

    public DeviceReporter(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        // The tag comes from StringDecoder, as the URL below does.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Nothing is retried here; each outcome goes straight to the caller's listeners.
     */
    public void uploadDeviceInfo(Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
        ((JsonRequestClient) JsonRequestClient.createBuilder(context).setUrl(hashBody(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setParams(new JSONObject()).setCallback(onSuccess).setListener(onError).setMethod(1).build()).send();
    }
}
