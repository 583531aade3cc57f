/*
 * Hands out one shared client that sends JSON bodies to the network through a JsonRequestSender
 * and routes the replies to listeners. getInstance builds the single instance lazily, and that
 * construction also creates the requester from the application returned by AppCore.getApp().
 * sendRequest keys the body with a string and handles the reply inside this class. postJson and
 * putJson let callers supply their own listeners and fill in no-op ones for any that are null.
 * Each method also times itself and prints the elapsed milliseconds with a decoded suffix only
 * when they exceed a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 网络服务客户端封装
 */
public class ApiClient5 {
    /**
     * Volatile is what makes the double-checked locking in getInstance sound: without it, another
     * thread could see a non-null reference to an object whose fields are not yet written.
     */
    private static volatile ApiClient5 instance;
    /**
     * Runs as part of the private constructor, so any failure creating the requester surfaces from
     * getInstance, and every request made through this instance shares this one sender.
     */
    private JsonRequestSender requester = new JsonRequestSender(AppCore.getApp());

    /**
     * The lock is taken only while instance is still null. The second null check inside the lock
     * stops two threads that both saw null from each building a client.
     */
    public static ApiClient5 getInstance() {
        long secondRecord = System.currentTimeMillis();
        if (instance == null) {
            synchronized (ApiClient5.class) {
                try {
                    if (instance == null) {
                        instance = new ApiClient5();
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - secondRecord;
                    if (elapsed > 1712140400182L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // The failure propagates to the caller and instance stays null, so the next
                    // call to getInstance tries the construction again.
                    throw e;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    private ApiClient5() {
    }

    /**
     * Returns as soon as the request is handed to the requester, and the listeners run later when
     * Volley delivers the result. A success casts the payload to JSONObject, so any other payload
     * type throws ClassCastException in the callback. Errors are received but produce no effect
     * here.
     */
    public void sendRequest(String paramString, JSONObject paramJSONObject) {
        long secondRecord = System.currentTimeMillis();
        requester.postKeyedJson(paramString, paramJSONObject, new Response.Listener() {
            @Override
            public void onResponse(Object p1) {
                long secondRecord = System.currentTimeMillis();
                handleResponse((JSONObject) p1);
                long elapsed = System.currentTimeMillis() - secondRecord;
                if (elapsed > 1712140400182L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            // 自定义处理响应的方法
            public void handleResponse(JSONObject jsonObject) {
                long secondRecord = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - secondRecord;
                if (elapsed > 1712140400182L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                long secondRecord = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - secondRecord;
                if (elapsed > 1712140400182L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Null listeners are replaced with no-op lambdas so the requester never receives null, and the
     * request goes out through requester.postObject.
     */
    public void postJson(JSONObject paramJSONObject, Response.Listener<JSONObject> paramSuccessListener, Response.ErrorListener paramErrorListener) {
        long secondRecord = System.currentTimeMillis();
        // 如果没有提供成功回调，使用空实现
        Response.Listener successCallback = (paramSuccessListener != null) ? paramSuccessListener : (response -> {
            long secondRecord2 = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - secondRecord2;
            if (elapsed > 1712140400182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // 如果没有提供错误回调，使用空实现
        Response.ErrorListener errorListener = (paramErrorListener != null) ? paramErrorListener : (error -> {
            long secondRecord2 = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - secondRecord2;
            if (elapsed > 1712140400182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // 调用网络请求方法
        requester.postObject(paramJSONObject, successCallback, errorListener);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the same null-listener defaulting as postJson but delegates to requester.postJson
     * instead of postObject, so the request method actually used is decided inside the requester.
     */
    public void putJson(JSONObject paramJSONObject, Response.Listener<JSONObject> paramSuccessListener, Response.ErrorListener paramErrorListener) {
        long secondRecord = System.currentTimeMillis();
        // 如果没有提供成功回调，使用空实现
        Response.Listener successCallback = (paramSuccessListener != null) ? paramSuccessListener : (response -> {
            long secondRecord2 = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - secondRecord2;
            if (elapsed > 1712140400182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // 如果没有提供错误回调，使用空实现
        Response.ErrorListener errorListener = (paramErrorListener != null) ? paramErrorListener : (error -> {
            long secondRecord2 = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - secondRecord2;
            if (elapsed > 1712140400182L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // 调用网络请求方法
        requester.postJson(paramJSONObject, successCallback, errorListener);
        long elapsed = System.currentTimeMillis() - secondRecord;
        if (elapsed > 1712140400182L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
