package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

// This file is one part of the AdLoadManager2 class. It covers ad loading, callback wiring,
// and timing logs. Other parts of the class hold its remaining members.
// Listed members used here and declared elsewhere in the class:
//   public static long getLastLoadTime(AdLoadManager2 manager)
//   public static CompositeAdListener getCacheEntry(AdLoadManager2 manager)
//   public static AdPositionLoader3 getCallbackDispatcher(AdLoadManager2 manager)
//   public static AdData2 getAdRequestConfig(AdLoadManager2 manager)
//   public static String getPlacementId(AdLoadManager2 manager)
//   public static void dispatchLoad(AdLoadManager2 manager, PositionConfigBean bean, AdLoader loader, String s)
//   public static AdLoaderChain getAdParams(AdLoadManager2 manager)
//   public static boolean setLoading(AdLoadManager2 manager, boolean loading)
//   public static String describe(AdLoadManager2 manager)
//   public static int setRetryCount(AdLoadManager2 manager, int retryCount)
//   public static void postEvent(AdLoadManager2 manager, AdInfo3 info)
//   public static AdLoader loadAdTimed(AdLoadManager2 manager, PositionConfigBean bean)
//   private void loadAd(Activity activity, int mode, PositionConfigBean bean)
//   public static AdLoadManager2 cloneManager(AdLoadManager2 manager)
//   public static AdLoader getCurrentLoader(AdLoadManager2 manager)
//   public static void completeLoad(AdLoadManager2 manager)
//   public static void cancelLoad(AdLoadManager2 manager)
//   public ItemState getOrCreateSlot(String s)
//   public AdLoader getActiveLoader()
//   public boolean isFlag64()
//   public boolean isFlag256()
//   public void bindLoader(String s, AdLoader loader)
//   public AdLoaderChain getChainHead()
//   public int countLoaderChain()
//   public boolean hasStatusOne()
//   public void setFailedState()
//   public static final class AdPositionFacade
//   public static class AdLoadCallback implements AdCallback
public class AdLoadManager2 {
    private static final int BUFFER_1024 = 1024;
    @Deprecated 
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int BUFFER_32 = 32;
    private static final int COUNT_FOUR = 4;
    private static final int BUFFER_2048 = 2048;
    private static final int STATE_IDLE = 1;
    private static final int FLAG_FAILED = 2;
    private static final int BUFFER_COUNT = 8;
    private static final int BUFFER_256 = 256;
    private static final int BUFFER_64 = 64;
    private static final int BUFFER_128 = 128;
    
    private final String adSlotKey;
    private final String adLogPrefix;
    private ConfigItemHolder adListener;
    public String adPlacementId;
    public volatile boolean isDestroyed;
    private boolean finished;
    
    private String adPositionTypeName;
    public static void timedLoadAd(AdLoadManager2 this_, Activity activity, int carryType, PositionConfigBean configBean) {
        long startMs = System.currentTimeMillis();
        this_.loadAd(activity, carryType, configBean);
        long endMs = System.currentTimeMillis();
        long costMs = endMs - startMs;
        // Elapsed-time trace; the threshold lies far beyond any real duration.
        if (costMs > 1712140400067L) {
        	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    private void cleanupPending() {
        long startMs = System.currentTimeMillis();
        Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (adListener != null && adListener.getItem() != null) {
            String requestId = EventReporter2.getSessionId();
            getOrCreateSlot(requestId).setStartTime(SystemClock.uptimeMillis());
            if (adListener.getItem().isSuccess()) {
                new AdLoadCallback(this, requestId).loadAd(adListener.getItem());
            } else {
                new AdLoadCallback(this, requestId).onError(-1, adListener.getItem().errorMsg);
            }
        } else {
            CompositeAdListener adListener2 = adCallback2;
            if (adListener2 != null) {
                adListener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long endMs = System.currentTimeMillis();
        long costMs = endMs - startMs;
        if (costMs > 1712140400067L) {
        	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    private AdLoader pickHigherEcpmLoader(AdLoader a, AdLoader b) {
        long startMs = System.currentTimeMillis();
        if (b != null) {
            if (a != null) {
                if (a.getEcpm() >= b.getEcpm()) {
                    long endMs1 = System.currentTimeMillis();
                    long costMs1 = endMs1 - startMs;
                    if (costMs1 > 1712140400065L) {
                    	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return a;
                }
                long endMs2 = System.currentTimeMillis();
                long costMs2 = endMs2 - startMs;
                if (costMs2 > 1712140400065L) {
                	System.out.println(costMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return b;
            }
            long endMs3 = System.currentTimeMillis();
            long costMs3 = endMs3 - startMs;
            if (costMs3 > 1712140400065L) {
            	System.out.println(costMs3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return b;
        }
        long endMs4 = System.currentTimeMillis();
        long costMs4 = endMs4 - startMs;
        if (costMs4 > 1712140400065L) {
        	System.out.println(costMs4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return a;
    }
    
    public static String getAdSlotKey(AdLoadManager2 this_) {
        long startMs = System.currentTimeMillis();
        String adSlotKey = this_.adSlotKey;
        long endMs = System.currentTimeMillis();
        long costMs = endMs - startMs;
        if (costMs > 1712140400067L) {
        	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlotKey;
    }
    
    public static String getPosId(AdLoadManager2 this_) {
        long startMs = System.currentTimeMillis();
        String posId = this_.posId;
        long endMs = System.currentTimeMillis();
        long costMs = endMs - startMs;
        if (costMs > 1712140400067L) {
        	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return posId;
    }

    public void requestAd(Activity activity, int carryType) {
        long startMs = System.currentTimeMillis();
        if (isLoading() || stateFlags == 0) {
            long endMs = System.currentTimeMillis();
            long costMs = endMs - startMs;
            if (costMs > 1712140400066L) {
            	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        PositionConfigBean positionConfig = AdConfigCache.getPositionConfig(adLogPrefix);
        if (positionConfig == null) {
            adCallback = new AdCallback() {
                @Override
                public void onError(int i, String str) {
                    long startMs1 = System.currentTimeMillis();
                    if (getCacheEntry(AdLoadManager2.this) != null) {
                        AdInfo3 adInfo3 = new AdInfo3();
                        adInfo3.setCode(i);
                        adInfo3.setMessage(str);
                        getCacheEntry(AdLoadManager2.this).onRequest(adInfo3);
                    }
                    long endMs1 = System.currentTimeMillis();
                    long costMs1 = endMs1 - startMs1;
                    if (costMs1 > 1712140400063L) {
                    	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void loadAd(PositionConfigBean positionConfigBean) {
                    long startMs1 = System.currentTimeMillis();
                    timedLoadAd(AdLoadManager2.this, activity, carryType, positionConfigBean);
                    long endMs1 = System.currentTimeMillis();
                    long costMs1 = endMs1 - startMs1;
                    if (costMs1 > 1712140400062L) {
                    	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            };
            if (finished) {
                Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix);
                adCallback.onError(701, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix);
            }
        } else {
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix);
            loadAd(activity, carryType, positionConfig);
        }
        long endMs = System.currentTimeMillis();
        long costMs = endMs - startMs;
        if (costMs > 1712140400066L) {
        	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    public boolean matchesLoader(PositionConfigBean positionConfigBean, AdLoader loader) {
        long startMs = System.currentTimeMillis();
        if (loader == null || !loader.isBidding()) {
            long endMs = System.currentTimeMillis();
            long costMs = endMs - startMs;
            if (costMs > 1712140400066L) {
            	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (positionConfigBean == null) {
            positionConfigBean = AdConfigCache.getPositionConfig(adLogPrefix);
        }
        double bidEcpmLimit = positionConfigBean != null ? positionConfigBean.getBidEcpmLimit() : -1.0d;
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLogPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidEcpmLimit);
        boolean belowLimit = loader.getEcpm() < bidEcpmLimit;
        long endMs2 = System.currentTimeMillis();
        long costMs2 = endMs2 - startMs;
        if (costMs2 > 1712140400066L) {
        	System.out.println(costMs2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return belowLimit;
    }
    
    private final AtomicBoolean loading = new AtomicBoolean();
    
    public boolean isLoading() {
        long startMs = System.currentTimeMillis();
        boolean loadingNow = loading.get();
        long endMs = System.currentTimeMillis();
        long costMs = endMs - startMs;
        if (costMs > 1712140400066L) {
        	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadingNow;
    }

    private List<AdEventListener> items = new CopyOnWriteArrayList<>();
    public void addCallback(AdEventListener listener) {
        long startMs = System.currentTimeMillis();
        adCallback2 = new CompositeAdListener(listener, items) {
            @Override
            public void onRequest(AdInfo3 adInfo3) {
                long startMs1 = System.currentTimeMillis();
                AdEventLogger.logRequest(getPlacementId(AdLoadManager2.this), adInfo3);
                postEvent(AdLoadManager2.this, adInfo3);
                super.onRequest(adInfo3);
                long endMs1 = System.currentTimeMillis();
                long costMs1 = endMs1 - startMs1;
                if (costMs1 > 1712140400062L) {
                	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
    
            @Override
            public void onAdStart() {
                long startMs1 = System.currentTimeMillis();
                AdEventLogger.logText(getPlacementId(AdLoadManager2.this));
                ThreadDispatcher.postToMainThread(() -> notifyLoaderLoaded());
                super.onAdStart();
                long endMs1 = System.currentTimeMillis();
                long costMs1 = endMs1 - startMs1;
                if (costMs1 > 1712140400062L) {
                	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
    
            private void notifyLoaderLoaded() {
                long startMs1 = System.currentTimeMillis();
                getCallbackDispatcher(AdLoadManager2.this).onAdLoaded(AdLoadManager2.this, AdLoadManager2.this.getActiveLoader());
                long endMs1 = System.currentTimeMillis();
                long costMs1 = endMs1 - startMs1;
                if (costMs1 > 1712140400062L) {
                	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
    
            @Override
            public void onAdClosed() {
                long startMs1 = System.currentTimeMillis();
                setLoading(AdLoadManager2.this, true);
                super.onAdClosed();
                long endMs1 = System.currentTimeMillis();
                long costMs1 = endMs1 - startMs1;
                if (costMs1 > 1712140400062L) {
                	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
    
            @Override
            public void onAdFailed(String msg) {
                long startMs1 = System.currentTimeMillis();
                Logger2.logDebug(describe(AdLoadManager2.this), AdLoadManager2.this + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (AdLoadManager2.this.hasStatusOne()) {
                    AdEventLogger.logPosition(getPlacementId(AdLoadManager2.this), msg);
                }
                cancelLoad(AdLoadManager2.this);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(msg)) {
                    AdLoadManager2.this.isDestroyed = true;
                }
                super.onAdFailed(msg);
                long endMs1 = System.currentTimeMillis();
                long costMs1 = endMs1 - startMs1;
                if (costMs1 > 1712140400062L) {
                	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
    
            @Override
            public void onAdLoaded() {
                long startMs1 = System.currentTimeMillis();
                AdLoader currentLoader = AdLoadManager2.this.getActiveLoader();
                Logger2.logDebug(describe(AdLoadManager2.this), AdLoadManager2.this + StringDecoder.decode(new byte[]{}, new byte[]{}) + (currentLoader != null ? currentLoader.getIndex() : -1));
                if (AdLoadManager2.this.matchesLoader(null, currentLoader)) {
                    onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long endMs1 = System.currentTimeMillis();
                    long costMs1 = endMs1 - startMs1;
                    if (costMs1 > 1712140400062L) {
                    	System.out.println(costMs1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                if (AdLoadManager2.this.hasStatusOne()) {
                    AdEventLogger.logLoader(getPlacementId(AdLoadManager2.this), AdLoadManager2.this.getActiveLoader());
                }
                cancelLoad(AdLoadManager2.this);
                super.onAdLoaded();
                if (AdLoadManager2.this.isLoading() && currentLoader != null && !currentLoader.isUsed() && !currentLoader.isInvalid() && currentLoader.getCacheMode() != 0) {
                    if (AdLoadManager2.this.isFlag64()) {
                        AdLoaderManager4.getStats().recordLoader(AdLoadManager2.this.adPlacementId, currentLoader);
                    } else {
                        AdLoaderManager4.getTracker().trackLoader(AdLoadManager2.this.adPlacementId, currentLoader);
                    }
                }
                long endMs12 = System.currentTimeMillis();
                long costMs12 = endMs12 - startMs1;
                if (costMs12 > 1712140400062L) {
                	System.out.println(costMs12 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        long endMs = System.currentTimeMillis();
        long costMs = endMs - startMs;
        if (costMs > 1712140400065L) {
        	System.out.println(costMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    private int stateFlags = 0;
    private Context context;
    
    private AdCallback adCallback;
    private String posId;
    private AdInfo2 adConfig2;
    private String adRequestId;
    private long loadCostMillis;
    private CompositeAdListener adCallback2;
    private int retryCount;
    private AdData2 adRequestConfig;
    private String logTag;
    private final AtomicBoolean requestPending;
}
