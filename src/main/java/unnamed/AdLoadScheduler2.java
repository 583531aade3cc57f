package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * 编排广告加载的观察者。
 */
public abstract class AdLoadScheduler2 extends AdLoaderChain implements Observer {
    public final Handler mainHandler;
    public final Handler loadHandler;
    private final Map<AdLoader, Boolean> bidMap;
    public static final int MSG_AD_LOADED = 1;
    private double lastPrice;
    public boolean active;
    public boolean isReady;
    public boolean isBlocked;
    public boolean preloadEnabled;
    public AdLoader currentLoader;
    private AdLoader cachedLoader;
    private AdLoader pendingLoader;
    public AbstractAdLoaderManager activeNode;
    public AdLoaderChain adSource;
    private AdStrategy strategy;
    public boolean asyncMode;
    private boolean forceFallback;
    private boolean isRetrying;
    public static final int NONE = -1;
    private static final int MAX_CHAIN_DEPTH = 25;
    public boolean loadingActive;
    private boolean isPaused;

    public AdLoadScheduler2(final Settings2 settings) {
        super(settings);
        this.isPaused = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.loadHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull final Message message) {
                long startTime = System.currentTimeMillis();
                if (message.what == 1) {
                    final AdLoader loader = (AdLoader)message.obj;
                    getLoaderFlags(AdLoadScheduler2.this).put(loader, Boolean.TRUE);
                    Logger2.logInfoWithFile(AdLoadScheduler2.this.logPrefix, AdLoadScheduler2.this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderConfig().getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoadScheduler2.this.isSorted);
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140399978L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        this.bidMap = new HashMap<AdLoader, Boolean>();
        this.lastPrice = -1.0;
        this.isReady = false;
    }

    private AdLoader findBestLoader() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = this.head;
        if (loader == null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399979L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader best = null;
        while (loader != null) {
            if (isLoaderUsable(loader)) {
                if (best == null && loader.bidPrice != null || (loader.bidPrice != null && loader.bidPrice > best.bidPrice)) {
                    best = loader;
                }
            }
            loader = loader.getNext();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return best;
    }

    private boolean isQueueExhausted() {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = this.head;
        while (adLoader != null) {
            if (adLoader.isExpired() && adLoader.isCacheValid() && adLoader.isPendingLoad()) {
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140399979L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (adLoader.isAvailable) {
                if (adLoader.isFailed) {
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1712140399979L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                adLoader = adLoader.getNext();
            }
            else {
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140399979L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    private void notifyAdLoaded() {
        final long startTime = System.currentTimeMillis();
        final AdLoader lastAdLoader = this.peekLoader();
        if (this.config != null && lastAdLoader != null) {
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + lastAdLoader.getLoaderConfig().getDescription());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + lastAdLoader.getRequestTag());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + lastAdLoader.getAdPlatform());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.isEnabled());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + lastAdLoader.getSourceId());
        }
        final String s = (lastAdLoader != null) ? lastAdLoader.getSourceId() : "";
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399980L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void sendLoadedMessage(final AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        final Message obtain = Message.obtain(this.loadHandler, 1, (Object)loader);
        this.loadHandler.sendMessageDelayed(obtain, this.timestamp);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportLoadedAd() {
        final long startTime = System.currentTimeMillis();
        final AdLoader loader = this.peekLoader();
        if (this.config != null && loader != null) {
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoaderConfig().getDescription());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getRequestTag());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdPlatform());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.isEnabled());
            this.config.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
        }
        final String s = (loader != null) ? loader.getSourceId() : "";
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399980L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void beginLoad(final AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        this.loadingActive = true;
        Logger2.logInfoWithFile(this.logPrefix, this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
        this.reloadLoader(loader);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399980L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
