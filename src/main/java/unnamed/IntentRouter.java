/*
 * Moves push message data between Intents, JSON and handler code. The static block looks up two
 * static methods by reflection, each taking a Context and a String, and leaves a field null when
 * its lookup fails. putPushExtras and putJsonExtra copy message fields into Intent extras, and
 * buildJsonPayload wraps an id and a JSON body into one object. dispatchPayload applies values
 * from the payload's nested object and may open the configured activity. It then offers the raw
 * payload to the primary handler, then the fallback handler, and finally PermissionChecker2.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class IntentRouter {
    private static Method handlerMethod; // 通过反射取得的消息处理方法
    private static Method fallbackHandlerMethod; // 备用的消息处理方法

    static {
        // Each lookup has its own try, so a failure in the first does not stop the second.
        try {
            handlerMethod = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, String.class);
        } catch (Exception e) {
        }

        try {
            fallbackHandlerMethod =
                    Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{})).getMethod(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class, String.class);
        } catch (Exception e) {
        }
    }

    /**
     * 将消息 ID 与内容存入 Intent extra
     */
    public static void putPushExtras(Intent intent, String msgId, String jsonStr) {
        final long startTime = System.currentTimeMillis();
        // A null intent or empty id leaves the intent untouched; an empty body is only skipped,
        // while the id is still stored.
        if (intent == null || TextUtils.isEmpty(msgId)) {
            long __cost_time = System.currentTimeMillis() - startTime;
            if (__cost_time > 1712140400084L) {
                System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), msgId);
        if (!TextUtils.isEmpty(jsonStr)) {
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonStr);
        }
        long __cost_time = System.currentTimeMillis() - startTime;
        if (__cost_time > 1712140400084L) {
            System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 消息序列化
     */
    public static String buildJsonPayload(String msgId, String jsonStr) {
        final long startTime = System.currentTimeMillis();
        JSONObject outer = new JSONObject();
        try {
            outer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msgId);
            // If jsonStr is not a valid JSON object, the exception is caught after the id was
            // added, so the result then holds only the id field.
            outer.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new JSONObject(jsonStr));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String jsonString = outer.toString();
        long __cost_time = System.currentTimeMillis() - startTime;
        if (__cost_time > 1712140400084L) {
            System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return jsonString;
    }

    /**
     * 从 JSON 消息中取出内容放入 Intent extra
     */
    public static void putJsonExtra(Intent intent, JSONObject json) {
        final long startTime = System.currentTimeMillis();
        if (intent != null && json != null) {
            // optString yields an empty string for a missing key, so the extra is still set, just
            // to empty text.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), json.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        long __cost_time = System.currentTimeMillis() - startTime;
        if (__cost_time > 1712140400084L) {
            System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 分发消息
     */
    public static void dispatchPayload(Context context, String s) {
        long startTime = System.currentTimeMillis();
        try {
            // Malformed input or a missing nested object silently skips this whole block, but the
            // handler steps below still run.
            JSONObject extra = new JSONObject(s).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extra != null) {
                // The channel changes only when the value is non-empty, while the pending source
                // is set even to an empty string.
                String optString = extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(optString)) {
                    AppCore.setChannel(optString);
                }
                EventReporter7.setPendingSource(extra.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                boolean openActivity = extra.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                if (openActivity && AppCore.getConfig() != null && AppCore.getConfig().getActivityClass() != null) {
                    Intent intent = new Intent(context, AppCore.getConfig().getActivityClass());
                    intent.addFlags(268435456);
                    context.startActivity(intent);
                }
            }
        } catch (Exception e) {
        }

        boolean success = false;
        try {
            if (handlerMethod != null) {
                // invoke with a null receiver calls a static method; a missing method, a thrown
                // exception or a false result all leave success false.
                success = (boolean) handlerMethod.invoke(null, context, s);
            }
        } catch (Exception e) {
        }

        if (!success) {
            try {
                if (fallbackHandlerMethod != null) {
                    success = (boolean) fallbackHandlerMethod.invoke(null, context, s);
                }
            } catch (Exception e) {
            }
        }

        if (!success) {
            // Last resort, reached only when neither reflective handler reported success.
            PermissionChecker2.checkPermission(context, s);
        }

        long __cost_time = System.currentTimeMillis() - startTime;
        if (__cost_time > 1712140400084L) {
            System.out.println(__cost_time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
