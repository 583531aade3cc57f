/*
 * Builds and sends the splash ad request. loadSplashAd passes two decoded strings to signWithKey
 * to get the URL. It then fills the builder from getStorage with the caller's JSON body, both
 * listeners and method code 1, and sends it through sendUnsignedRequest.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class AdFeedRequester extends BaseRequestManager {

    private final String requestPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdFeedRequester(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void loadSplashAd(@NonNull JSONObject data, Response.Listener<JSONObject> success, Response.ErrorListener errorListener) {
        String url = signWithKey(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The method returns nothing, so results reach the caller only through success or
        // errorListener.
        getStorage()
                .setUrl(url)
                .setParams(data)
                .setSuccessListener(success)
                .setErrorListener(errorListener)
                .setMethod(1)
                .build().sendUnsignedRequest();
    }

    public void reportEvent(int eventType, String adId, String placementId, String extra1, String extra2, Response.Listener<JSONObject> callback, Response.ErrorListener error) {

    }

}
