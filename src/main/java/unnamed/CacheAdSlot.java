/*
 * A cache-backed ad slot that reports whether a usable loaded ad is on hand and hands display off
 * to InterstitialAdShower. isSupported takes the head loader from pollLoader(true) and accepts it
 * when it is unshown and still usable. Otherwise it fetches a replacement, pushes the old loader
 * onto the chain, moves the new one to the head and checks again recursively. When there is no
 * loader at all, the question goes to the parent chain. isRequestable, isSupported and showAd each
 * time their own work and print the elapsed milliseconds past a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class CacheAdSlot extends BaseAdPosition {

    public CacheAdSlot(Settings2 adConfig, PositionConfigBean configBean) {
        super(adConfig, configBean);
        // The tag joins slotId, the config name and priority between decoded separators, and it
        // prefixes this slot's log lines, as in the replacement log below.
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{})
                + slotId + StringDecoder.decode(new byte[]{},
                new byte[]{}) + adConfig.getName()
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + priority
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isRequestable() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140399997L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns false on every call, whatever the cache holds.
        return false;
    }

    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader oldLoader = pollLoader(true);
        if (oldLoader != null) {
            // Because && binds tighter than ||, the loader is reusable when it is unshown and
            // either not closed and not second type, or not expired. For example, a second-type
            // loader that is unshown and unexpired passes through the second clause, while a shown
            // loader never passes.
            if (!oldLoader.isShown() && !oldLoader.isClosed() && !oldLoader.isSecondType()
                    || !oldLoader.isShown() && !LoadedAd.isExpired(oldLoader)) {
                // 可以直接使用
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140399997L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            // The replacement is requested with the same isSecondType flag as the rejected loader.
            AdLoader newLoader = fetchNextLoader(oldLoader.isSecondType());
            if (newLoader != null) {
                // Logs the replacement's expire time under this slot's tag before the swap.
                Logger2.logInfoWithFile(logPrefix,
                        logTag + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + newLoader.getExpireTime(), isSorted);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The rejected loader is appended to the chain before newLoader is moved to the
                // head, and the recursive isSupported call below then re-polls the slot after this
                // reordering.
                appendLoaderToChain(oldLoader);
                moveToHead(newLoader);

                // 递归再判断一次
                boolean supported = isSupported();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140399997L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return supported;
            }
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140399997L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // The head loader was unusable and no replacement exists, so the slot reports
            // unsupported.
            return false;
        }
        AdLoaderChain parent = this.parent;
        // Without a parent, the cache miss ends with false at the bottom of the method.
        if (parent != null) {
            // IMPORTANT 缓存未命中后到下层缓存去查
            boolean supported = parent.isSupported();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140399997L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return supported;
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140399997L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int delayedShowAdType) {
        long currentTimeMillis = System.currentTimeMillis();
        // Display and the delayed-show mode are delegated entirely to performShow, and this method
        // only times the call.
        InterstitialAdShower.performShow(this, activity, delayedShowAdType);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140399997L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
