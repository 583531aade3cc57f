/*
 * A feed-ad loader that shows its ad as soon as an activity is attached, passing every constructor
 * argument unchanged to TTFeedAdLoader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class AdShowTask extends TTFeedAdLoader {

    public AdShowTask(Context context, AdLoaderBase adLoaderBase, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdData2 adData2, String source) {
        super(context, adLoaderBase, positionConfigItem, adEventListener, adData2, source);
    }

    /**
     * Showing is triggered here, on the attached activity, through the inherited showAd. It is
     * timed and printed only past a fixed threshold, like the parsers.
     */
    @Override
    public void onActivityAttached(Activity activity) {
        long startTime = System.currentTimeMillis();
        showAd(activity);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1712140400276L) {
            System.out.println(totalTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
