// Stand-in for the CSJ (Pangle) feed ad com.bytedance.sdk.openadsdk.TTFeedAd (a plain native ad).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTFeedAd extends TTNativeAd {
    TTFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }

    public double getVideoDuration() {
        return 0;
    }
}
