/*
 * Sends JSON requests to seven fixed endpoints, one for each public post method, all by the same
 * steps. Each method resolves its endpoint string with the inherited hashBody, fills a JSONObject
 * from its arguments, builds a JsonRequestClient with the inherited context and method code 1, and
 * calls send. The endpoint strings are decoded once, when the class loads, and reused by every
 * call. Results reach the caller only through the Volley listeners passed in, since no post method
 * returns a value. Every method except the constructor also times its own body and prints the
 * elapsed milliseconds when they pass a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient extends BaseRequestManager {

	/**
	 * Each of these constants is passed to hashBody in exactly one post method, so reordering the
	 * fields does not change which endpoint a method uses.
	 */
	private static final String endpointOptionalTextB = StringDecoder.decode(new byte[] {}, new byte[] {});
	private static final String endpointExtended = StringDecoder.decode(new byte[] {}, new byte[] {});
	private static final String endpointOptionalTextA = StringDecoder.decode(new byte[] {}, new byte[] {});
	private static final String endpointSingleText = StringDecoder.decode(new byte[] {}, new byte[] {});
	private static final String endpointPairWithType = StringDecoder.decode(new byte[] {}, new byte[] {});
	private static final String endpointEmpty = StringDecoder.decode(new byte[] {}, new byte[] {});
	private static final String endpointRequiredText = StringDecoder.decode(new byte[] {}, new byte[] {});

	/**
	 * The builders below read the inherited context field rather than a field declared here.
	 */
	public ApiClient(Context context) {
		super(context);
	}

	public void postEmptyRequest(Response.Listener<JSONObject> onSuccess,
			Response.ErrorListener onError) {
		long startTime = System.currentTimeMillis();
		String requestUrl = hashBody(endpointEmpty);
		JSONObject requestBody = new JSONObject();

		// Method code 1 is the same value as Volley's Request.Method.POST, and the error listener
		// goes to setListener while the success listener goes to setCallback.
		JsonRequestClient request = (JsonRequestClient) JsonRequestClient.createBuilder(context).setUrl(requestUrl)
				.setParams(requestBody).setCallback(onSuccess)
				.setListener(onError).setMethod(1).build();
		request.send();
		
		// The elapsed time covers URL resolution, body building and the send call, and it is
		// printed only when it exceeds the fixed threshold.
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1712140400443L) {
			System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	public void postRequiredText(String name, Response.Listener<JSONObject> onSuccess,
			Response.ErrorListener onError) {
		long startTime = System.currentTimeMillis();
		String requestUrl = hashBody(endpointRequiredText);
		JSONObject requestBody = new JSONObject();
		// If put throws, the exception is swallowed and the request is still sent with an empty
		// body. A null name makes org.json remove the key instead of storing null, so the body
		// also stays empty in that case.
		try {
			requestBody.put(StringDecoder.decode(new byte[] {}, new byte[] {}), name);
		} catch (JSONException ignored) {
		}

		JsonRequestClient request = (JsonRequestClient) JsonRequestClient.createBuilder(context).setUrl(requestUrl)
				.setParams(requestBody).setCallback(onSuccess)
				.setListener(onError).setMethod(1).build();
		request.send();
		
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1712140400443L) {
			System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	public void postNullableBody(String name, Response.Listener<JSONObject> onSuccess,
			Response.ErrorListener onError) {
		long startTime = System.currentTimeMillis();
		String requestUrl = hashBody(endpointOptionalTextB);
		JSONObject requestBody = null;
		// TextUtils.isEmpty is true for both null and length zero, so either input sends a null
		// params object instead of an empty one. A whitespace-only name such as " " still counts
		// as present and is sent.
		if (!TextUtils.isEmpty(name)) {
			requestBody = new JSONObject();
			try {
				requestBody.put(StringDecoder.decode(new byte[] {}, new byte[] {}), name);
			} catch (JSONException ignored) {
			}
		}

		JsonRequestClient request = (JsonRequestClient) JsonRequestClient.createBuilder(context).setUrl(requestUrl)
				.setParams(requestBody).setCallback(onSuccess)
				.setListener(onError).setMethod(1).build();
		request.send();
		
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1712140400443L) {
			System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	public void postDetailedRequest(String title, String message, int type,
			Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
		long startTime = System.currentTimeMillis();
		String requestUrl = hashBody(endpointPairWithType);
		JSONObject requestBody = new JSONObject();
		try {
			// Title is optional, but message is put unconditionally. A null message removes that
			// key, so the body may hold only type and the constant 1. If any put throws, the keys
			// added before it are still sent.
			if (!TextUtils.isEmpty(title)) {
				requestBody.put(StringDecoder.decode(new byte[] {}, new byte[] {}), title);
			}
			requestBody.put(StringDecoder.decode(new byte[] {}, new byte[] {}), message);
			requestBody.put(StringDecoder.decode(new byte[] {}, new byte[] {}), type);
			// This field is sent as 1 on every call, whatever the arguments are.
			requestBody.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 1);
		} catch (JSONException ignored) {
		}

		JsonRequestClient request = (JsonRequestClient) JsonRequestClient.createBuilder(context).setUrl(requestUrl)
				.setParams(requestBody).setCallback(onSuccess)
				.setListener(onError).setMethod(1).build();
		request.send();
		
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1712140400443L) {
			System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	@Override
	public String getAppKey() {
		long startTime = System.currentTimeMillis();
		// The key is whatever ReportJsonUtils returns at the moment of the call, because nothing
		// is cached here.
		String result = ReportJsonUtils.getStatusSummary();
		
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1712140400443L) {
			System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return result;
	}

	public void postFullDetails(String title, String message, int type, int priority, String senderId,
			Response.Listener<JSONObject> onSuccess, Response.ErrorListener onError) {
		long startTime = System.currentTimeMillis();
		String requestUrl = hashBody(endpointExtended);
		JSONObject requestBody = new JSONObject();
		try {
			if (!TextUtils.isEmpty(title)) {
				requestBody.put(StringDecoder.decode(new byte[] {}, new byte[] {}), title);
			}
			requestBody.put(StringDecoder.decode(new byte[] {}, new byte[] {}), message);
			requestBody.put(StringDecoder.decode(new byte[] {}, new byte[] {}), type);
			requestBody.put(StringDecoder.decode(new byte[] {}, new byte[] {}), priority);
			// Unlike postDetailedRequest, this body gets no constant field set to 1. Instead,
			// priority is always sent, and senderId is sent only when it is non-empty.
			if (!TextUtils.isEmpty(senderId)) {
				requestBody.put(StringDecoder.decode(new byte[] {}, new byte[] {}), senderId);
			}
		} catch (JSONException ignored) {
		}

		JsonRequestClient request = (JsonRequestClient) JsonRequestClient.createBuilder(context).setUrl(requestUrl)
				.setParams(requestBody).setCallback(onSuccess)
				.setListener(onError).setMethod(1).build();
		request.send();
		
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1712140400443L) {
			System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	@Override
	public String getTag() {
		long startTime = System.currentTimeMillis();
		// The string is decoded again on each call rather than read from a stored constant.
		String result = StringDecoder.decode(new byte[] {}, new byte[] {});
		
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1712140400443L) {
			System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
		return result;
	}

	public void postTextIfPresent(String text, Response.Listener<JSONObject> onSuccess,
			Response.ErrorListener onError) {
		long startTime = System.currentTimeMillis();
		String requestUrl = hashBody(endpointSingleText);
		JSONObject requestBody = new JSONObject();
		try {
			// Empty text yields an empty JSONObject, not null. Compare postOptionalText, which
			// passes null for the same input.
			if (!TextUtils.isEmpty(text)) {
				requestBody.put(StringDecoder.decode(new byte[] {}, new byte[] {}), text);
			}
		} catch (JSONException ignored) {
		}

		JsonRequestClient request = (JsonRequestClient) JsonRequestClient.createBuilder(context).setUrl(requestUrl)
				.setParams(requestBody).setCallback(onSuccess)
				.setListener(onError).setMethod(1).build();
		request.send();
		
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1712140400443L) {
			System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	public void postOptionalText(String text, Response.Listener<JSONObject> onSuccess,
			Response.ErrorListener onError) {
		long startTime = System.currentTimeMillis();
		String requestUrl = hashBody(endpointOptionalTextA);
		// This stays null when text is null or empty. setParams then receives null, and how that
		// request is sent is left to the builder.
		JSONObject requestBody = null;
		if (!TextUtils.isEmpty(text)) {
			requestBody = new JSONObject();
			try {
				requestBody.put(StringDecoder.decode(new byte[] {}, new byte[] {}), text);
			} catch (JSONException ignored) {
			}
		}
		JsonRequestClient request = (JsonRequestClient) JsonRequestClient.createBuilder(context).setUrl(requestUrl)
				.setParams(requestBody).setCallback(onSuccess)
				.setListener(onError).setMethod(1).build();
		request.send();
		
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1712140400443L) {
			System.out.println(duration + StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}
}
