/*
 * Extends PlatformAdLoader with logging around loading and ad events. load runs the inherited
 * loading first and then logs an info line that carries sdkAppId. logAdEvent writes an error-level
 * line built from the class name, positionId, getAdType() and a platform id. Both methods time
 * their own body and print the elapsed milliseconds to standard output only when that exceeds a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Locale;

public class AdLogTimingView extends PlatformAdLoader {
    public AdLogTimingView(Context context, AdLoaderBase parent, PositionConfigBean.PositionConfigItem item, AdEventListener adEventListener, AdData2 ad, String sdkAppId) {
        super(context, parent, item, adEventListener, ad, sdkAppId);
    }

    @Override
    public void load() {
        long start = System.currentTimeMillis();
        // The inherited load runs before logging, so the info line is written only after it
        // returns; an exception thrown from it skips the log.
        super.load();
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkAppId);
        String text = StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkAppId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform + StringDecoder.decode(new byte[]{}, new byte[]{});
        long timing = System.currentTimeMillis() - start;
        if (timing > 1712140400017L) {
            System.out.println(timing + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void logAdEvent(String event) {
        long start = System.currentTimeMillis();
        String platformId = sdkAppId;
        // Falls back to adPlatform when sdkAppId is null, empty, or equal to a fixed decoded
        // marker string; otherwise sdkAppId is the id that gets logged.
        if (TextUtils.isEmpty(platformId) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(platformId)) {
            platformId = adPlatform;
        }
        // Locale.CHINA fixes how the four arguments are formatted, whatever the device locale is.
        String text = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), AdLogTimingView.class.getSimpleName(), positionId, getAdType(), platformId);
        Logger2.logError(logTag, text);
        long timing = System.currentTimeMillis() - start;
        if (timing > 1712140400017L) {
            System.out.println(timing + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
