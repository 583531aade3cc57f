/*
 * A Dialog that also owns and drives a second, separate progress dialog for its host Activity. The
 * constructors keep the context as an Activity along with an optional layout id, which onCreate
 * inflates into the content view. showDialog builds the progress dialog through DialogFactory on
 * first use and shows it unless this dialog has passed onStop, and onStart clears that stopped
 * flag again. The show and dismiss overrides catch exceptions from the framework and log them
 * through Logger2 instead of letting them propagate.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class LoadingDialog extends Dialog {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{},
                                                               new byte[] {

                                                               });

    /**
     * Progress dialog, created on the first showDialog call; until then it is null, so
     * dismissDialog does nothing and isDialogShowing returns false.
     */
    public Dialog dialog;

    /**
     * The constructor's context after the cast; DialogFactory receives it as the owner of the
     * progress dialog.
     */
    public Activity activity;

    /**
     * Set true by this dialog's onStop and false by its onStart; it starts false, so showDialog
     * works before this dialog has ever been started.
     */
    private boolean stopped;

    /**
     * Last view used as content, either inflated in onCreate or passed to setContentView; null
     * when neither has happened.
     */
    public View contentView;

    /**
     * Layout resource inflated in onCreate; zero or below means nothing is inflated.
     */
    private int layoutId;

    public LoadingDialog(Context context) {
        // Uses the SDK dialog theme and layout id 0, so no layout is inflated and content must
        // come through setContentView.
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public LoadingDialog(Context context, int layoutId) {
        this(context, R.style.SSdkCustomDialog, layoutId);
    }

    public LoadingDialog(Context context, int themeResId, int layoutId) {
        super(context, themeResId);
        // The cast throws ClassCastException for any context that is not an Activity, such as an
        // application context.
        activity = (Activity) context;
        this.layoutId = layoutId;
    }

    public View getContentView() {
        long startTime = System.currentTimeMillis();
        View view = contentView;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400104L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return view;
    }

    /**
     * 是否已进入Stop状态
     */
    public boolean isStopped() {
        long startTime = System.currentTimeMillis();
        boolean result = stopped;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400103L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return result;
    }

    @Override
    public void dismiss() {
        long startTime = System.currentTimeMillis();
        try {
            // Exceptions from the framework dismiss are logged with Logger2.logException and not
            // rethrown.
            super.dismiss();
        } catch (Exception e) {
            Logger2.logException(LOG_TAG, e);
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400104L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    public Dialog createDialog() {
        long startTime = System.currentTimeMillis();
        // Builds a new progress dialog on every call; showDialog stores only the first one, so
        // calling this directly does not replace the field.
        AlertDialog progressDialog = DialogFactory.createProgressDialog(activity);
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400104L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return progressDialog;
    }

    public void showDialog() {
        long startTime = System.currentTimeMillis();
        // While stopped the call returns without creating or showing anything, and the request is
        // not replayed later by onStart.
        if (stopped) {
            long elapsed = System.currentTimeMillis()-startTime;
            if (elapsed>1712140400104L) 
            {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        // Avoids calling show again on a progress dialog that is already visible.
        if (!isDialogShowing()) {
            dialog.show();
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400104L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    public void dismissDialog() {
        long startTime = System.currentTimeMillis();
        if (dialog != null) {
            // Closes only the progress dialog, not this dialog; the field is kept, so the next
            // showDialog reuses the same instance.
            dialog.dismiss();
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400104L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    public boolean isDialogShowing() {
        long startTime = System.currentTimeMillis();
        boolean showing = dialog != null && dialog.isShowing();
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400104L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return showing;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        if (layoutId > 0) {
            // Inflating with a null parent drops the root element's layout parameters; the call
            // goes through the setContentView override below, which stores the same view in
            // contentView again.
            setContentView(
                    contentView = LayoutInflater.from(getContext()).inflate(layoutId,
                                                                            null));
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400103L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        stopped = false;
        super.onStart();
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400103L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    /**
     * 页面处理onStop周期时回调
     */
    @Override
    public void onStop() {
        long startTime = System.currentTimeMillis();
        stopped = true;
        super.onStop();
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400103L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    @Override
    public void setContentView(@NonNull View view) {
        long startTime = System.currentTimeMillis();
        super.setContentView(view);
        // Stored after the superclass call, so getContentView also returns views set outside
        // onCreate.
        contentView = view;
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400104L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    @Override
    public void show() {
        long startTime = System.currentTimeMillis();
        try {
            super.show();
        } catch (Exception e) {
            // Unlike dismiss, only the exception message is logged, at debug level.
            Logger2.logDebug(LOG_TAG, e.getMessage());
        }
        long elapsed = System.currentTimeMillis()-startTime;
        if (elapsed>1712140400104L) 
        {System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }
}
