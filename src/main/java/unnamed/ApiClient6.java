/*
 * Sends two kinds of HTTP traffic through one shared client. requestJson fetches a JSON document
 * and passes a single nested object to the caller, and sendReport posts an action record. Both
 * pass their URL through hashBody, which combines ReportJsonUtils.getStatusSummary, getTag and the
 * URL in ReportJsonUtils.buildToken. The shared instance is built when SingletonHolder is first
 * used, and its constructor reads AppCore.getApp(), so AppCore must be ready before the first
 * getInstance call. Every method and callback times itself and prints the elapsed milliseconds
 * past a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;

import android.text.TextUtils;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient6 extends BaseRequestManager {

    /**
     * Passes the application object from AppCore to BaseRequestManager; the constructor is public,
     * so instances besides the shared one can also be created.
     */
    public ApiClient6() {
        super(AppCore.getApp());
    }

    /**
     * Delegates to the holder, so the shared instance is built on the first call and not when
     * ApiClient6 itself loads.
     */
    public static ApiClient6 getInstance() {
        long elapsed_startTime = System.currentTimeMillis();
        try {
            return SingletonHolder.getInstance();
        } finally {
            long elapsed_endTime = System.currentTimeMillis();
            if (elapsed_endTime - elapsed_startTime > 1712140400178L) {
                String output = (elapsed_endTime - elapsed_startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(output);
            }
        }
    }

    @Override
    public String getTag() {
        long elapsed_startTime = System.currentTimeMillis();
        try {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            long elapsed_endTime = System.currentTimeMillis();
            if (elapsed_endTime - elapsed_startTime > 1712140400178L) {
                String output = (elapsed_endTime - elapsed_startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(output);
            }
        }
    }

    @Override
    public String hashBody(String originUrl) {
        long elapsed_startTime = System.currentTimeMillis();
        try {
            String timeHex = ReportJsonUtils.getStatusSummary();
            return ReportJsonUtils.buildToken(timeHex, getTag(), originUrl);
        } finally {
            long elapsed_endTime = System.currentTimeMillis();
            if (elapsed_endTime - elapsed_startTime > 1712140400178L) {
                String output = (elapsed_endTime - elapsed_startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(output);
            }
        }
    }

    /**
     * The URL is a decoded prefix, the configured base URL, a decoded separator and the version or
     * channel value. A separator and the route follow only when the route is non-empty, so an
     * empty or null route leaves the URL ending at that value. The result arrives later through
     * the listeners, after send has returned.
     */
    public void requestJson(String route, Response.Listener<JSONObject> onSuccess, Response.ErrorListener errorListener) {
        long elapsed_startTime = System.currentTimeMillis();
        try {
            // Falls back to the channel name when no app version is set
            String params = TextUtils.isEmpty(AppCore.getAppVersion()) ? AppCore.getChannelName() : AppCore.getAppVersion();
            String targetUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + AppCore.getConfig().getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + params;
            if (!TextUtils.isEmpty(route)) {
                targetUrl += StringDecoder.decode(new byte[]{}, new byte[]{}) + route;
            }
            AdJsonRequest request = AdJsonRequest.newBuilder(AppCore.getApp())
                    .setUrl(hashBody(targetUrl))
                    .setCallback(responseData -> {
                        long elapsed_startTime_inner_0 = System.currentTimeMillis();
                        try {
                            // Parses the raw response text; success needs a top-level JSON object
                            // with an object under a fixed key, and only that inner object reaches
                            // onSuccess.
                            JSONObject resp = new JSONObject(responseData);
                            JSONObject tar = resp.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (tar != null) {
                                onSuccess.onResponse(tar);
                                // Returning here keeps a found object from also being reported to
                                // errorListener.
                                return;
                            }
                            // A missing key or a value that is not an object becomes a
                            // VolleyError, and unparsable text takes the catch below, so callers
                            // never see a JSONException from this callback.
                            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        } catch (JSONException e) {
                            errorListener.onErrorResponse(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        } finally {
                            long elapsed_endTime_inner_0 = System.currentTimeMillis();
                            if (elapsed_endTime_inner_0 - elapsed_startTime_inner_0 > 1712140400178L) {
                                String output = (elapsed_endTime_inner_0 - elapsed_startTime_inner_0) + StringDecoder.decode(new byte[]{}, new byte[]{});
                                System.out.println(output);
                            }
                        }
                    })
                    .setListener(e -> {
                        long elapsed_startTime_inner_1 = System.currentTimeMillis();
                        try {
                            // Transport-level failures go unchanged to the caller's errorListener.
                            errorListener.onErrorResponse(e);
                        } finally {
                            long elapsed_endTime_inner_1 = System.currentTimeMillis();
                            if (elapsed_endTime_inner_1 - elapsed_startTime_inner_1 > 1712140400178L) {
                                String output = (elapsed_endTime_inner_1 - elapsed_startTime_inner_1) + StringDecoder.decode(new byte[]{}, new byte[]{});
                                System.out.println(output);
                            }
                        }
                    })
                    .build();
            request.send();
        } finally {
            long elapsed_endTime = System.currentTimeMillis();
            if (elapsed_endTime - elapsed_startTime > 1712140400178L) {
                String output = (elapsed_endTime - elapsed_startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(output);
            }
        }
    }

    /**
     * Posts an action record and returns nothing. The caller learns nothing of the outcome:
     * success and failure are only logged at debug level.
     */
    public void sendReport(String action, String uid, String amount) {
        long elapsed_startTime = System.currentTimeMillis();
        try {
            boolean isStop = AppCore.getConfig().isReportBlocked();
            // When reporting is blocked in the config, the method returns before building the URL
            // or body, so no request is sent.
            if (isStop) {
                return;
            }
            String targetUrl = hashBody(StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
                // The uid entry is left out when uid is null or empty, whereas action and amount
                // are always put.
                if (!TextUtils.isEmpty(uid)) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uid);
                }
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), amount);
                // The chain sets the URL, the JSON body and both listeners, limits retries to one
                // and sends the request unsigned.
                getStorage()
                        .setUrl(targetUrl)
                        .setParams(jsonObject)
                        .setSuccessListener(response -> {
                            long elapsed_startTime_inner_0 = System.currentTimeMillis();
                            try {
                                Logger2.logDebug(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                );
                            } finally {
                                long elapsed_endTime_inner_0 = System.currentTimeMillis();
                                if (elapsed_endTime_inner_0 - elapsed_startTime_inner_0 > 1712140400178L) {
                                    String output = (elapsed_endTime_inner_0 - elapsed_startTime_inner_0) + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    System.out.println(output);
                                }
                            }
                        })
                        .setErrorListener(error -> {
                            long elapsed_startTime_inner_1 = System.currentTimeMillis();
                            try {
                                Logger2.logDebug(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage()
                                );
                            } finally {
                                long elapsed_endTime_inner_1 = System.currentTimeMillis();
                                if (elapsed_endTime_inner_1 - elapsed_startTime_inner_1 > 1712140400178L) {
                                    String output = (elapsed_endTime_inner_1 - elapsed_startTime_inner_1) + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    System.out.println(output);
                                }
                            }
                        })
                        .setRetryCount(1)
                        .build()
                        .sendUnsignedRequest();
            } catch (Exception e) {
                // Failures while filling the body or building and sending the request are printed,
                // not rethrown, so sendReport never passes an exception to its caller.
                e.printStackTrace();
            }
        } finally {
            long elapsed_endTime = System.currentTimeMillis();
            if (elapsed_endTime - elapsed_startTime > 1712140400178L) {
                String output = (elapsed_endTime - elapsed_startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(output);
            }
        }
    }

    /**
     * The JVM initialises this class, and so constructs INSTANCE, on first use under its
     * class-initialisation lock, so concurrent first calls all get the same object.
     */
    public static class SingletonHolder {

        private static final ApiClient6 INSTANCE = new ApiClient6();

        private SingletonHolder() {
        }

        public static ApiClient6 getInstance() {
            long elapsed_startTime = System.currentTimeMillis();
            try {
                return INSTANCE;
            } finally {
                long elapsed_endTime = System.currentTimeMillis();
                if (elapsed_endTime - elapsed_startTime > 1712140400178L) {
                    String output = (elapsed_endTime - elapsed_startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    System.out.println(output);
                }
            }
        }
    }

}
