/*
 * Requests a global configuration in one of two forms, a protobuf message or a JSON object, each
 * filled from the persisted operation counter and the app config's checkInitialized result. Both
 * request methods first pass a fixed decoded string through encryptTertiary, which combines it
 * with getTag via ReportJsonUtils.buildToken, and use the result as the request URL. Results reach
 * the caller only through the listeners it passes in: the protobuf form converts the response with
 * GlobalConfigConverter first, while the JSON form hands over the raw JSONObject.
 */
package unnamed;

import com.android.volley.Response;

import com.android.volley.DefaultRetryPolicy;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFetcher extends BaseRequestManager {

    private static final String tag = StringDecoder.decode(
            new byte[] {},
            new byte[] {}
    );

    public ConfigFetcher(Context context) {
        super(context);
    }

    public void requestGlobalConfig(Response.Listener<AdConfig3> listener, Response.ErrorListener errorListener) {
        long t0 = System.currentTimeMillis();
        String key = encryptTertiary(StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        ));
        // The (int) cast narrows the counter, so a value outside int range is not sent unchanged;
        // the JSON form below puts the counter in without this cast.
        GlobalConfigBeanPb.Req.Builder reqBuilder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) PersistedState.getInstance().getCounter())
                .setSupportGroupPackages(AppCore.getConfig().checkInitialized());

        // Arguments are a 10000 ms first timeout, one retry and a multiplier of 1.0; Volley adds
        // timeout times multiplier on a retry, so the second attempt gets 20000 ms.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10 * 1000, 1, 1.0F);

        // The default Resp instance is passed as the response message type the builder works with.
        ProtoRequest request = (ProtoRequest) ProtoRequest.createBuilder(AppCore.getApp(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setRequestMessage(reqBuilder.build())
                .setUrl(key)
                .setMethod(1)
                .setCallback(response -> {
                    long t1 = System.currentTimeMillis();
                    // With a null listener the response is dropped without being converted.
                    if (listener != null) {
                        listener.onResponse(GlobalConfigConverter.toGlobalConfig((GlobalConfigBeanPb.Resp) response));
                    }
                    long t2 = System.currentTimeMillis();
                    // Times only the conversion and the listener call; the elapsed milliseconds
                    // are printed only when they exceed the fixed constant.
                    if (t2 - t1 > 1712140399854L) {
                        System.out.println((t2 - t1) + StringDecoder.decode(
                                new byte[] {},
                                new byte[] {}
                        ));
                    }
                })
                .setListener(errorListener)
                .setPolicy(retryPolicy)
                .build();
        request.send();
        long t3 = System.currentTimeMillis();
        // Covers the time from method entry through send(), not the callback, which keeps its own
        // timing.
        if (t3 - t0 > 1712140399854L) {
            System.out.println((t3 - t0) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
    }

    public void requestGlobalConfigJson(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long t0 = System.currentTimeMillis();
        String key = encryptTertiary(StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        ));
        // If a put throws, the exception is swallowed and the request still goes out with whatever
        // keys were added before the failure.
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
            ), AppCore.getConfig().checkInitialized());
            params.put(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
            ), PersistedState.getInstance().getCounter());
        } catch (JSONException ex) {
            // ignore
        }

        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(10 * 1000, 1, 1.0F);

        JsonRequestClient request = (JsonRequestClient) JsonRequestClient.createBuilder(AppCore.getApp())
                .setUrl(key)
                .setParams(params)
                .setCallback(listener)
                .setListener(errorListener)
                .setMethod(1)
                .setPolicy(retryPolicy)
                .build();
        request.send();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1712140399854L) {
            System.out.println((t1 - t0) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
    }

    @Override
    public String encryptTertiary(String source) {
        long t0 = System.currentTimeMillis();
        String out = ReportJsonUtils.buildToken(ReportJsonUtils.getStatusMessage(), getTag(), source);
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1712140399854L) {
            System.out.println((t1 - t0) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
        return out;
    }

    @Override
    public String getTag() {
        long t0 = System.currentTimeMillis();
        // Decoded again on every call rather than stored; encryptTertiary reads it once per token
        // it builds.
        String out = StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1712140399854L) {
            System.out.println((t1 - t0) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
        return out;
    }
}
