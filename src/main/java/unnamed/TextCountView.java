/*
 * Shows the count of downloading files in the wrapped TextView through a decoded format string,
 * and hides the view when the count is negative.
 */
package unnamed;

import android.widget.TextView;

public class TextCountView extends TextViewHolder {
    public TextCountView(TextView v) {
        super(v);
    }

    @Override
    public void updateCountdown(int countOfAllDownloadingTaskFiles) {
        long today = System.currentTimeMillis();
        TextView tv = getTextView();
        if (tv != null) {
            tv.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countOfAllDownloadingTaskFiles));
        }

        // The text is set before the view is hidden, so a negative count is still written into the
        // view first.
        if (countOfAllDownloadingTaskFiles < 0) {
            //数量为负时隐藏
            ViewUtils2.hideView(tv);
        }

        long sub = System.currentTimeMillis() - today;
        if (sub > 1712140400157L){
            System.out.println(sub + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
