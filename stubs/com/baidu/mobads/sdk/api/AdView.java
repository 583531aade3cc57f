// Stand-in for the Baidu banner view com.baidu.mobads.sdk.api.AdView (a plain RelativeLayout).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) {
        super(context);
    }
}
