package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdLoadManager2 {
    private String customPositionId;
    private AdRequestParams adRequestParams;
    private String adRequestId;
    private AdSessionContext sessionContext;
    private StringBuilder logBuilder;
    private AdPositionLoader3 positionLoader;
    private long adLoadingStartTime;
    private AdStatusListener adListener;
    private AdLoaderChain adChain;
    public String adPlacementId;
    private AdLoader loadedLoader;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfigItem;
    private int adType;
    private int stateFlags = 0;
    private boolean isAdLoadEnded = false;
    private final String adLogPrefix;
    private String logTag;
    private final AdWorkerConfig workerConfig;

    public String getAdPlacementId() {
        long currentTimeMillis = System.currentTimeMillis();
        String adPlacementId = this.adPlacementId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adPlacementId;
    }

    public boolean isFlag512() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = hasFlag(512);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public String getFillPoolKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = String.valueOf(adType);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getHighEcpmPoolKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = String.valueOf(adType);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void bindLoader(String identifier, AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        getPositionConfig().bindLoader(identifier, loader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void requestAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        showAdAsync(activity, -1, null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain getChainHead() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderChain adChain = this.adChain;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adChain;
    }

    public void requestAd(Activity activity, int index) {
        long currentTimeMillis = System.currentTimeMillis();
        showAdAsync(activity, index, null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Increments the counter of the record kept under the given key
    public void incrementLoadCount(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        LoadRecord record = getLoadRecord(key);
        record.setCount(record.getCount() + 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void onAdClosed() {
        long currentTimeMillis = System.currentTimeMillis();
        AdStatusListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
        AdLoader loader = getCurrentLoader();
        if (loader != null && loader.isReloadable()) {
            reloadLoader(loader);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Double getBidLimitEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmConfigItem = this.highEcpmConfigItem;
        if (highEcpmConfigItem == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400065L) {
                System.out.println(l
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double bidLimitEcpm = highEcpmConfigItem.bidLimitEcpm;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return bidLimitEcpm;
    }

    public String getSharedPoolKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = String.valueOf(adType);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getReportKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String adRequestId = this.adRequestId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adRequestId;
    }

    public void handleCurrentLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        handleLoader(getCurrentLoader());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collects the cached loaders from the cache pools and returns the first one
     * after sorting them with the loader comparator.
     */
    public AdLoader getBestCachedLoader(boolean includeHighEcpm, boolean z1) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = getRequestKey();
        String s1 = getHighEcpmPoolKey();
        String s2 = getSharedPoolKey();
        String s3 = getFillPoolKey();
        List list = new ArrayList<>();
        if (includeHighEcpm) {
            list.add(AdCachePool.highEcpmPool().peekLoader(s1, z1));
        }
        list.add(AdCachePool.sharedPool().peekLoader(s2, getPositionId(), getCacheKey(), z1));
        list.add(AdCachePool.positionPool().peekLoader(s, z1));
        PositionConfigBean bean = PositionConfigCache.getConfig(adLogPrefix);
        if (FillAdController.getInstance().isEnabled(adLogPrefix, bean)) {
            list.add(AdCachePool.fillPool().peekLoader(s3));
        }
        Collections.sort(list, new AdLoaderComparator());
        AdLoader loader = (AdLoader) list.get(0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public boolean allNodesReady() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderChain adChain = this.adChain;
        if (adChain == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400066L) {
                System.out.println(l
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        for (; adChain != null; adChain = adChain.getParent()) {
            if (!adChain.allLoaded()) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400066L) {
                    System.out.println(l
                            + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public String getStateFlagsBinary() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = Integer.toBinaryString(stateFlags);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public void startRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.info(logTag,
                this + StringCipher.decode(new byte[]{},
                new byte[]{}));
        clearState();
        addState(1);
        startLoad();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isFlag1024() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = hasFlag(1024);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public boolean isFlag4() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = hasFlag(4);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    // Falls back to the position id when no custom position id is set
    public String getRequestKey() {
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(this.customPositionId)) {
            String s = adLogPrefix;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400065L) {
                System.out.println(l
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return s;
        }
        String customPositionId = this.customPositionId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400065L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return customPositionId;
    }

    public AdSourceInfo getCurrentSourceInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = getCurrentLoader();
        AdSourceInfo info = loader != null ? loader.getSourceInfo() : null;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    // Maps the first matching state flag to its code, -1 when none matches
    public int getAdStateCode() {
        long currentTimeMillis = System.currentTimeMillis();
        if (isFlag4()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400066L) {
                System.out.println(l
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return 2;
        }
        if (hasClosedFlag()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400066L) {
                System.out.println(l
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        if (isFlag256()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400066L) {
                System.out.println(l
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return 4;
        }
        if (isFlag512()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400066L) {
                System.out.println(l
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return 5;
        }
        if (isFlag1024()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400066L) {
                System.out.println(l
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        if (isFlag2048()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400066L) {
                System.out.println(l
                        + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return 7;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    public AdLoader findLoader(String s, String s1, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader loader = getPositionConfig().findLoader(s, s1, i);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    public String getPositionId() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = adLogPrefix;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400066L) {
            System.out.println(l
                    + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }
}
