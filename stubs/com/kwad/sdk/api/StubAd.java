// Part of the Kuaishou ad SDK stand-in: what every plain ad holds (price, bid result, placeholder view).
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

class StubAd {
    final Context context;
    final KsScene scene;
    final int ecpm;
    boolean destroyed;
    Long winPrice;

    StubAd(Context context, KsScene scene) {
        this.context = context;
        this.scene = scene;
        // The price is fixed by the scene when the ad is made, not returned by the Kuaishou ad
        // network.
        this.ecpm = scene.price();
    }

    public int getECPM() {
        return ecpm;
    }

    public boolean isAdEnable() {
        return !destroyed;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("price", ecpm);
        map.put("posId", scene.posId);
        return map;
    }

    public void setBidEcpm(long price) {
        winPrice = price;
    }

    static View placeholder(Context context) {
        View view = new View(context);
        view.setBackgroundColor(Color.rgb(0xFF, 0x50, 0x00));
        view.setContentDescription("ad");
        return view;
    }
}
