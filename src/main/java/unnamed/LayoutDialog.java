/*
 * Dialog that inflates its layout resource when it is constructed, so callers can find and fill
 * its views before the dialog is shown; onCreate then attaches that same view as the content.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.syvetor.basis.R;

public class LayoutDialog extends Dialog {
    /**
     * Inflated with a null parent in the constructor, so it exists before onCreate runs and before
     * show is called.
     */
    public View contentView;
    /**
     * 当前dialog展示的状态
     */
    private boolean stopped;

    private int layoutId;

    public LayoutDialog(Activity context, int layoutId) {
        // Uses the customDialog style from the app resources as the theme.
        this(context, R.style.customDialog, layoutId);
    }

    /**
     * 当前dialog展示的状态
     */
    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void dismiss() {
        try {
            // Any exception from the superclass dismiss is discarded without logging.
            super.dismiss();
        } catch (Exception e) {
        }
    }

    public View getContentView() {
        return contentView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    @Override
    public void onStop() {
        // Set before the superclass call and never cleared in this class, so once true it stays
        // true for this instance.
        stopped = true;
        super.onStop();
    }

    @Override
    public void show() {
        try {
            // A failing show is caught; its message is logged only when debug output is enabled,
            // otherwise the failure is silent.
            super.show();
        } catch (Exception e) {
            if (DebugConfig.isEnabled()) {
                DebugLog.log(StringDecoder.decode(new byte[]{},
                        new byte[]{}), e.getMessage());
            }
        }
    }

    public LayoutDialog(Activity context, int theme, int layoutId) {
        super(context, theme);
        this.layoutId = layoutId;
        contentView = LayoutInflater.from(getContext()).inflate(this.layoutId, null);
    }
}
