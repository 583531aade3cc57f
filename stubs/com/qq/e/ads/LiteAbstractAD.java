// Stand-in for the GDT (Tencent) ad SDK base of its ads com.qq.e.ads.LiteAbstractAD: price, bid notices, extras.
package com.qq.e.ads;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD {
    public static final int NO_FILL = 5004;
    protected final String posId;
    protected final String token;
    protected int ecpm;
    public Integer winPrice;
    public Integer lossPrice;
    public String lossWinner;

    protected LiteAbstractAD(String posId, String token) {
        this.posId = posId;
        this.token = token;
    }

    /** Price of the ad that answers this request: a numeric bid token names it, else the SDK setting. */
    public int price() {
        if (token != null) {
            try {
                return Integer.parseInt(token.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return GDTAdSdk.stubPrice;
    }

    /** 'no fill' when a test asks for it, else the price of the answered ad is set. */
    public AdError fill() {
        if (GDTAdSdk.stubNoFill) {
            return new AdError(NO_FILL, "no fill");
        }
        ecpm = price();
        return null;
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return ecpm > 0 ? "A" + ecpm : null;
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("request_id", posId + "-" + hashCode());
        return map;
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String winner) {
        lossPrice = price;
        lossWinner = winner;
    }
}
