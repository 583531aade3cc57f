/*
 * Extends the DSBridge DWebView and passes both constructors straight through; the AttributeSet
 * one is the one layout inflation from XML calls.
 */
package com.syvetor.web.view;

import android.content.Context;
import android.util.AttributeSet;

import wendu.dsbridge.DWebView;

/**
 * 项目的 WebView 基类
 */
public class BaseWebView extends DWebView {

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
