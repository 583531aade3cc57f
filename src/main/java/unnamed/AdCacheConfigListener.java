/*
 * Keeps an ad cache monitor running only while the latest global config enables it. The object
 * must be registered with the default EventBus through registerToBus before any StateChecker event
 * reaches onGlobalConfig2Event, and unregisterFromBus stops further delivery. Each event's
 * strategy flag either lazily creates and starts one monitor, or stops, releases and drops the
 * current one.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 缓存状态配置监听
 */
public class AdCacheConfigListener {

    /**
     * Null until a config turns recycling on; at most one monitor exists at a time, and it is
     * cleared only after being stopped and released.
     */
    private AdCacheMonitor cacheMonitor;

    public void unregisterFromBus() {
        long start = System.currentTimeMillis();
        EventBus.getDefault().unregister(this);
        
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1712140400087L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    public void registerToBus() {
        long start = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1712140400087L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }

    /**
     * Calls of this handler run one at a time on the main thread; a null config or a null strategy
     * leaves the current monitor as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(StateChecker event) {
        long start = System.currentTimeMillis();
        AdConfig3 config = event.getState();
        if (config != null) {
            AdConfig3.AdStrategyConfig adStrategyConfig = config.adReqFreqConfig;
            if (adStrategyConfig != null) {
                if (adStrategyConfig.highPriceUnshowRecycleStatus == 1) {
                    // Repeated events with the flag at 1 keep the existing monitor instead of
                    // starting a second one.
                    if (cacheMonitor == null) {
                        cacheMonitor = new AdCacheMonitor();
                        cacheMonitor.init();
                        cacheMonitor.start();
                    }
                } else {
                    // Any value other than 1, such as 0 or 2, turns recycling off; clearing the
                    // field afterwards lets a later 1 build a fresh monitor.
                    if (cacheMonitor != null) {
                        cacheMonitor.stop();
                        cacheMonitor.release();
                    }
                    cacheMonitor = null;
                    Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        
    long end = System.currentTimeMillis();
    long duration = end - start;
    if (duration > 1712140400087L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    }
}
