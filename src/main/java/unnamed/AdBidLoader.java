/*
 * Routes an ad load through a bid-price step. For a non-null loader whose ad type is 5, loadAd
 * passes the loader's ecpm to the shared AdRevenueTracker instance. It then reports the tracker's
 * returned value to the caller's callback through onFailed. Other ad types and a null loader never
 * reach the callback.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;

public class AdBidLoader implements AdLoadHandler {

    /**
     * Tag shared by both debug log calls in the ecpm callback.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void setListener(AdLoadHandler.Callback2 callback) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400081L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400081L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed value, the same on every call.
        return 6;
    }

    @Override
    public void loadAd(AdLoader loader, final AdLoadHandler.Callback2 callback) {
        long startTime = System.currentTimeMillis();
        // Returns without calling the callback, so the caller gets no result for a null loader.
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400081L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        } else if (loader.getAdType() == 5) {
            // Captured as a final local so the anonymous callback can log it later.
            final String positionId = loader.getPositionId();
            // loadAd does not wait here; when onEcpm runs depends on AdRevenueTracker.
            AdRevenueTracker.getInstance().applyEcpm(loader.getEcpm(), new AdRevenueTracker.EcpmCallback() {
                @Override
                public void onEcpm(BigDecimal ecpm) {
                    long callbackStart = System.currentTimeMillis();
                    Logger2.logDebug(AdBidLoader.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                    // ecpm must be non-null, since toString is called on it here and again below.
                    Logger2.logDebug(AdBidLoader.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm.toString());
                    // The ecpm text becomes the failure message; a BigDecimal of 1.50 passes
                    // "1.50".
                    callback.onFailed(ecpm.toString());
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712140400081L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400081L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
