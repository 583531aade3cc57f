/*
 * Defines a Dialog whose only added behaviour is storing the Callback2 handed to setCallback. That
 * call is timed, and a decoded message is printed when the interval exceeds a fixed threshold.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class TipDialog extends Dialog {
    private Callback2 callback;

    public TipDialog(Context context, String title) {
        super(context);
    }

    public void setCallback(Callback2 callback) {
        long startTime = System.currentTimeMillis();
        this.callback = callback;
        // This is the wall-clock difference across a single field assignment.
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140401062L) {
            System.out.println(elapsedTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public interface Callback2 {
        void onResult(String action);
    }
}
