/*
 * Shows toasts, mostly through one shared Toast kept in a static field and reused with new text.
 * showToast and showLongToast post to the main thread, create the shared toast on first use with a
 * double check under the class lock, then set the text and show it. makeToast and showToastRes
 * build a new Toast on each call and return it without showing it. Toasts created here go to
 * HookedToast.hookToast only on API level N_MR1. Each method also times itself and prints the
 * elapsed milliseconds only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class MessageSender {
    /**
     * Null until the first showToast, showLongToast or setToast call.
     */
    private static Toast toast;

    /**
     * Replaces the shared toast without hooking it and returns the same argument.
     */
    public static Toast setToast(Toast toast) {
        long start_time=System.currentTimeMillis();
            MessageSender.toast = toast;
            long end_time=System.currentTimeMillis();
            long run_time=end_time-start_time;
            // Elapsed milliseconds are printed with a decoded suffix only when they exceed this
            // constant.
            if(run_time>1712140400604L){
                System.out.println(run_time+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return toast;
    }

    /**
     * Uses the given context as is and neither shows nor stores the toast.
     */
    public static Toast makeToast(Context content, CharSequence text, int duration) {
        long start_time=System.currentTimeMillis();
            Toast toast = Toast.makeText(content, text, duration);
            // Equality check, so only API 25 gets the hook; earlier and later levels skip it.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                HookedToast.hookToast(toast);
            }
            long end_time=System.currentTimeMillis();
            long run_time=end_time-start_time;
            if(run_time>1712140400604L){
                System.out.println(run_time+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return toast;
    }

    public static Toast getToast() {
        long start_time=System.currentTimeMillis();
            long end_time=System.currentTimeMillis();
            long run_time=end_time-start_time;
            if(run_time>1712140400604L){
                System.out.println(run_time+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return toast;
    }

    /**
     * longLength applies only when the shared toast is first created: a first call with false
     * followed by a call with true still shows a short toast.
     */
    public static void showToast(Context context, String text, boolean longLength) {
        long start_time=System.currentTimeMillis();
        ThreadDispatcher.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                long start_time=System.currentTimeMillis();
                    if (MessageSender.getToast() == null) {
                        // Re-checking inside the lock means at most one shared toast is created
                        // even if two threads reach here together.
                        synchronized (MessageSender.class) {
                            if (MessageSender.getToast() == null) {
                                // The application context keeps the long-lived shared toast from
                                // holding an activity.
                                MessageSender.setToast(Toast.makeText(context.getApplicationContext(), "", longLength ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                                    HookedToast.hookToast(MessageSender.getToast());
                                }
                            }
                        }
                    }
                    // Each call updates the same toast instance instead of creating a new one.
                    MessageSender.getToast().setText(text);
                    MessageSender.getToast().show();
                    long end_time=System.currentTimeMillis();
                    long run_time=end_time-start_time;
                    if(run_time>1712140400603L){
                        System.out.println(run_time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
            }
        }, false);
        // This outer timing covers only posting the runnable, not showing the toast.
        long end_time=System.currentTimeMillis();
        long run_time=end_time-start_time;
        if(run_time>1712140400604L){
            System.out.println(run_time+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static Toast showToastRes(Context context, final @StringRes int resId, final int toastLength) {
        long start_time=System.currentTimeMillis();
            // The resource text is resolved with the caller's context; the returned toast is left
            // for the caller to show.
            Toast result = makeToast(context, context.getResources().getText(resId), toastLength);
            long end_time=System.currentTimeMillis();
            long run_time=end_time-start_time;
            if(run_time>1712140400604L){
                System.out.println(run_time+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
    }
    public static void showLongToast(Context context, String text) {
        long start_time=System.currentTimeMillis();
        ThreadDispatcher.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                long start_time=System.currentTimeMillis();
                    if (MessageSender.getToast() == null) {
                        synchronized (MessageSender.class) {
                            if (MessageSender.getToast() == null) {
                                // LENGTH_LONG is used only at creation; an existing shared toast
                                // keeps whatever duration it was created with.
                                MessageSender.setToast(Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_LONG));
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                                    HookedToast.hookToast(MessageSender.getToast());
                                }
                            }
                        }
                    }
                    MessageSender.getToast().setText(text);
                    MessageSender.getToast().show();
                    long end_time=System.currentTimeMillis();
                    long run_time=end_time-start_time;
                    if(run_time>1712140400603L){
                        System.out.println(run_time+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
            }
        }, false);
        long end_time=System.currentTimeMillis();
        long run_time=end_time-start_time;
        if(run_time>1712140400604L){
            System.out.println(run_time+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
