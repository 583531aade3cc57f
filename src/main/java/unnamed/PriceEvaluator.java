/*
 * Ad load handler with priority 7 that handles loaders of ad type 4 or 6. For these it passes the
 * loader's eCPM through AdRevenueTracker and reports the resulting value to the per-call listener
 * through onFailed. A null loader and other ad types return without touching the listener.
 * setListener stores nothing, so only the listener given to loadAd is ever used.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

public class PriceEvaluator implements AdLoadHandler {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public int getPriority() {
        long _startTime = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400082L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 7;
    }

    @Override
    public void loadAd(AdLoader loader, Callback2 listener) {
        long _startTime = System.currentTimeMillis();
        if (loader == null) {
            long _cost = System.currentTimeMillis() - _startTime;
            if (_cost > 1712140400082L) {
                System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int provider = loader.getAdType();
        // Types other than 4 and 6 fall through, and the listener is never called for them.
        if (provider == 6 || provider == 4) {
            AdRevenueTracker.getInstance().applyEcpm(loader.getEcpm(), new AdRevenueTracker.EcpmCallback() {
                @Override
                public void onEcpm(BigDecimal ecpm) {

                    long _startTime = System.currentTimeMillis();
                    String adUnitId = loader.getAdId();
                    Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId);
                    Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm.toString());
                    // The eCPM travels as text through onFailed. BigDecimal.toString can use
                    // exponent form; for example, unscaled 12 with scale -1 prints 1.2E+2 rather
                    // than 120.
                    listener.onFailed(ecpm.toString());
                    long _cost = System.currentTimeMillis() - _startTime;
                    if (_cost > 1712140400082L) {
                        System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400082L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setListener(Callback2 listener) {
        long _startTime = System.currentTimeMillis();
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400082L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
