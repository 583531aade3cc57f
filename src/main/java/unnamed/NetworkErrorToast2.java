/*
 * Turns an exception into a short toast message and reports whether it came from Volley. showError
 * picks the text from the Volley error type and falls back to a default when the text is blank. It
 * shows the toast directly on the main thread and posts it there from any other thread. The other
 * two entry points call showError with no caller text.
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
import com.syvetor.basis.net.CommonServerError;

/**
 * 网络异常提示
 */
public class NetworkErrorToast2 {
    public static boolean showError(final Context context, Exception exception, String errorTips) {
        // Without a context no toast can be made, so the call shows nothing and returns false.
        if (context == null) {
            return false;
        }
        boolean isNetworkException = false;
        // Any VolleyError replaces the caller's errorTips. Branches are tried in order and the
        // first matching type wins; CommonServerError supplies its own message.
        if (exception != null && exception instanceof VolleyError) {
            isNetworkException = true;
            if (exception instanceof CommonServerError) {
                errorTips = ((CommonServerError) exception).getMessage();
            } else if (exception instanceof TimeoutError) {
                errorTips = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (exception instanceof ServerError) {
                errorTips = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (exception instanceof ParseError) {
                errorTips = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (exception instanceof NetworkError) {
                errorTips = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (exception instanceof AuthFailureError) {
                errorTips = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                errorTips = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        // Catches null or whitespace-only text, including a blank CommonServerError message, e.g.
        // "   " trims to empty and gets the default text.
        if (errorTips == null || TextUtils.isEmpty(errorTips.trim())) {
            errorTips = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Equal loopers mean this is the main thread. Toast needs a thread with a looper, so other
        // threads post the toast instead of showing it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ToastUtil.makeText(context, errorTips, Toast.LENGTH_SHORT).show();
        } else {
            // Copied into a final local because the anonymous Runnable can capture only
            // effectively final variables, and errorTips was reassigned.
            final String tips = errorTips;
            ThreadDispatcher.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    if (context != null) {
                        ToastUtil.makeText(context, tips, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        // True only for a VolleyError, though a toast is shown in every case that gets this far.
        return isNetworkException;
    }

    public static boolean showExceptionToast(Context context, Exception exception) {
        return showError(context, exception, null);
    }

    /**
     * Objects that are not an Exception, such as a String, are dropped, so showError shows the
     * default text and returns false.
     */
    public static boolean showObjectToast(Context context, Object errorObj) {
        Exception error = null;
        if (errorObj != null && errorObj instanceof Exception) {
            error = (Exception) errorObj;
        }
        return showError(context, error, null);
    }
}
