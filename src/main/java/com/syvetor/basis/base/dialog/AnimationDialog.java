/*
 * Subclasses pass a theme resource to the constructor and override init, which runs on each
 * onCreate after super.onCreate; the default does nothing.
 */
package com.syvetor.basis.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * 对话框基类：创建时调用 {@link #init()} 让子类设置窗口
 */
public abstract class AnimationDialog extends Dialog {

    public AnimationDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    protected void init() {
    }
}
