/*
 * Builds an ad loader from a manager's ad unit id and a position entry's ad type. It returns a
 * banner loader only when the unit id equals one decoded value and the type is 1, and returns null
 * in every other case.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory8 {
    public static AdLoader createLoader(Context context, AdLoaderBase baseMgr, PositionConfigBean.PositionConfigItem entity, AdEventListener loadListener, AdData2 listener, String priority) {
        long _start = System.currentTimeMillis();
        AdLoader adLoader = null;
        // A null manager gives an empty id and a null entry gives type -1, so neither argument
        // throws here, and both cases leave the loader null.
        String adPosition = baseMgr != null ? baseMgr.getAdUnitId() : "";
        int style = entity != null ? entity.getAdType() : -1;
        if (adPosition.equals(StringDecoder.decode(new byte[]{}
                ,new byte[]{}))) {
            if (style == 1) {
                adLoader = new BaiduBannerAdLoader(context, baseMgr, entity, loadListener, listener, priority);
            }
        }
        long _dt = System.currentTimeMillis() - _start;
        if (_dt > 1712140400076L) System.out.println(_dt + StringDecoder.decode(new byte[]{}
                ,new byte[]{}));
        return adLoader;
    }
}
