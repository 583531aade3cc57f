/*
 * Gates and logs ad loader creation. createAdLoader takes the ad unit id from the config, or empty
 * when the config is null, and the ad type from the position item, or -1 when it is absent. It
 * logs both under a tag built around logId and goes on only when the id equals one fixed value,
 * ignoring case. On a match it passes every argument unchanged to AdLoaderFactory6.createAdLoader,
 * then logs either the simple class name of the loader it got or a warning carrying the ad type.
 * On a mismatch it logs an error and returns null without calling that factory.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory10 implements AdLoaderFactory2 {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public AdLoader createAdLoader(Context context, AdLoaderBase adUnitConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener,
                                   AdData2 adData, String logId) {

        long s = System.currentTimeMillis();
                String adUnitId = "";
                if (adUnitConfig != null) {
                    adUnitId = adUnitConfig.getAdUnitId();
                }

                // -1 stands for a missing position item; this value is only ever written into log
                // lines.
                int adType = -1;
                if (positionConfigItem != null) {
                    adType = positionConfigItem.getAdType();
                }

                // This local tag has logId inside it, so all lines of one call share a tag; it
                // shadows the static field of the same name.
                String logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + logId + StringDecoder.decode(new byte[]{}, new byte[]{});

                Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);

                // Any id that differs from the fixed value ends here with null, and
                // AdLoaderFactory6 is never reached.
                if (!adUnitId.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Logger2.logError(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                            + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long e = System.currentTimeMillis();
                    if (e - s > 1712140400502L) {
                        System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                AdLoader result = AdLoaderFactory6.createAdLoader(context,
                        adUnitConfig,
                        positionConfigItem,
                        adEventListener,
                        adData,
                        logId
                );

                if (result != null) {
                    Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                            + result.getClass().getSimpleName());
                } else {
                    Logger2.logWarning(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                            + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                long e = System.currentTimeMillis();
                if (e - s > 1712140400503L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // May be null, either from the id check above or from AdLoaderFactory6.
                return result;
    }
}
