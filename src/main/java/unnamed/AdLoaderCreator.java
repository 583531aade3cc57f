/*
 * Gates ad loader creation on the base loader's unit id, then passes the same arguments to
 * AdLoaderFactory.createAdLoader and logs which loader class came back. Callers must handle a null
 * result, which comes back both when the unit id check fails and when the factory produces
 * nothing.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderCreator implements AdLoaderFactory2 {
    @Override
    public AdLoader createAdLoader(Context context, AdLoaderBase adLoaderBase, PositionConfigBean.PositionConfigItem adConfig, AdEventListener adEventListener, AdData2 adData, String positionId) {
        long startMethodTime_Emp = System.currentTimeMillis();
        // A null base loader gives an empty unit id and a null config gives ad type -1, so the
        // logging and the check below never dereference null.
        String adTypeName = adLoaderBase != null ? adLoaderBase.getAdUnitId() : "";
        int adType = adConfig != null ? adConfig.getAdType() : -1;
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger2.logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adTypeName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // The comparison ignores case, and any mismatch returns null before the factory is ever
        // called.
        if (!adTypeName.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Logger2.logError(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adTypeName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long endMethodTime_Dep = System.currentTimeMillis() - startMethodTime_Emp;
            if (endMethodTime_Dep > 1712140400454L) {
                String result_Pu = endMethodTime_Dep + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(result_Pu);
            }
            return null;
        }

        AdLoader loader = AdLoaderFactory.createAdLoader(
                context, adLoaderBase, adConfig, adEventListener, adData, positionId);
        // A null loader from the factory is logged as a warning with the ad type but is still
        // returned to the caller.
        if (loader != null) {
            Logger2.logInfo(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            Logger2.logWarning(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endMethodTime_Dep = System.currentTimeMillis() - startMethodTime_Emp;
        if (endMethodTime_Dep > 1712140400454L) {
            String result_Pu = endMethodTime_Dep + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(result_Pu);
        }
        return loader;
    }
}
