// Stand-in for the CSJ (Pangle) ad SDK manager com.bytedance.sdk.openadsdk.TTAdManager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    Context context;

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context != null ? context : this.context);
    }

    /** A plain token naming the slot and the ad type; the server-bid request carries it. */
    public String getBiddingToken(AdSlot adSlot, boolean isExpress, int adType) {
        return "token-" + (adSlot != null ? adSlot.getCodeId() : "") + "-" + adType;
    }
}
