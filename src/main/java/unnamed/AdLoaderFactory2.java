/*
 * Factory contract whose one method builds an AdLoader from a context, base loader, position item,
 * listener, channel data and unit id.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderFactory2 {
    AdLoader createAdLoader(Context context, AdLoaderBase adLoaderBase, PositionConfigBean.PositionConfigItem positionItem, AdEventListener listener, AdData2 channelAdData, String adUnitId);
}
