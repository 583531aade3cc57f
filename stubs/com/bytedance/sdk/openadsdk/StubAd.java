// Part of the CSJ (Pangle) ad SDK stand-in: what every plain ad holds (price, bid result, placeholder view).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

class StubAd {
    final Context context;
    final AdSlot slot;
    final double price;
    /**
     * Fixed at thirty minutes after creation here; the SDK takes expiry from the served ad.
     */
    final long expireAt = System.currentTimeMillis() + 30 * 60 * 1000L;
    Double winPrice;
    String lossReason;
    boolean destroyed;
    TTAppDownloadListener downloadListener;

    StubAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
        this.price = slot.price();
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("price", price);
        map.put("request_id", String.valueOf(hashCode()));
        return map;
    }

    /**
     * Always 3 in this stub; the SDK gives each ad's own interaction type.
     */
    public int getInteractionType() {
        return 3;
    }

    public long getExpirationTimestamp() {
        return expireAt;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void win(Double price) {
        winPrice = price;
    }

    public void loss(Double price, String reason, String bidder) {
        lossReason = reason;
    }

    public void destroy() {
        destroyed = true;
    }

    static View placeholder(Context context, int color) {
        View view = new View(context);
        view.setBackgroundColor(color);
        view.setContentDescription("ad");
        return view;
    }

    static final int COLOR = Color.rgb(0xFF, 0xB3, 0x00);
}
