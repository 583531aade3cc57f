/*
 * Static helpers that start activities and report the outcome as a boolean, printing any exception
 * from the start call and returning false instead of letting it propagate. openUriSafely and
 * openAppStore check their inputs, build an intent from a decoded action string and a URI, set
 * flag 268435456 and go through startActivitySafely. openUriWithFallback launches a decoded URI
 * and calls openAppStore with a decoded package name only when that launch fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

public class IntentUtils2 {
    /**
     * Same contract as startActivitySafely, but the result comes back to the activity under
     * requestCode.
     */
    public static boolean startActivityForResultSafely(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    public static void formatUrl(String url, String appName, boolean addFlag1, boolean addFlag2, boolean addFlag3, boolean addFlag4, boolean addFlag5) {
        String str = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            String.format(str, URLEncoder.encode(url, StringDecoder.decode(new byte[]{}, new byte[]{})), appName, Boolean.valueOf(addFlag1), Boolean.valueOf(addFlag2), Boolean.valueOf(addFlag3), Boolean.valueOf(addFlag4), Boolean.valueOf(addFlag5));
        } catch (Exception ignored) {

        }
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A null context or an empty string returns false without attempting a launch.
     */
    public static boolean openUriSafely(Context context, String uriString) {
        if (context != null && !TextUtils.isEmpty(uriString)) {
            Uri uri = Uri.parse(uriString);
            if (uri != null) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
                intent.setFlags(268435456);
                return startActivitySafely(context, intent);
            }
        }
        return false;
    }

    public static void emptyAction1() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void emptyAction2() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Any exception thrown while looking up the launch intent or starting it is caught and
     * reported as false.
     */
    public static boolean launchPackage(Context context, String packageName) {
        try {
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(launchIntent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean openAppStore(Context context, String packageName) {
        if (context != null && !TextUtils.isEmpty(packageName)) {
            // The URI is a decoded prefix with the package name appended directly, with no
            // encoding.
            Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName);
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
            intent.setFlags(268435456);
            return startActivitySafely(context, intent);
        }
        return false;
    }

    public static void openUriWithFallback(Context context) {
        String uriString = StringDecoder.decode(new byte[]{}, new byte[]{});
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(uriString));
        // The fallback runs only if starting the first intent threw.
        if (!startActivitySafely(context, intent)) {
            String packageName = StringDecoder.decode(new byte[]{}, new byte[]{});
            openAppStore(context, packageName);
        }
    }
}
