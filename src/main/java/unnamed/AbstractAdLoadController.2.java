package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

public abstract class AbstractAdLoadController extends AdLoaderNode implements Observer {

    private static final int DEFAULT_COUNT = 25;

    public boolean preloadEnabled;

    public boolean active;

    public boolean asyncMode;

    public AdLoader currentLoader;

    private AdLoader cachedLoader;

    private AdLoader pendingLoader;

    public boolean isBlocked;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void onAdLoaded3(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140399979L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (cachedLoader != null && adLoader == cachedLoader) {
            // 如果为拦截模式
            if (isBlocked) {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                // 放回 loaderList
                if (adLoader.isLoadFinished() && adLoader.isCacheEnabled()) {
                    if (adLoader.loadSucceeded) {
                        loaderList.add(adLoader);
                    }
                }
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712140399979L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (adLoader.isLoadFinished() && adLoader.isCacheEnabled()) {
                // 取消挂起的回调
                mainHandler.removeCallbacksAndMessages(null);
                if (adLoader.loadSucceeded) {
                    clearConfigFor(adLoader);
                    // 切换广告
                    switchLoaders(adLoader, currentLoader);
                    AdLoader old = peekLoader();
                    String oldInfo = old != null
                            ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + old.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + old.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + old.getLoadSource()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}))
                            : "";
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldInfo, isSorted);
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                    tryFallback(old);
                    AdLoader currentLoader = peekLoader();
                    String currentInfo = currentLoader != null
                            ? (StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getAdId()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentLoader.getLoadSource()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}))
                            : "";
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentInfo, isSorted);
                    ThreadDispatcher.postToMainThread(() -> notifyAdLoaded2());
                    preloadEnabled = true;
                    if (config != null) {
                        config.requestAdForPosition(platform);
                    }
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1712140399979L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    Logger2.logInfo(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getAdId());
                    Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getAdId(), isSorted);
                    releaseLoader(cachedLoader);
                }
            }
        }
        if (pendingLoader != null && adLoader == pendingLoader) {
            if (adLoader.loadSucceeded) {
                // 取消挂起的回调
                mainHandler.removeCallbacksAndMessages(null);
                cacheLoader(platform, adLoader);
                pendingLoader = null;
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            } else {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140399979L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (asyncMode) {
            if (adLoader.isCacheEnabled() && adLoader.isCacheValid() && !adLoader.consumed) {
                long expireAt = SystemClock.uptimeMillis();
                adLoader.getStatistics().setLoadTime(expireAt);
                if (adLoader.isCacheEnabled()) {
                    adLoader.getStatistics().setCacheTime(expireAt);
                }
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                EventReporter2.reportEvent(adLoader.getStatistics(), 500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            }
            if (active) {
                loadIfIdle();
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140399979L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isLoaderUsable(adLoader)) {
            if (adLoader.loadSucceeded) {
                clearConfigFor(adLoader);
            }
            AdLoader next = findBestLoader();
            if (next != null) {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
                log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoader(next, false);
                moveToHead(next);
            }
            if (isChainValid()) {
                // 取消挂起的回调
                mainHandler.removeCallbacksAndMessages(null);
                if (next != null) {
                    isSwitched = true;
                    Logger2.logInfoWithFile(logPrefix, logTag + next.getAdId() +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + next.getSourceInfo().getName(), isSorted);
                }
                scheduleLoad();
            } else {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140399979L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isChainValid() && hasAvailableLoader()) {
            //取消回调
            mainHandler.removeCallbacksAndMessages(null);
            isSwitched = true;
            scheduleLoad();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140399979L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 尝试释放所有
        if (isQueueExhausted()) {
            mainHandler.removeCallbacksAndMessages(null);
            Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
            clearLoaders(true);
            onDestroy();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140399979L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        long startTime = System.currentTimeMillis();
        if (arg instanceof ConfigItem) {
            ConfigItem item = (ConfigItem) arg;
            String type = item.name;
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                Logger2.logDebug(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isLogEnabled) {
                    postReload();
                } else {
                    scheduleLoad();
                }
                onReady();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                attachManager(item.childItem);
                refreshManager(item.childItem);
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                Logger2.logDebug(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.ratio);
                ThreadDispatcher.postToMainThread(() -> onConfigChanged(item));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                Logger2.logDebug(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (isLogEnabled) {
                    postReload();
                } else {
                    scheduleLoad();
                }
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140399979L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void switchLoaders(AdLoader cache, AdLoader source);

}
