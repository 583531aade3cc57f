/*
 * Sends JSON POST requests through one shared OkHttp client and passes the results back through
 * Volley-style listeners on the main thread. postJson builds a report object from the context,
 * adds a timestamp and a sign computed over it, and sends the report's JSON text as a header. Any
 * parameters are wrapped in an outer object, passed through Convert.encode and posted. The
 * response body goes through Convert.decode and is parsed; an integer code of zero means success,
 * and any other code becomes a YGServerError. Each outcome is logged through logRequest or
 * logError inside the posted main-thread task, just before the matching listener runs.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequestHelper {
    /**
     * Shared tag for every verbose line that the two detail loggers write.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created on the first call to getHttpClient and reused by every later call.
     */
    private static OkHttpClient httpClient;

    /**
     * Writes the call's method and URL, the request parameters, the report text passed as
     * requestUrl and the parsed response as separate verbose lines. It does this only when Logger2
     * reports that logging is enabled; otherwise it only measures its own time.
     */
    private static void logRequestDetails(@NonNull Call call, String requestUrl, JSONObject requestBody, JSONObject response) {
        long startTime = System.currentTimeMillis();
        timing:
        {
            if (Logger2.isEnabled()) {
                String tag = logTag;
                Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                Request request = call.request();
                Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
                Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
                // A null body is logged as an empty string rather than as the text "null".
                Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestBody == null ? "" : requestBody.toString()));
                // postJson passes the report header text in requestUrl, not the request URL, which
                // is already logged from the Request.
                Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestUrl);
                Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
                Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            long elapsed = System.currentTimeMillis() - startTime;

            if (elapsed <= 1712140400585L) {
                break timing;
            }

            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Uses the same line layout as logRequestDetails, but the last data line carries the exception
     * message instead of a response.
     */
    private static void logErrorDetails(@NonNull Call call, String requestUrl, JSONObject requestBody, Exception exception) {
        long startTime = System.currentTimeMillis();
        if (Logger2.isEnabled()) {
            String tag = logTag;
            Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Request request = call.request();
            Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method());
            Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url());
            Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestBody == null ? "" : requestBody.toString()));
            Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + requestUrl);
            // exception must be non-null; if getMessage returns null, string concatenation prints
            // "null".
            Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + exception.getMessage());
            Logger2.logVerbose(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed <= 1712140400585L) {
            return;
        }

        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * postJson calls this on its failure paths; it only delegates to logErrorDetails and measures
     * the time taken.
     */
    public static void logError(Call call, String url, JSONObject requestBody, Exception e) {
        long startTime = System.currentTimeMillis();
        logErrorDetails(call, url, requestBody, e);
        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed <= 1712140400585L) {
            return;
        }

        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * postJson calls this whenever a response body was parsed, for both a zero code and a
     * server-error code.
     */
    public static void logRequest(Call call, String url, JSONObject requestBody, JSONObject response) {
        long startTime = System.currentTimeMillis();
        logRequestDetails(call, url, requestBody, response);
        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed <= 1712140400585L) {
            return;
        }

        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Enqueues the request and returns at once; results arrive later through successCallback or
     * callback on the main thread. Either listener may be null, and then that outcome is neither
     * delivered nor logged. When jsonParams is null, no body is set and OkHttp's builder keeps its
     * default GET method.
     */
    public static void postJson(Context context, String url, JSONObject jsonParams, com.android.volley.Response.Listener<JSONObject> successCallback, com.android.volley.Response.ErrorListener callback) {
        long startTime = System.currentTimeMillis();
        JSONObject reportData = ReportJsonUtils.buildReportJson(context);
        // Timestamp and signature are added to the report before it is sent as a header
        try {
            reportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            // generateSign sees the object with the timestamp already in it, so the sign covers
            // the timestamp but not the sign field added next.
            String sign = Convert.generateSign(reportData);
            reportData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sign);
        } catch (JSONException ignored) {
        }

        // If either put threw JSONException, it was ignored and the report goes out without that
        // field. reportUrl holds the report's JSON text, not a URL; it is sent as a header value
        // and also passed to the loggers.
        String reportUrl = reportData.toString();

        Headers.Builder headersBuilder = new Headers.Builder();
        // addUnsafeNonAscii lets the header value keep non-ASCII characters, which
        // Headers.Builder.add would reject.
        headersBuilder.addUnsafeNonAscii(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                reportUrl);

        // headers replaces whatever headers the builder had with the single report header built
        // above.
        Request.Builder requestBuilder = new Request.Builder()
                .url(url)
                .headers(headersBuilder.build());

        if (jsonParams != null) {
            // The parameters are nested under one key of a new object instead of being sent as the
            // top-level body.
            JSONObject requestBody = new JSONObject();
            try {
                requestBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The posted bytes are whatever Convert.encode returns for the wrapped JSON text, not
            // the plain JSON.
            RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Convert.encode(requestBody.toString()));
            requestBuilder.post(body);
        }

        Request request = requestBuilder.build();

        // OkHttp runs these callbacks on its own worker threads, so each listener call is moved to
        // the main thread through ThreadDispatcher.
        getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // onFailure covers transport errors such as timeouts or refused connections; the
                // IOException message becomes the VolleyError message.
                long callbackStart = System.currentTimeMillis();
                timing:
                {
                    if (callback != null) {
                        // Logging also runs inside the posted task, so a null error listener
                        // suppresses the log as well.
                        ThreadDispatcher.postToMainThread(() -> {

                            long taskStart = System.currentTimeMillis();
                            logError(call, reportUrl, jsonParams, e);
                            callback.onErrorResponse(new VolleyError(e.getMessage()));

                            long taskElapsed = System.currentTimeMillis() - taskStart;

                            if (taskElapsed <= 1712140400584L) {
                                return;
                            }

                            System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        });
                    }

                    long elapsed = System.currentTimeMillis() - callbackStart;

                    if (elapsed <= 1712140400584L) {
                        break timing;
                    }

                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                long callbackStart = System.currentTimeMillis();
                try {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // string() reads the whole body into memory, and Convert decodes it before
                        // parsing. Text that is not valid JSON after decoding throws JSONException
                        // and reaches the catch below.
                        JSONObject responseJson = new JSONObject(Convert.decode(responseBody.string()));
                        // optInt returns 0 when the code key is absent or not numeric, so a
                        // response without a code is treated as success.
                        int code = responseJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (code == 0) {
                            if (successCallback != null) {
                                ThreadDispatcher.postToMainThread(() -> {

                                    long taskStart = System.currentTimeMillis();
                                    logRequest(call, reportUrl, jsonParams, responseJson);
                                    // The success listener receives only the object nested under
                                    // another key, or null if that key is missing or not an
                                    // object.
                                    successCallback.onResponse(responseJson.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));

                                    long taskElapsed = System.currentTimeMillis() - taskStart;

                                    if (taskElapsed <= 1712140400584L) {
                                        return;
                                    }

                                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                });
                            }

                        } else {
                            // optString yields an empty string when the message key is absent.
                            String message = responseJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // Non-zero codes are passed on unchanged; for example, a body with
                            // code 1001 reaches callback as a YGServerError whose code is 1001.
                            YGServerError serverError = new YGServerError();
                            serverError.setErrorCode(code);
                            serverError.setMessage(message);
                            if (callback != null) {
                                ThreadDispatcher.postToMainThread(() -> {

                                    long taskStart = System.currentTimeMillis();
                                    // Server errors are logged with logRequest rather than
                                    // logError, because a parsed response exists.
                                    logRequest(call, reportUrl, jsonParams, responseJson);
                                    callback.onErrorResponse(serverError);

                                    long taskElapsed = System.currentTimeMillis() - taskStart;

                                    if (taskElapsed <= 1712140400584L) {
                                        return;
                                    }

                                    System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                });
                            }

                        }
                    } else {

                        // A response with no body is reported as a ParseError that wraps a
                        // NullPointerException. setStackTrace copies that trace, so the
                        // VolleyError points at this spot.
                        NullPointerException exception = new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        VolleyError volleyError = new ParseError(exception);
                        volleyError.setStackTrace(exception.getStackTrace());
                        if (callback != null) {
                            ThreadDispatcher.postToMainThread(() -> {

                                long taskStart = System.currentTimeMillis();
                                logError(call, reportUrl, jsonParams, exception);
                                callback.onErrorResponse(volleyError);

                                long taskElapsed = System.currentTimeMillis() - taskStart;

                                if (taskElapsed <= 1712140400584L) {
                                    return;
                                }

                                System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            });
                        }

                    }
                } catch (Exception e) {
                    // Any failure while reading, decoding or parsing the body ends here and is
                    // reported as a ParseError, including an IOException from string().
                    if (Logger2.isEnabled()) {
                        e.printStackTrace();
                    }
                    VolleyError volleyError = new ParseError(e);
                    volleyError.setStackTrace(e.getStackTrace());
                    if (callback != null) {
                        ThreadDispatcher.postToMainThread(() -> {

                            long taskStart = System.currentTimeMillis();
                            logError(call, reportUrl, jsonParams, e);
                            callback.onErrorResponse(volleyError);

                            long taskElapsed = System.currentTimeMillis() - taskStart;

                            if (taskElapsed <= 1712140400584L) {
                                return;
                            }

                            System.out.println(taskElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        });
                    }

                }

                long elapsed = System.currentTimeMillis() - callbackStart;

                if (elapsed <= 1712140400584L) {
                    return;
                }

                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed <= 1712140400585L) {
            return;
        }

        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds the client on first use with a 30-second connect timeout, retry on connection failure
     * and the TraceEventListener factory; later calls return that same instance.
     */
    public static OkHttpClient getHttpClient() {
        long startTime = System.currentTimeMillis();
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(30L, TimeUnit.SECONDS)
                    .eventListenerFactory(TraceEventListener.get())
                    .retryOnConnectionFailure(true)
                    .build();
        }
        OkHttpClient client = httpClient;

        long elapsed = System.currentTimeMillis() - startTime;

        if (elapsed <= 1712140400585L) {
            return client;
        }

        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return client;
    }
}
