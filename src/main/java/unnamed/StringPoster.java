/*
 * Posts a single string and supplies this poster's tag and app key. postString places the content
 * under one key of a new JSON object and takes its URL from hashBody. It then sends the object
 * unsigned through the builder from getStorage with the caller's listeners. getAppKey picks one of
 * two decoded keys by platform type.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import org.json.JSONObject;

public class StringPoster extends BaseRequestManager {

    public StringPoster(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        long t0 = System.currentTimeMillis();

        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400117L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return tag;
    }

    public void postString(String content, Response.Listener<JSONObject> successCallback,
                           Response.ErrorListener errorListener) {
        long t0 = System.currentTimeMillis();

        // The URL is derived from a fixed decoded string, not from the content being posted.
        String key = hashBody(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject object = new JSONObject();

            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
            getStorage().setUrl(key)
                    .setParams(object)
                    .setSuccessListener(successCallback)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .build()
                    .sendUnsignedRequest();
        } catch (Exception e) {
            // Any Exception from building or sending lands here and is only printed, so neither
            // listener is told.
            e.printStackTrace();
        }

        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400117L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
    }

    @Override
    public String getAppKey() {
        long t0 = System.currentTimeMillis();
        // Platform type 0 selects the first key; every other value, including negatives, falls
        // through to the second.
        if (AppCore.getPlatformType() == 0) {
            String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1712140400117L) System.out.println(cost + StringDecoder.decode(
                new byte[]{}, new byte[]{})
            );
            return appKey;
        }

        String appKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400117L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return appKey;
    }

}
