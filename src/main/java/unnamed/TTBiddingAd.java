/*
 * Bidding ad source on top of CsjBiddingSource that gets its bid request id from the TTAdSdk ad
 * manager as a bidding token for the slot made by buildAdSlot. When loading finishes it logs an
 * event and then reports the ad as loaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class TTBiddingAd extends CsjBiddingSource {

    /**
     * The bidRequestId argument goes only to the superclass; the getBidRequestId override below
     * does not read it.
     */
    public TTBiddingAd(Context context, AdLoaderBase loader, PositionConfigBean.PositionConfigItem configItem, AdEventListener listener, AdData2 data, String bidRequestId) {
        super(context, loader, configItem, listener, data, bidRequestId);
    }

    @Override
    public String getBidRequestId() {
        long startTime = System.currentTimeMillis();
        // A token is requested on every call with the arguments true and 2, and nothing is cached
        // here.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400291L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Nothing is done when an activity is attached.
     */
    @Override
    public void onActivityAttached(Activity activity) {
        long startTime = System.currentTimeMillis();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400291L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFinish() {
        long startTime = System.currentTimeMillis();
        // The event is logged before onLoaded runs, so the log entry comes before whatever
        // onLoaded triggers.
        logEvent(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        onLoaded();
        long currentTimeMillis = System.currentTimeMillis() - startTime;
        if (currentTimeMillis > 1712140400291L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
