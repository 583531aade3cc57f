// Part of the Baidu ad SDK stand-in: what every plain ad holds (price, bid result, placeholder view).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;

class StubAd {
    final int price = BDAdConfig.stubPrice;
    String appSid;
    String winPrice;
    String lossPrice;
    HashMap<String, Object> lossInfo;

    /**
     * Always the configured stub price here; the SDK gives the price the server bid for this ad.
     */
    public String getECPMLevel() {
        return String.valueOf(price);
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    /**
     * Only stored here; the SDK reports the bid result to its server.
     */
    public void biddingSuccess(String price) {
        winPrice = price;
    }

    public void biddingFail(String price, HashMap<String, Object> info) {
        lossPrice = price;
        lossInfo = info;
    }

    static View placeholder(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.rgb(0x29, 0x32, 0xE1));
        view.setContentDescription("ad");
        return view;
    }

    /** Runs r once v is attached to a window (posted to the main looper). */
    static void whenAttached(View v, Runnable r) {
        if (v.isAttachedToWindow()) {
            new Handler(Looper.getMainLooper()).post(r);
            return;
        }
        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                view.removeOnAttachStateChangeListener(this);
                new Handler(Looper.getMainLooper()).post(r);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
            }
        });
    }
}
