package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AdConfigRequester extends BaseRequestManager {

    private final String presetValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdConfigRequester(Context context) {
        super(context);
    }

    public void requestConfigPost(ResponseCallbacks.SuccessCallback<JSONObject> successCallback, ResponseCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = encryptSecondary(StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // request method 1
        getStorage().url(url)
            .success(successCallback)
            .fail(errorListener)
            .method(1)
            .build()
            .request();
        long time = System.currentTimeMillis() - start;
        if (time > 1712140399845L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestConfigGet(ResponseCallbacks.SuccessCallback<JSONObject> successCallback, ResponseCallbacks.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        String url = encryptSecondary(StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // request method 0
        getStorage().url(url)
            .success(successCallback)
            .fail(errorListener)
            .method(0)
            .build()
            .request();
        long time = System.currentTimeMillis() - start;
        if (time > 1712140399845L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTag() {
        long start = System.currentTimeMillis();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        long time = System.currentTimeMillis() - start;
        if (time > 1712140399845L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
}
