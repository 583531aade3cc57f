// Stand-in for the GDT (Tencent) self-render ad container com.qq.e.ads.nativ.widget.NativeAdContainer (a plain FrameLayout).
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
