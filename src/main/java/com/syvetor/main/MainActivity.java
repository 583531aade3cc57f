package com.syvetor.main;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** The launcher. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(com.syvetor.hongbao.R.string.app_name);
        setContentView(text);
    }
}
