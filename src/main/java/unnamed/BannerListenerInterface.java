/*
 * Adds a countdown to a template: setValue pushes the seconds left, and getTextView returns the
 * countdown view.
 */
package unnamed;

import android.widget.TextView;

/**
 * 插屏模板：在模板结果之上带倒计时
 */
public interface BannerListenerInterface extends AdResult {

    void setValue(int progress);

    TextView getTextView();
}
