/*
 * Ad position that keeps only loaders reporting themselves available. When a loader becomes ready,
 * it either just caches that loader, or, when an observer is attached, also records it, appends it
 * and moves it to the front before handing off to the base class. It reports itself requestable
 * but unsupported, refuses fallback, and its show method only runs a timing check. Fields such as
 * slotId, priority, platform, observable, log and isSorted are inherited from BaseAdPosition.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPositionLoader2 extends BaseAdPosition {

    public AdPositionLoader2(Settings2 paramAdConfig3, PositionConfigBean paramPositionConfigBean) {
        super(paramAdConfig3, paramPositionConfigBean);
                    // The tag reads slotId and priority, so it has to be built after the base
                    // constructor has run. It then serves both as the tag and as the message
                    // prefix in later log calls.
                    this.logTag = (StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + paramAdConfig3.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.priority + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Always true, so this position never blocks a request on its own account.
     */
    @Override
    public boolean isRequestable() {
        long l1 = System.currentTimeMillis();
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712140399998L) {

            System.out.println(l2 - l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    /**
     * Always declines fallback and does nothing with the given loader.
     */
    @Override
    public boolean tryFallback(AdLoader paramAdLoader) {
        long l1 = System.currentTimeMillis();
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712140399998L) {

            System.out.println(l2 - l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    /**
     * Reports false unconditionally, whatever the configuration holds.
     */
    @Override
    public boolean isSupported() {
        long l1 = System.currentTimeMillis();
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712140399998L) {

            System.out.println(l2 - l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }

    /**
     * Only the timing check runs here; neither the activity nor the int is used.
     */
    @Override
    public void showAd(Activity paramActivity, int paramInt) {
        long l1 = System.currentTimeMillis();
        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712140399998L) {

            System.out.println(l2 - l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public void appendLoaderToTail(AdLoader paramAdLoader) {
        long l1 = System.currentTimeMillis();
        // Unavailable loaders are logged and dropped, so through this override the base tail list
        // only ever receives available ones.
        if (!paramAdLoader.isAvailable()) {
            Logger2.logInfo(this.logTag, this.logTag + paramAdLoader + StringDecoder.decode(new byte[]{}, new byte[]{}));

            long l2 = System.currentTimeMillis();
            if (l2 - l1 > 1712140399998L) {

                System.out.println(l2 - l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return;
        }
        super.appendLoaderToTail(paramAdLoader);

        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712140399998L) {

            System.out.println(l2 - l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyReady(AdLoader paramAdLoader) {
        long l1 = System.currentTimeMillis();
        Logger2.logInfoWithFile(this.logTag, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        // Without an observer the loader is only cached under the platform; nothing is appended or
        // reordered.
        if (this.observable == null) {
            cacheLoader(this.platform, paramAdLoader);
        } else {
            StringBuffer localStringBuilder = this.log;
            localStringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The loader is appended with false, cached, then moved to the head of the list, in
            // that order.
            appendLoader(paramAdLoader, false);
            cacheLoader(this.platform, paramAdLoader);
            moveToHead(paramAdLoader);
        }
        // The base notification runs last in both branches, after any caching and reordering
        // above.
        super.notifyReady(paramAdLoader);

        long l2 = System.currentTimeMillis();
        if (l2 - l1 > 1712140399998L) {

            System.out.println(l2 - l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

}
