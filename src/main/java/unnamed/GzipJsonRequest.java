/*
 * A Volley request that sends a JSON body encoded by GZEncodeUtils.aEn3 and turns the reply back
 * into JSON for the caller. parseNetworkResponse passes the raw response bytes through
 * FileUtils4.decompressString and then GZEncodeUtils.aDe3. deliverResponse then reads a nested
 * result object and forwards either the string to the listener or a CommonServerError built by
 * buildServerError. Failures sent through this class's deliverError are replaced with a
 * CommonServerError whose response is a small JSON wrapper. getUrl prepends one of two prefixes,
 * chosen by useSecureUrl.
 */
package unnamed;

import com.android.volley.toolbox.JsonRequest;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请求成功、并且返回值是JSON格式
 */
public class GzipJsonRequest extends JsonRequest<String> {
	public static final int METHOD_POST = 1;
	private String requestBody;
	private String requestUrl;


	/**
	 * Creates a new JSON request with the specified parameters.
	 * @param method
	 *            the HTTP method to use
	 * @param url
	 *            URL to fetch the JSON at
	 * @param jsonRequest
	 *            A {@link JSONObject} to post with the request, gzip-encoded.
	 * @param listener
	 *            Listener to receive the JSON response
	 * @param errorListener
	 *            Error listener
	 */
	public GzipJsonRequest(final int method, String url, JSONObject jsonRequest,
						   Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		// The lambda adapts JsonRequest's String listener to the caller's JSONObject listener; a
		// null listener drops the response, and text that does not parse as JSON goes to
		// errorListener instead.
		super(method, url, GZEncodeUtils.aEn3(jsonRequest.toString()), (response) -> {
            if (listener != null) {
                try {
					listener.onResponse(new JSONObject(response));
                } catch (JSONException e) {
                    errorListener.onErrorResponse(new VolleyError(e));
                }
            }

        }, errorListener);
		requestUrl = url;
		// This keeps the plain JSON text rather than the encoded body, so buildServerError and the
		// report logging see readable input.
		requestBody = jsonRequest.toString();
		applyRetryPolicy();
	}

	private static final String LOG_TAG = StringDecoder.decode(
			new byte[]{},
			new byte[]{});

	/**
	 * Reads an int code and a message with optInt and optString, which give 0 and an empty string
	 * when a key is absent. It copies them, plus the status and the raw response, into a new
	 * CommonServerError, and logs the error JSON through ReportLogger before returning it.
	 */
	public static CommonServerError buildServerError(String url, String requestHeader, JSONObject error, String response, int status) {
		int code = error.optInt(StringDecoder.decode(
				new byte[]{},
				new byte[]{}));
		String msg = error.optString(StringDecoder.decode(
				new byte[]{},
				new byte[]{}));
		CommonServerError serverError = new CommonServerError(StringDecoder.decode(
				new byte[]{},
				new byte[]{}) + error);
		serverError.setStatus(status);
		serverError.setErrorCode(code);
		serverError.setMessage(msg);
		serverError.setResponse(response);
		ReportLogger.getInstance().logJsonResponse(url, requestHeader, error);
		return serverError;
	}


	private void applyRetryPolicy() {//10s,无重试
		// Timeout 10000 ms, 0 retries and a backoff multiplier of 0, so a slow server produces one
		// timeout error instead of a repeated request.
		setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0));
	}

	@Override
	public String getUrl() {
		String pre_host;
		if (useSecureUrl) {
			pre_host = StringDecoder.decode(
					new byte[]{},
					new byte[]{});
		} else {
			pre_host = StringDecoder.decode(
					new byte[]{},
					new byte[]{});
		}

		// The url given to the constructor is appended after the chosen prefix, so it is treated
		// as a suffix rather than a full address.
		return pre_host + super.getUrl();
	}

	/**
	 * Defaults to the first prefix branch of getUrl; change it with setUseSecureUrl before the
	 * request is sent.
	 */
	private boolean useSecureUrl = true;

	public void setUseSecureUrl(boolean useSecureUrl) {
		this.useSecureUrl = useSecureUrl;
	}

	@Override
	public Response<String> parseNetworkResponse(NetworkResponse response) {
		try {
			// Any failure in decompression, decoding or cache-header parsing is caught below and
			// returned as a ParseError rather than thrown.
			String jsonString = GZEncodeUtils.aDe3(FileUtils4.decompressString(response.data));
			return Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));

		} catch (Exception je) {
			return Response.error(new ParseError(je));
		}
	}

	@Override
	public void deliverResponse(String jsString) {
		try {
			// A null payload goes through this class's own deliverError, so the caller receives
			// the wrapped CommonServerError form.
			if (jsString == null) {
				this.deliverError(new VolleyError(StringDecoder.decode(
						new byte[]{},
						new byte[]{})));
				return;
			}
			JSONObject jsObject = new JSONObject(jsString);
			if (DebugConfig.isDebug()) {
				String debugInfo = "\n" + String.format(StringDecoder.decode(
						new byte[]{},
						new byte[]{}), requestUrl, requestBody, jsObject.toString());
			}
			// getJSONObject throws JSONException when the nested object is missing, and the catch
			// below turns that into a ParseError.
			JSONObject result = jsObject.getJSONObject(StringDecoder.decode(
					new byte[]{},
					new byte[]{}));
			int status = result.optInt(StringDecoder.decode(
					new byte[]{},
					new byte[]{}));
			int error = result.optInt(StringDecoder.decode(
					new byte[]{},
					new byte[]{}), 0);

			// Success needs status exactly 1 and error 0; a missing status reads as 0 and fails,
			// while a missing error field defaults to 0. For example, status 1 with error 5 goes
			// to buildServerError.
			if (status == 1 && error == 0) {
				//请求成功
				super.deliverResponse(jsString);
			} else {
				CommonServerError serverError = buildServerError(requestUrl, requestBody, result, jsString, status);
				super.deliverError(serverError);
			}
            // This runs after delivery in both the success and the server-error case, using the
            // parsed result object.
            ReportLogger.getInstance().reportSlowResponse(requestUrl, requestBody, result);
		} catch (JSONException je) {
			// Calls Volley's deliverError directly, which skips the wrapping done in this class's
			// override.
			super.deliverError(new ParseError(je));
		}
	}

	@Override
	public void deliverError(VolleyError error) {

		// The wrapper always gets the int 1 under one key. When the failed response carried a body
		// that parses as JSON, that body goes under a second key; other bodies are left out.
		JSONObject wraperError = new JSONObject();
		try {
			wraperError.put(StringDecoder.decode(
					new byte[]{},
					new byte[]{}), 1);
		} catch (Exception e) {
		}
		if (error.networkResponse != null && error.networkResponse.data != null) {
			try {
				wraperError.put(StringDecoder.decode(
						new byte[]{},
						new byte[]{}), new JSONObject(new String(error.networkResponse.data)));
			} catch (Exception e) {
			}
		}
		// The original VolleyError's type and message are not carried into err; the error listener
		// gets the wrapper string as the response.
		CommonServerError err = new CommonServerError();
		err.setResponse(wraperError.toString());
		super.deliverError(err);
		if (DebugConfig.isDebug()) {
			String debugInfo = String.format
					(StringDecoder.decode(
					new byte[]{},
					new byte[]{}), requestUrl, requestBody, error.toString());
			String logText = "\n" + debugInfo;
			
			ReportLogger.getInstance().logInfo(requestUrl, debugInfo);

		}
	}


	/**
	 * Creates a request with the default method (-1).
	 */
	public GzipJsonRequest(String url, JSONObject jsonRequest,
						   Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		// Volley treats method -1 as DEPRECATED_GET_OR_POST, which picks POST when the request has
		// a body.
		this(-1, url, jsonRequest, listener, errorListener);
	}
}
