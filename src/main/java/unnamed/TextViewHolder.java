/*
 * Pairs a fixed TextView with a countdown hook; subclasses render each remaining-seconds value
 * into the view from getTextView().
 */
package unnamed;

import android.widget.TextView;

/**
 * 倒计时文字：每秒收到剩余秒数
 */
public abstract class TextViewHolder {

    private final TextView textView;

    public TextViewHolder(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }

    public abstract void updateCountdown(int secondsLeft);
}
