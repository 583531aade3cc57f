/*
 * Sends JSON as asynchronous POST requests over one shared OkHttp client and reports each outcome
 * through Volley-style success and error listeners. enqueuePost builds the request, optionally
 * passing the JSON text through GZEncodeUtils.aEn3. Its callback reads the reply, undoing aDe3
 * when needed, and pulls a nested object that holds a code and an error code. Only a code equal to
 * SUCCESS_CODE with an error code of 0 reaches the success listener. Transport failures, missing
 * bodies, parse errors and other codes all become CommonServerError objects for the error
 * listener, and every path first passes through logging helpers that do nothing unless DebugConfig
 * reports enabled.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient4 {
    /**
     * Code value in the reply's nested object that, together with an error code of 0, marks a
     * successful reply.
     */
    public static final int SUCCESS_CODE = 1;
    public static final String decodedValue = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared by all requests; created on the first getClient call and reused afterwards.
     */
    private static OkHttpClient client;

    /**
     * Builds the client on first use with a 10-second connect timeout and retry on connection
     * failure; later calls return the same instance.
     */
    private static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return client;
    }

    /**
     * Always asks enqueuePost to encode the body with aEn3 and to decode the reply the same way.
     */
    public static Call postEncoded(String url, JSONObject json,
                                   com.android.volley.Response.Listener<JSONObject> successCallback,
                                   com.android.volley.Response.ErrorListener errorListener) {
        return enqueuePost(true, url, json, successCallback, errorListener);
    }

    /**
     * Returns the Call right after enqueueing so the caller can cancel it; listeners run later on
     * an OkHttp dispatcher thread, and either listener may be null, in which case that outcome is
     * only logged.
     */
    public static Call enqueuePost(final boolean useEncrypted, String url, @SuppressWarnings("CanBeFinal") final JSONObject json,
                                   final com.android.volley.Response.Listener<JSONObject> successCallback,
                                   final com.android.volley.Response.ErrorListener errorListener) {
        Request.Builder builder = new Request.Builder().url(url);
        // With a null json no body is set, so the builder keeps its default GET method.
        if (json != null) {
            MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            builder.post(useEncrypted
                    ? RequestBody.create(mediaType, GZEncodeUtils.aEn3(json.toString()))
                    : RequestBody.create(mediaType, json.toString()));
        }

        final Request request = builder.build();
        Call call = getClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Connection-level failures such as timeouts or cancellation arrive here; the
                // exception text becomes the error's response field.
                logFailure(call, json, e);
                if (errorListener != null) {
                    CommonServerError error = new CommonServerError();
                    error.setResponse(e.toString());
                    errorListener.onErrorResponse(error);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    CommonServerError error = new CommonServerError();
                    error.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    logFailure(call, json, error);
                    if (errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }
                    return;
                }

                // These stay null or 0 until parsing reaches them, so the catch block can tell
                // whether the outer JSON was read before the failure.
                JSONObject obj = null;
                JSONObject cData = null;
                CommonServerError commonServerError = null;
                int code = 0, errorCode = 0;
                try {
                    // string() consumes the whole body, so it can be read only once.
                    String result = responseBody.string();

                    if (useEncrypted) {
                        // A reply that begins and ends with these markers is parsed as plain JSON
                        // even in encoded mode; otherwise aDe3 is tried, and if its output is not
                        // valid JSON the raw text is parsed instead.
                        if (result.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                                result.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            obj = new JSONObject(result);
                        } else {
                            try {
                                obj = new JSONObject(GZEncodeUtils.aDe3(result));
                            } catch (JSONException je) {
                                obj = new JSONObject(result);
                            }
                        }
                    } else {
                        obj = new JSONObject(result);
                    }
                    // getJSONObject throws when the key is missing, which lands in the catch
                    // below; optInt gives 0 for a missing code, so such a reply fails the success
                    // check.
                    cData = obj.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    code = cData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    errorCode = cData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

                } catch (Exception e) {
                    commonServerError = new CommonServerError();
                    // When the outer JSON parsed but the nested lookup failed, the whole reply
                    // text becomes the message; otherwise the exception's message is used.
                    if (obj != null) {
                        commonServerError.setMessage(obj.toString());
                    } else {
                        commonServerError.setMessage(e.getMessage());
                    }
                }

                // Example: code 1 with error code 0 goes to the success listener; code 1 with
                // error code 5, or code 0, goes to the error listener through createServerError
                // with status set to that code.
                if (commonServerError != null) {
                    logError(call, json, commonServerError);
                    if (errorListener != null) {
                        errorListener.onErrorResponse(commonServerError);
                    }
                } else if (code == SUCCESS_CODE && errorCode == 0) {
                    logResponse(call, json, obj);
                    if (successCallback != null) {
                        successCallback.onResponse(obj);
                    }
                } else {
                    logResponse(call, json, obj);
                    if (errorListener != null) {
                        // cData and obj are non-null here, because this branch is reached only
                        // when the try block finished.
                        CommonServerError serverError = createServerError(cData, obj.toString(), code);
                        errorListener.onErrorResponse(serverError);
                    }
                }
            }
        });
        return call;
    }

    /**
     * 创建异常类
     */
    public static CommonServerError createServerError(JSONObject cData, String response, int status) {
        // The error code and message come from the nested object, status carries the outer code
        // passed in, and response holds the full reply text.
        int errorCode = cData.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = cData.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The constructor text is a prefix joined with the nested object's JSON text.
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + cData);
        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(message);
        error.setResponse(response);
        return error;
    }


    /**
     * Thin wrapper so callers outside the class can reach the debug-gated exchange logging.
     */
    public static void logResponse(Call call, JSONObject postData, JSONObject obj) {
        logExchange(call, postData, obj);
    }

    public static void logFailure(Call call, JSONObject postData, Exception exception) {
        logError(call, postData, exception);
    }

    /**
     * Returns at once when debugging is off; otherwise it puts the method, URL, posted body and
     * reply into local strings, with an empty body text when postData is null.
     */
    private static void logExchange(@NonNull Call call,
                                    @Nullable JSONObject postData,
                                    @Nullable JSONObject response) {
        if (!DebugConfig.isEnabled()) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Request request = call.request();
        @SuppressWarnings("unused") String method = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method();
        @SuppressWarnings("unused") String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url();
        @SuppressWarnings("unused") String body = StringDecoder.decode(new byte[]{},
                new byte[]{}) + (postData == null ? "" : postData.toString());
        @SuppressWarnings("unused") String status = StringDecoder.decode(new byte[]{},
                new byte[]{}) + response;
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Same as logExchange, but uses the exception's message in place of a reply.
     */
    private static void logError(@NonNull Call call,
                                 @Nullable JSONObject postData, @NonNull Exception error) {
        if (!DebugConfig.isEnabled()) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Request request = call.request();
        @SuppressWarnings("unused") String method = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method();
        @SuppressWarnings("unused") String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url();
        @SuppressWarnings("unused") String body = StringDecoder.decode(new byte[]{},
                new byte[]{}) + (postData == null ? "" : postData.toString());
        @SuppressWarnings("unused") String status = StringDecoder.decode(new byte[]{},
                new byte[]{}) + error.getMessage();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
