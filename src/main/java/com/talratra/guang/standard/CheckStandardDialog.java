package com.talratra.guang.standard;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ScrollView;
import android.widget.TextView;

/** Debug-only dialog listing the agreement checklist and which items are not yet agreed. */
public class CheckStandardDialog extends Dialog {

    private final TextView content;

    public CheckStandardDialog(Activity activity) {
        super(activity);
        content = new TextView(activity);
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(content);
        setContentView(scroll);
    }

    public void showContent(String text) {
        content.setText(text);
        show();
    }
}
