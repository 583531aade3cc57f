/*
 * Shows a short toast for a failed request and reports whether the failure was a Volley error.
 * showNetworkError chooses the text and displays it on the main thread, while showException and
 * showObjectError feed it a null message. Each method logs its elapsed time only past a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.R;
import com.talratra.guang.base.net.YGServerError;

public class NetworkErrorToast {

    /**
     * Returns true only when e is a VolleyError, and a null context shows nothing and returns
     * false. The result is returned before a posted toast appears.
     */
    public static boolean showNetworkError(final Context context, Exception e, String msg) {
        long t1 = System.currentTimeMillis();
        if (context == null) {
            long t2 = System.currentTimeMillis() - t1;
            if (t2 > 1712140400577L)
                System.out.println(t2+ StringDecoder.decode(new byte[] {}, new byte[] {}));
            return false;
        }
        boolean isVolleyError = false;
        if (e != null && e instanceof VolleyError) {
            isVolleyError = true;
            // Any Volley error replaces the caller's msg, and the checks run in order so the first
            // matching type wins. For example, a TimeoutError passed with msg "Upload failed"
            // shows the timeout tip instead.
            if (e instanceof YGServerError) {
                msg = ((YGServerError) e).getMessage();
            } else if (e instanceof TimeoutError) {
                msg = context.getString(R.string.yg_sdk_network_error_timeout_tips);
            } else if (e instanceof ServerError) {
                msg = context.getString(R.string.yg_sdk_network_error_server_error_tips);
            } else if (e instanceof ParseError) {
                msg = context.getString(R.string.yg_sdk_network_error_parse_error_tips);
            } else if (e instanceof NetworkError) {
                msg = context.getString(R.string.yg_sdk_net_work_error);
            } else if (e instanceof AuthFailureError) {
                msg = context.getString(R.string.yg_sdk_net_work_error);
            } else {
                msg = context.getString(R.string.yg_sdk_net_work_error);
            }
        }
        // Catches a null or whitespace-only message, such as an empty YGServerError message or a
        // non-Volley exception passed with no msg.
        if(msg == null || TextUtils.isEmpty(msg.trim())){
            msg = context.getString(R.string.yg_sdk_net_work_error);
        }
        // On the main looper's thread the toast shows directly, and from any other thread it is
        // posted there via ThreadDispatcher.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            MessageSender.makeToast(context, msg, Toast.LENGTH_SHORT).show();
        } else {
            // Copied into a final local because msg is reassigned above and the anonymous Runnable
            // can capture only effectively final variables.
            final String finalMsg = msg;
            ThreadDispatcher.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long t1 = System.currentTimeMillis();
                    if (context != null) {
                        MessageSender.makeToast(context, finalMsg, Toast.LENGTH_SHORT).show();
                    }
                    long t2 = System.currentTimeMillis() - t1;
                    if (t2 > 1712140400577L)
                    System.out.println(t2+ StringDecoder.decode(new byte[] {}, new byte[] {}));
                }
            });
        }
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1712140400577L)
            System.out.println(t2+ StringDecoder.decode(new byte[] {}, new byte[] {}));
        return isVolleyError;
    }

    public static boolean showException(final Context context, Exception e) {
        long t1 = System.currentTimeMillis();
        boolean b = showNetworkError(context, e, null);
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1712140400577L)
            System.out.println(t2+ StringDecoder.decode(new byte[] {}, new byte[] {}));
        return b;
    }

    public static boolean showObjectError(final Context context, Object err) {
        long t1 = System.currentTimeMillis();
        Exception e = null;
        // Anything that is not an Exception, such as a plain string or null, counts as no
        // exception, so the generic message shows and false is returned.
        if (err != null && err instanceof Exception) {
            e = (Exception) err;
        }
        boolean b = showNetworkError(context, e, null);
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1712140400577L)
            System.out.println(t2+ StringDecoder.decode(new byte[] {}, new byte[] {}));
        return b;
    }
}
