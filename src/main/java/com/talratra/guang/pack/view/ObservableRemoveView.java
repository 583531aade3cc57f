/*
 * An empty View whose only job is to call its OnRemoveListener each time it is detached from a
 * window, after the superclass has handled the detach. With no listener set, the detach passes
 * silently.
 */
package com.talratra.guang.pack.view;

import android.content.Context;
import android.view.View;

/**
 * 从窗口移除时通知监听者的空视图
 */
public class ObservableRemoveView extends View {

    public interface OnRemoveListener {
        void onRemove();
    }

    private OnRemoveListener removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public void setRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (removeListener != null) {
            removeListener.onRemove();
        }
    }
}
