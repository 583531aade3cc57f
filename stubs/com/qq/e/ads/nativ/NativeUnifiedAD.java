// Stand-in for the GDT (Tencent) self-render ad loader com.qq.e.ads.nativ.NativeUnifiedAD: loadData answers at once
// with plain ads priced from the request, or 'no fill'.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedAD {
    private final String posId;
    private final String token;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this(context, posId, listener, null);
    }

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener, String token) {
        this.posId = posId;
        this.token = token;
        this.listener = listener;
    }

    /**
     * Answers before returning, unlike the GDT SDK's network load, and every ad gets the same
     * price.
     */
    public void loadData(int count) {
        List<NativeUnifiedADData> list = new ArrayList<>();
        for (int i = 0; i < Math.max(1, count); i++) {
            NativeUnifiedADData data = new NativeUnifiedADData(posId, token);
            AdError error = data.fill();
            if (error != null) {
                listener.onNoAD(error);
                return;
            }
            list.add(data);
        }
        listener.onADLoaded(list);
    }
}
