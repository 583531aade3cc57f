/*
 * Builds an ad loader for one position by checking the unit id and then delegating construction to
 * AdLoaderFactory5. Each outcome is logged under a tag built around layerTag. Null configs are
 * tolerated for logging: a null unitConfig yields an empty unit id, and a null positionConfig
 * yields provider -1.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory3 implements AdLoaderFactory2 {
    @Override
    public AdLoader createAdLoader(Context context, AdLoaderBase unitConfig, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener adEventListener, AdData2 adCallback, String layerTag) {
        long _startTime = System.currentTimeMillis();
        String adUnitId = unitConfig != null ? unitConfig.getAdUnitId() : "";
        int adProvider = positionConfig != null ? positionConfig.getAdType() : -1;
        String fullTagLoaderFactory = StringDecoder.decode(new byte[]{}, new byte[]{}) + layerTag + StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger2.logInfo(fullTagLoaderFactory, StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adProvider);
        // The unit id is compared case-insensitively with a fixed StringDecoder result. Any
        // mismatch logs an error and returns null without calling the delegate.
        if (!adUnitId.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Logger2.logError(fullTagLoaderFactory, StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long _cost = System.currentTimeMillis() - _startTime;
            if (_cost > 1712140400389L) {
                System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Arguments pass through unchanged. A null result is logged as a warning with the provider
        // type and still returned, so callers must handle null.
        AdLoader resultLoader = AdLoaderFactory5.createAdLoader(context, unitConfig, positionConfig, adEventListener, adCallback, layerTag);
        if (resultLoader != null) {
            Logger2.logInfo(fullTagLoaderFactory, StringDecoder.decode(new byte[]{}, new byte[]{}) + resultLoader.getClass().getSimpleName());
        } else {
            Logger2.logWarning(fullTagLoaderFactory, StringDecoder.decode(new byte[]{}, new byte[]{}) + adProvider + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400389L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resultLoader;
    }
}
