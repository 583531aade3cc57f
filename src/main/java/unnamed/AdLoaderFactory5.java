/*
 * Picks and builds the AdLoader implementation for one ad position, based on the loader base's
 * unit id and the position item's ad type. The factory keeps no state. Each call times itself and
 * prints the elapsed time only when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory5 {
	
	public static AdLoader createAdLoader(Context context, AdLoaderBase mAdLoaderBase, PositionConfigBean.PositionConfigItem item, AdEventListener listener, AdData2 adData, String positionId) {
		long currentTimeMillis = System.currentTimeMillis();
		final AdLoader adLoader;
		// A null base gives an empty id and a null item gives type -1 instead of throwing; type -1
		// matches no case below, so the result is null.
		String adUnitId = mAdLoaderBase != null ? mAdLoaderBase.getAdUnitId() : "";
		int adType = item != null ? item.getAdType() : -1;
		// Loaders exist only for this one source; any other yields null
		if (adUnitId.equals(StringDecoder.decode(new byte[]{},
				new byte[]{}))) {
			// Types 7 and 10 both build the same full-screen video adapter. Types 6 and 8, and any
			// other value, fall to default and return null, so callers must handle a null loader.
			switch (adType) {
				case 1:
					adLoader = new KsSplashAdAdapter(context, mAdLoaderBase, item, listener, adData, positionId);
					break;
				case 2:
					adLoader = new DrawAdWrapper(context, mAdLoaderBase, item, listener, adData, positionId);
					break;
				case 3:
					adLoader = new KsRewardVideoAdAdapter(context, mAdLoaderBase, item, listener, adData, positionId);
					break;
				case 4:
					adLoader = new InteractionAdLoader(context, mAdLoaderBase, item, listener, adData, positionId);
					break;
				case 5:
					adLoader = new NativeAdLoader(context, mAdLoaderBase, item, listener, adData, positionId);
					break;
				case 7:
					adLoader = new FullScreenVideoAdAdapter(context, mAdLoaderBase, item, listener, adData, positionId);
					break;
				case 9:
					adLoader = new InterstitialAdAdapter(context, mAdLoaderBase, item, listener, adData, positionId);
					break;
				case 10:
					adLoader = new FullScreenVideoAdAdapter(context, mAdLoaderBase, item, listener, adData, positionId);
					break;
				case 11:
					adLoader = new KsFeedAdLoader(context, mAdLoaderBase, item, listener, adData, positionId);
					break;
				default:
					adLoader = null;
					break;
			}
		} else {
			adLoader = null;
		}
		// The elapsed time is printed only above the threshold; the loader is returned either way.
		long itime = System.currentTimeMillis() - currentTimeMillis;
		if (itime > 1712140400398L) {
			System.out.println(itime + StringDecoder.decode(new byte[]{},
					new byte[]{}));
		}
		return adLoader;
	}
	
}
