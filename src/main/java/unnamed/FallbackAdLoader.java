package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * The waterfall layer AdLoaderFactory4 builds for a position that has bidding items but loads without a bid controller:
 * a plain position layer that may always be requested.
 */
public class FallbackAdLoader extends BaseAdPosition {

    public FallbackAdLoader(Settings2 settings, PositionConfigBean bean) {
        super(settings, bean);
    }

    @Override
    public boolean isRequestable() {
        return true;
    }

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public void showAd(Activity activity, int index) {
    }
}
