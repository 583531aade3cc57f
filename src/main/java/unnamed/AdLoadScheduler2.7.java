package unnamed;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

/**
 * 广告加载调度管理器
 * <p>
 * 管理广告加载流程
 */
public abstract class AdLoadScheduler2 extends AdLoaderChain implements Observer {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdConfig config2;

    public AdLoaderChain adSource;
    public boolean preloadEnabled;
    private AdLoader cachedLoader;


    @Override
    public void getSourceKey() {
        final long benchStart = System.currentTimeMillis();
        {
            this.loaderList.clear();
            if (!this.config2.isEnabled()) {
                final long benchDuration = System.currentTimeMillis() - benchStart;
                if (benchDuration > 1712140399978L) {
                    System.out.println(benchDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AdLoader loader = this.head;
            Logger2.logInfo(logPrefix, new StringBuilder().append(logTag)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(this.modeFlag
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{})).toString());
            for (; loader != null; loader = loader.iI11ii()) {
                String status = loader.lIIIl1lII1() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : loader.li1lili() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : loader.IIl11li() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{});
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.lIII11i11()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.lill1()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.IlIli().l1ilIll1()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + status
                        + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);

                loader.i1i11IIl();

                this.getConfig().incrementCounter(this.adUnitId);
            }

            this.mainHandler.postDelayed(this.config2.getTimeoutRunnable(), this.timestamp);

            final AdLoadManager2.AdPositionFacade bridge = new AdLoadManager2.AdPositionFacade(this.config);

            bridge.refreshAd();
        }
        final long benchDuration = System.currentTimeMillis() - benchStart;
        if (benchDuration > 1712140399978L) {
            System.out.println(benchDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain getCurrentAd() {
        final long benchStart = System.currentTimeMillis();
        {
            final AdLoaderChain loader = this.adSource;
            final long benchDuration = System.currentTimeMillis() - benchStart;
            if (benchDuration > 1712140399979L) {
                System.out.println(benchDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
    }

    public void requestAd() {
        final long benchStart = System.currentTimeMillis();
        {
            this.onReady();
            this.tryFallback(null);

            final AdLoader loader = this.peekLoader();
            if (loader != null) {
                this.isRequested = true;
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);
                ThreadDispatcher.postToMainThread(() -> this.loadAd(loader));
            } else {
                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotId, this.isSorted);

                Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), this.isSorted);

                ThreadDispatcher.postToMainThread(() -> this.loadAllLoaders());
            }

            this.preloadEnabled = true;

            if (this.config != null) {
                this.config.requestAdForPosition(this.platform);
            }
        }
        final long benchDuration = System.currentTimeMillis() - benchStart;
        if (benchDuration > 1712140399978L) {
            System.out.println(benchDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
