/*
 * Manages the loaders of one ad position on top of AbstractAdLoaderManager, and passes most
 * decisions and events to an AdLoadScheduler built over this instance. A load round starts in
 * getSourceKey, which sets tags through initAdRequest and may stop early. Otherwise it asks
 * adDispatcher to load asynchronously, and the callback handleLoadedAds stores the list, informs
 * the controller and runs loadAds. adDispatcher is dereferenced without a null check, so it must
 * be assigned before getSourceKey runs. markFinished destroys the controller and drops adList.
 * Every method with a body, apart from the constructor, times itself and prints the elapsed
 * milliseconds with a decoded string only when they exceed a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Subclasses supply isRequestable and hasPendingAds; hasPendingAds decides in getSourceKey whether
 * the position is torn down instead of requesting ads.
 */
public abstract class BaseAdPositionLoader extends AbstractAdLoaderManager {

    /**
     * Returned by getLogTag and handed to the controller and dispatcher in initAdRequest.
     */
    public static final String POSITION_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Built once in the constructor and never reassigned; it receives load, show, cache, timeout
     * and teardown events, and answers price, validity, type and readiness questions.
     */
    public final AdLoaderListener adController;
    /**
     * Set by handleLoadedAds from the dispatcher's result and nulled by markFinished; a null or
     * empty list makes isEmpty return true.
     */
    public List<AdItem> adList;
    /**
     * Not assigned in this class; initAdRequest and getSourceKey call it directly, so it must be
     * set before a load round starts.
     */
    public AdPositionSource adDispatcher;
    /**
     * Used only inside log messages.
     */
    public String positionName;

    public BaseAdPositionLoader(Settings2 settings, PositionConfigBean config) {
        super(settings);
        isReportable = true;
        // The scheduler gets this instance so it can call back into the loader.
        adController = new AdLoadScheduler(this);
    }

    /**
     * Dispatcher callback. adList is stored before loadAds runs because loadAds calls isEmpty,
     * which reads adList; with the old list still in place, a fresh non-empty result could still
     * be treated as empty and the position destroyed.
     */
    private void handleLoadedAds(List<AdItem> adsList) {
        long startMs = System.currentTimeMillis();
        adList = adsList;
        adController.onAdsLoaded(adsList);
        loadAds();
        long elapsedMs = System.currentTimeMillis() - startMs;
        // The message is printed only when the measured time exceeds this constant; every timed
        // method uses the same check.
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No scheduling happens here; the body only measures its own time.
     */
    @Override public void scheduleTimeout() {
        long startMs = System.currentTimeMillis();
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override public boolean isEmpty() {
        long startMs = System.currentTimeMillis();
        List<AdItem> ads = adList;
        // For example, before the first handleLoadedAds call adList is null, so this is true even
        // if the base check is false.
        boolean empty = super.isEmpty() || ads == null || ads.size() == 0;
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return empty;
    }

    /**
     * The controller hears onAdShown before and onAdCached after the base load, both with false;
     * onLoadComplete sends the same pair with true.
     */
    @Override public void doLoad(AdLoader loader) {
        long startMs = System.currentTimeMillis();
        adController.onAdShown(loader, false);
        super.doLoad(loader);
        adController.onAdCached(loader, false);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override public boolean hasHigherPrice(AdLoader loader, AdLoader other) {
        long startMs = System.currentTimeMillis();
        // The comparison is left entirely to the controller.
        boolean replace = adController.isBetterThan(loader, other);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return replace;
    }

    public boolean shouldSkipLoad() {
        long startMs = System.currentTimeMillis();
        // Fixed at false here, so the early return in getSourceKey is reached only if a subclass
        // overrides this.
        boolean skip = false;
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return skip;
    }

    public void loadAds() {
        long startMs = System.currentTimeMillis();
        // Once destroyed, the call does nothing.
        if (destroyed) {
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1712140399986L) {
                System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The loader list is cleared before the emptiness check, so even an empty position loses
        // its old loaders before onDestroy.
        loaderList.clear();
        if (isEmpty()) {
            Logger2.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onDestroy();
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1712140399986L) {
                System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        LogBuffer.append(positionName).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        adController.onAdClicked();
        // After notifying the controller, the slot is pointed at the head of the loader chain.
        loaderSlot.target = head;
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isLoaderReady(AdLoader loader) {
        long startMs = System.currentTimeMillis();
        // 调用父类方法并检查加载器是否已有效加载
        boolean result = super.isLoaderReady(loader) || loader.isLoaded();
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }



    @Override
    public void onLoadComplete(final AdLoader loader) {
        // The flag true here separates a completed load from the direct doLoad path, which passes
        // false.
        long startMs = System.currentTimeMillis();
        // 通知广告控制器广告已展示
        adController.onAdShown(loader, true);
        // 调用父类方法
        super.onLoadComplete(loader);
        // 通知广告控制器广告已缓存
        adController.onAdCached(loader, true);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onReady() {
        long startMs = System.currentTimeMillis();
        // The chain is only logged when Logger2 is enabled; super.onReady runs in either case.
        if (isAdEnabled()) {
            Logger2.logDebug(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLoader curr = head;
            // Walks the linked chain from head through getNext until null, logging each loader's
            // name, id and the type reported by the controller.
            while (curr != null) {
                String adType = adController.getAdType(curr);
                Logger2.logDebug(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + curr.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + curr.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
                curr = curr.getNext();
            }
            // The current loader, if any, is logged with its priority.
            if (currentLoader != null) {
                Logger2.logInfo(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Logger2.logDebug(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        super.onReady();
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Result is exactly Logger2.isEnabled(), which gates the logging in onReady.
     */
    public boolean isAdEnabled() {
        long startMs = System.currentTimeMillis();
        boolean enabled = Logger2.isEnabled();
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    /**
     * The body only measures time, so no loaders are cleared through this override whatever reset
     * is.
     */
    @Override public void clearLoaders(boolean reset) {
        long startMs = System.currentTimeMillis();
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has no effect beyond timing; getSourceKey calls it before onDestroy.
     */
    public void checkAdReady() {
        long startMs = System.currentTimeMillis();
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Order of a load round: set tags, check shouldSkipLoad, then hasPendingAds, and only then
     * request ads asynchronously.
     */
    @Override public void getSourceKey() {
        long startMs = System.currentTimeMillis();
        Logger2.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        initAdRequest();
        if (shouldSkipLoad()) {
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1712140399986L) {
                System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // When the subclass reports pending ads, the position logs a warning and tears itself down
        // instead of requesting more.
        if (hasPendingAds()) {
            Logger2.logWarning(logTag, positionName + StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkAdReady();
            onDestroy();
            long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1712140399986L) {
                System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // handleLoadedAds runs when the dispatcher delivers; which thread that is depends on the
        // dispatcher.
        adDispatcher.loadAsync(this::handleLoadedAds);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查广告是否可插入
     */
    @Override
    public boolean isInsertable(AdLoader loader) {
        long startMs = System.currentTimeMillis();
        // Validity is decided by the controller alone.
        boolean valid = adController.isValid(loader);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }

    public abstract boolean isRequestable();

    /**
     * True makes getSourceKey destroy the position rather than load.
     */
    public abstract boolean hasPendingAds();


    @Override
    public void markFinished() {
        long startMs = System.currentTimeMillis();
        // The base class finishes first; the controller is then destroyed and adList dropped, so a
        // later isEmpty reports empty.
        super.markFinished();
        adController.destroy();
        adList = null;
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onIdle() {
        long startMs = System.currentTimeMillis();
        // An idle notification is passed on to the controller as a timeout.
        adController.onTimeout();
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override public void checkCandidate(AdLoader loader) {
        long startMs = System.currentTimeMillis();
        // When the chain is valid there are three cases. If fewer are built than loadIndex, the
        // controller gets onAdFailed with the built count; for example size 1 and loadIndex 3
        // gives onAdFailed(loader, 1), and size 0 with loadIndex 1 also lands here. If size is at
        // least loadIndex and loadIndex exceeds 1, it only logs a banner. If loadIndex is 1 or
        // less, it only logs info. When the chain is invalid, nothing is logged or reported.
        if (builder.getSize() < loadIndex && isChainValid()) {
            Logger2.logInfoBanner(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + builder.getSize() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadIndex + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adController.onAdFailed(loader, builder.getSize());
        } else if (isChainValid() && loadIndex > 1 && builder.getSize() >= loadIndex) {
            Logger2.logInfoBanner(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + builder.getSize() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadIndex + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isChainValid() && loadIndex <= 1) {
            Logger2.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasOtherLoader() {
        long startMs = System.currentTimeMillis();
        // For example, loadIndex 1 gives false even when the controller is ready.
        boolean hasOther = adController.isReady() && loadIndex > 1;
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasOther;
    }

    /**
     * 获取日志标签
     */
    public String getLogTag() {
        long startMs = System.currentTimeMillis();
        String tag = POSITION_TAG;
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public void initAdRequest() {
        long startMs = System.currentTimeMillis();
        // Called at the start of getSourceKey so the controller and dispatcher carry the current
        // tags before any request is made.
        adController.onAdClosed();
        adController.onReport(logTag, logPrefix, getLogTag());
        adDispatcher.setTags(getLogTag(), logPrefix);
        long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1712140399986L) {
            System.out.println(elapsedMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
