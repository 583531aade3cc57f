/*
 * Sends configuration requests through the inherited request builder, one as an HTTP POST and one
 * as a GET, both to a URL made by passing a decoded string to encryptSecondary. Each public method
 * times its own work and prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import org.json.JSONObject;

public class AdConfigRequester extends BaseRequestManager {

    private final String presetValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdConfigRequester(Context context) {
        super(context);
    }

    /**
     * Method 1 is Volley's Request.Method.POST. The setters chain on the object from getStorage(),
     * and build() must run before sendUnsignedRequest(), which is called on its result.
     */
    public void requestConfigPost(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = encryptSecondary(StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // request method 1
        getStorage().setUrl(url)
            .setSuccessListener(successCallback)
            .setErrorListener(errorListener)
            .setMethod(1)
            .build()
            .sendUnsignedRequest();
        // Nothing is printed unless the elapsed milliseconds exceed the constant.
        long time = System.currentTimeMillis() - start;
        if (time > 1712140399845L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as requestConfigPost except for method 0, which is Volley's Request.Method.GET.
     */
    public void requestConfigGet(Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = encryptSecondary(StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // request method 0
        getStorage().setUrl(url)
            .setSuccessListener(successCallback)
            .setErrorListener(errorListener)
            .setMethod(0)
            .build()
            .sendUnsignedRequest();
        long time = System.currentTimeMillis() - start;
        if (time > 1712140399845L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTag() {
        // The timing wraps only the decode of the tag string, which is returned unchanged.
        long start = System.currentTimeMillis();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        long time = System.currentTimeMillis() - start;
        if (time > 1712140399845L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
}
