/*
 * Sends a request through a BaseRequestManager and turns the reply into a typed BaseModel for a
 * callback. Parameters come from an optional callback that fills a new JSONObject. A successful
 * reply is parsed with Gson into cls. A YGServerError becomes a new cls instance carrying the
 * server error code with success set to false. Any other outcome becomes ModelResult.failure.
 */
package unnamed;

import com.android.volley.Response;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.talratra.guang.base.net.BaseModel;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class RequestHelper {
    public static <T> void requestJson(Object obj, String str, Class<T> cls, Callback2<JSONObject> callback2, Callback2<ModelResult<T>> callback22) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400580L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a new JSONObject for the callback to fill; with a null callback the parameters are
     * empty. An exception thrown by the callback is printed and swallowed, so whatever keys it
     * added before failing are still sent.
     */
    private static JSONObject collectJson(@Nullable Callback2<JSONObject> callback2) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject jSONObject = new JSONObject();
        if (callback2 == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400580L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return jSONObject;
        }
        try {
            callback2.accept(jSONObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400580L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jSONObject;
    }

    /**
     * The URL is the result of baseRequestManager.hashBody(str), and i is passed unchanged to
     * setMethod as the request method.
     */
    public static <T extends BaseModel> void requestModel(BaseRequestManager baseRequestManager, Object obj, final int i, final String str, final Class<T> cls, @Nullable Callback2<JSONObject> callback2, @NonNull final Callback2<ModelResult<T>> callback22) {
        long currentTimeMillis = System.currentTimeMillis();
        baseRequestManager.getStorage().setUrl(baseRequestManager.hashBody(str)).setParams(collectJson(callback2)).setSuccessListener(new Response.Listener() {
            @Override
            public void onResponse(Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                handleJson((JSONObject) obj);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400580L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleJson(JSONObject jSONObject) {
                long currentTimeMillis1 = System.currentTimeMillis();
                try {
                    // Each response gets its own Gson. Any exception in this block, whether a
                    // parse error or one thrown by callback22 itself while handling the success,
                    // is caught and leads to callback22 receiving ModelResult.failure.
                    BaseModel baseModel = new GsonBuilder().create().fromJson(jSONObject.toString(), cls);
                    baseModel.setSuccess(true);
                    callback22.accept(ModelResult.success((BaseModel) cls.cast(baseModel)));
                } catch (Exception e) {
                    e.printStackTrace();
                    callback22.accept(ModelResult.failure());
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1712140400580L) {
                    System.out.println(l1
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).setErrorListener(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // A server error is delivered as ModelResult.success wrapping a model whose
                // success flag is false, so callers must check the model's flag, not only the
                // ModelResult. If cls cannot be built through its no-argument constructor, the
                // caught exception falls through to failure.
                if (volleyError instanceof YGServerError) {
                    try {
                        YGServerError yGServerError = (YGServerError) volleyError;
                        BaseModel baseModel = (BaseModel) cls.newInstance();
                        baseModel.setCode(yGServerError.getErrorCode());
                        baseModel.setSuccess(false);
                        callback22.accept(ModelResult.success((BaseModel) cls.cast(baseModel)));
                        // Returning here keeps the failure result below from also being sent.
                        return;
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e2) {
                        e2.printStackTrace();
                    }
                }
                callback22.accept(ModelResult.failure());
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1712140400580L) {
                    System.out.println(l1
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).setMethod(i).build().sendUnsignedRequest();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400580L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
