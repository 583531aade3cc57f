/*
 * Turns a JSON command string into a launch of YGSdkWebActivity. canHandle parses the string,
 * compares a top-level string field against one expected value and requires a nested object. It
 * then copies that object's fields into Intent extras with fixed defaults, adds more extras
 * through IntentRouter and starts the activity. It returns true only when startActivity completes
 * without an exception. A mismatched command, a missing nested object, or any exception during
 * parsing or launching yields false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.pack.activity.YGSdkWebActivity;

import org.json.JSONObject;

public class WebActivityLauncher extends BaseJsonHandler {

    @Override
    public boolean canHandle(Context context, String str) {
                // Start time for the elapsed-time check, which runs on both the success exit and
                // the failure exit.
                long l = System.currentTimeMillis();

                // leaving this block without returning means the page was not opened
                launch:
                {
                try {
                    // A malformed string throws JSONException here, and the catch below turns that
                    // into a false result.
                    JSONObject jSONObject = new JSONObject(str);
                    String optString = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    JSONObject optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // All three conditions must hold to continue. Breaking out of the labeled
                    // block jumps straight to the false return below it, without printing
                    // anything.
                    if ((TextUtils.isEmpty(optString)) || (!optString.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) || (optJSONObject == null)) break launch;
                    // optInt gives 0 when the key is missing or not numeric, so this extra is
                    // always set.
                    int withDraw = optJSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Intent localIntent = new Intent();
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), withDraw);
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    // The url is read once and stored under an extra here and again further down.
                    // It is also passed to IntentRouter.putPushExtras.
                    String url = optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                    // Each optBoolean default decides the extra when the key is absent. Some
                    // default to true and others to false, so changing a default changes what the
                    // activity receives for payloads that omit that field.
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true));
                    String str1 = optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String str2 = optJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str1);
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str2);
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                    // Starting an activity from a context that is not an Activity throws without
                    // FLAG_ACTIVITY_NEW_TASK. setFlags replaces rather than adds, so it overwrites
                    // any flags set on this intent before it.
                    localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // With no default given, optBoolean yields false for a missing or non-boolean
                    // value.
                    localIntent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), optJSONObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{})));

                    // Both IntentRouter calls run after the extras above, so any extra they write
                    // under the same key replaces the earlier value.
                    IntentRouter.putJsonExtra(localIntent, optJSONObject);
                    IntentRouter.putPushExtras(localIntent, StringDecoder.decode(new byte[]{}, new byte[]{}), url);
                    localIntent.setClass(context, YGSdkWebActivity.class);
                    // If startActivity throws, the catch below handles it and the method returns
                    // false even though the intent was fully built.
                    context.startActivity(localIntent);
                    long l1 = System.currentTimeMillis();
                    l = l1 - l;
                    if (l > 1712140400084L) {
                        System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // This is the only path that returns true, and it is reached only after the
                    // activity was started.
                    return true;
                } catch (Exception localException) {
                    localException.printStackTrace();
                }
                }

                long l1 = System.currentTimeMillis();
                l = l1 - l;
                if (l > 1712140400084L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return false;
    }
}
