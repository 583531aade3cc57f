/*
 * Builds, ranks and loads the ad list for one ad position. buildItems turns each configured entry
 * of positionConfig into an AdItem, sortList orders the items by descending eCPM, and rankByEcpm
 * gives equal neighbouring prices a shared rank. loadAds then asks AdLoaderFactory4 for a loader
 * per item, keeps only the items that got one, and appends each loader to the adSlot chain.
 * loadAsync runs that sequence through ThreadDispatcher and hands the loaded list to the callback
 * through postToMainThread. All steps read the shared adSlot, positionConfig, biddingEnabled and
 * log fields, so positionConfig must be non-null before buildItems runs.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 广告位对应的通用的广告列表加载保存类，具体的广告加载交给相应的 AdLoader 去做。
 *
 */
public class AdPositionLoader implements AdPositionSource {

    /**
     * 日志标识
     */
    public String logTag;
    /**
     * 日志打印需要添加的前缀
     */
    public String logPrefix;
    /**
     * 封装了当前广告源的请求信息和部分与广告相关的请求公共策略
     */
    public AdLoaderChain adSlot;
    /**
     * 广告位配置
     */
    public PositionConfigBean positionConfig;
    /**
     * 广告加载结束回调
     */
    public Settings2 callback;

    /**
     * 是否使用 bidding 策略
     */
    public boolean biddingEnabled;


    /**
     * The enable flag becomes biddingEnabled, which createRequest copies into every load request
     * as bidMode; positionConfig can be replaced later through setConfig.
     */
    public AdPositionLoader(AdLoaderChain adSlot,
                            PositionConfigBean positionConfig,
                            Settings2 callback,
                            boolean enable) {
        this.biddingEnabled = enable;
        this.positionConfig = positionConfig;
        this.adSlot = adSlot;
        this.callback = callback;
    }

    /**
     * set tags for this ad loader.
     * @param tag log tag
     * @param prefix log prefix
     */
    @Override
    public void setTags(String tag, String prefix) {
        long startTime = System.currentTimeMillis();
        // Every Logger2 call in this class concatenates logPrefix, so until this runs a null
        // prefix is printed as the text null.
        this.logPrefix = prefix;
        this.logTag = tag;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140400016L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置广告位配置类
     * @param config 广告位配置类
     */
    @Override
    public void setConfig(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        // Replaces the config read by buildItems and createRequest; a LoadParams already built
        // keeps a reference to the previous object.
        positionConfig = config;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140400016L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 同步加载广告
     * @param loadQueue load queue
     */
    @Override
    public List<AdItem> loadAds(List<AdItem> loadQueue) {
        // Items must already carry their rank, because bindLoader copies it onto each loader; the
        // returned list keeps the order of loadQueue.
        long startTime = System.currentTimeMillis();

        Logger2.logDebug(logTag, logPrefix + StringDecoder.decode(new byte[]{
        }, new byte[]{
        }));

        // 真正加载成功的广告
        List<AdItem> loadedList = new ArrayList<>();

        // Looked up once per call and shared by every item, as are the reporter and the request
        // params built below.
        AdConfig3.PositionAdType sizeLimit = AdConfigManager.getInstance()
                .getPositionConfig(adSlot.getSizeLimit());

        // 广告位上报
        AdReporter reporter = new AdReporter(adSlot.getSlotId());
        // 单个广告的加载封装类
        AdLoaderFactory4.LoadParams params = createRequest();
        // 包名过滤标记
        boolean hasFilter = false;

        // 忽略不存在的包名
        AdPlatformFilter filter = AppCore.isDebugMode() ?
                new AdPlatformFilter() : null;

        // hasFilter is OR-ed across all results, so a single skipped item is enough to trigger the
        // toast after the loop.
        for (AdItem item : loadQueue) {
            AdLoaderFactory4.LoadResult result = loadItem(
                    item.configItem,  // 广告的配置项（id、ecpm 等）
                    sizeLimit,  // 广告尺寸限制
                    params,  // 当前加载广告，各种信息的封装类
                    filter   // 广告包名过滤标记
            );

            // 包名过滤信息
            hasFilter |= result.skipped;

            // 加载失败的逻辑忽略掉
            if (result.loader == null) {
                // A failed item is not bound, reported or chained, so it is absent from the
                // returned list.
                continue;
            }

            // 绑定广告的 rank 和 loader
            bindLoader(item, result.loader);
            // 添加到上报项
            reporter.recordLoader(result.loader);
            // 加载的列表项装载
            loadedList.add(item);
            // 追加到广告加载链
            adSlot.appendLoaderToTail(result.loader);
        }

        // 如果存在被过滤的包名广告
        if (hasFilter) {
            // Shown once per call, however many items were skipped.
            Toast.makeText(AppCore.getApp(), StringDecoder.decode(
                    new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }

        // The string building runs only when logging is on; item.loader is non-null here because
        // only bound items reach loadedList.
        if (Logger2.isEnabled() && loadedList.size() > 0) {
            for (AdItem item : loadedList) {
                Logger2.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{
                }, new byte[]{
                })
                        + item.configItem.getAdId()
                        + StringDecoder.decode(new byte[]{
                }, new byte[]{
                }) + item.loader.getSourceName()
                        + StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        }) + item.loader.rank
                        + StringDecoder.decode(new byte[]{
                        }, new byte[]{
                        })
                );
            }
        }

        // 加载完成的广告列表（不可修改）
        List<AdItem> list = Collections.unmodifiableList(loadedList);
        logLoaded(list);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140400016L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The caller gets a read-only view, so adding or removing throws
        // UnsupportedOperationException.
        return list;
    }


    /**
     * 广告加载实现
     * @param configItem  广告对应的配置类，包含了广告的Id、ecpm值等核心内容
     * @param sizeLimit  广告大小质量状态等信息
     * @param loadParams 加载广告的根普通类（主要封装信息）
     * @param filter     过滤无用广告的类
     */
    public AdLoaderFactory4.LoadResult loadItem(
            PositionConfigBean.PositionConfigItem configItem,
            AdConfig3.PositionAdType sizeLimit,
            AdLoaderFactory4.LoadParams loadParams,
            @Nullable AdContext filter) {
        // Delegates to AdLoaderFactory4.loadSingle and adds a debug log only when no loader came
        // back and the message is non-empty; when called from loadAds, filter is null outside
        // debug mode.
        long startTime = System.currentTimeMillis();

        AdLoaderFactory4.LoadResult result = AdLoaderFactory4.loadSingle(
                loadParams,
                configItem,
                sizeLimit,
                filter
        );
        if (result.loader == null) {
            // 广告加载失败，记录失败原因
            if (!TextUtils.isEmpty(result.message)) {
                Logger2.logDebug(logTag, logPrefix + result.message);
            }
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140400016L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * 根据广告位配置创建广告项
     */
    @Override
    public List<AdItem> buildItems() {
        // Each item starts with only configItem set; rank and loader are filled later by
        // rankByEcpm and bindLoader. A null or empty config list yields an empty mutable list,
        // which the later steps pass through without loading anything.
        long startTime = System.currentTimeMillis();
        List<AdItem> items = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> configItems =
                positionConfig.getAdConfig();

        if (configItems == null || configItems.size() <= 0) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712140400016L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return items;
        }

        for (PositionConfigBean.PositionConfigItem configItem : configItems) {
            AdItem item = new AdItem();
            item.configItem = configItem;
            items.add(item);
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140400016L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return items;
    }


    /**
     * 装载广告排名信息的方法
     *
     * @param items 所有的需要加载的广告
     * @return 返回的集合内容与入参相同
     */
    @Override
    public List<AdItem> rankByEcpm(List<AdItem> items) {
        // Dense ranking over the list as given: rank rises by one only when the price differs from
        // the previous item, so equal prices share a rank only when adjacent, which the preceding
        // sort provides. For prices 30, 30, 20, 10 the ranks are 1, 1, 2, 3.
        long startTime = System.currentTimeMillis();
        int rank = 0;
        // Unless the first price is exactly -999, the first comparison differs and the first item
        // gets rank 1; at -999 it would stay at rank 0.
        double prev = -999;
        for (AdItem item : items) {
            double cur = item.configItem.getEcpmPrice();
            if (prev != cur) {
                rank = rank + 1;
            }
            item.rank = rank;
            if (Logger2.isEnabled()) {
                Logger2.logDebug(logTag, logPrefix + StringDecoder.decode(
                        new byte[]{}, new byte[]{}) + item.configItem.getAdId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + cur
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + rank);
            }
            prev = cur;
        }
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140400016L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return items;
    }

    /**
     * Links both ways: the loader takes the item's rank, and the item keeps the loader, which the
     * logging in loadAds reads.
     */
    public void bindLoader(AdItem item, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.rank = item.rank;
        item.loader = loader;
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140400016L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns right after handing loadAndDeliver to ThreadDispatcher.cancelPending; cb is invoked
     * later, from the runnable that loadAndDeliver posts.
     */
    @Override
    public void loadAsync(@MainThread ResultCallback3<List<AdItem>> cb) {
        long startTime = System.currentTimeMillis();
        ThreadDispatcher.cancelPending(() -> {
            loadAndDeliver(cb);
        });
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140400016L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Runs the pipeline in its required order of build, sort, rank and load: ranking needs the
     * sorted list, and loadAds needs the ranks for bindLoader.
     */
    private void loadAndDeliver(ResultCallback3<List<AdItem>> cb) {
        long startTime = System.currentTimeMillis();
        Logger2.logDebug(logTag, logPrefix + StringDecoder.decode(
                new byte[]{}, new byte[]{}));

        List<AdItem> createdItems = buildItems();
        List<AdItem> rankedItems = rankByEcpm(sortList(createdItems, new EcpmComparator()));

        Logger2.logDebug(logTag, logPrefix + StringDecoder
                .decode(new byte[]{}, new byte[]{}) + rankedItems.size());

        List<AdItem> loadedItems = loadAds(rankedItems);
        // Only the delivery of loadedItems is posted to the main thread; building, ranking and
        // loading above run on the thread that called this method.
        ThreadDispatcher.postToMainThread(() -> {
            long callbackStartTime = System.currentTimeMillis();
            cb.onResult(loadedItems);
            long callbackElapsedTime = System.currentTimeMillis() - callbackStartTime;
            if (callbackElapsedTime > 1712140400016L) {
                System.out.println(callbackElapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140400016L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<AdItem> sortList(List<AdItem> items, Comparator<AdItem> sortCmp) {
        long startTime = System.currentTimeMillis();
        // Sorts the passed list in place and returns the same instance, so callers see the new
        // order through either reference.
        Collections.sort(items, new EcpmComparator());
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140400016L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return items;
    }


    public void logLoaded(List<AdItem> loadedItems) {
        long startTime = System.currentTimeMillis();
        Logger2.logDebug(logTag, logPrefix + StringDecoder
                .decode(new byte[]{}, new byte[]{}));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140400016L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据当前广告位配置内容，初始化出一份广告加载所用的封装类
     *
     * @return 加载广告的根普通类
     */
    public AdLoaderFactory4.LoadParams createRequest() {
        // Fills a fresh LoadParams from adSlot and its builder, plus this loader's positionConfig
        // and biddingEnabled; loadAds builds one per call and reuses it for every item.
        long startTime = System.currentTimeMillis();

        // 加载一条广告所需信息的封装类
        AdLoaderFactory4.LoadParams params = new AdLoaderFactory4.LoadParams();

        // 广告 ID
        params.requestId = adSlot.adUnitId;

        // 设置广告类是否为竞价策略(true:竞价广告、false:优选广告)
        params.bidMode = biddingEnabled;

        // App 上下文信息
        params.context = adSlot.context;

        // 当前加载类的广告位配置内容
        params.positionConfig = positionConfig;

        // 用户的基本信息管理类
        params.sdkConfig = adSlot.config;

        // 广告配额类
        params.config = adSlot.builder.getHandle();

        // 广告超时时间
        params.timeout = adSlot.builder.getStamp();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1712140400016L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }

    /**
     * Orders by descending eCPM: a higher first price returns -1 so it sorts first. It returns 0
     * only for the same object, and two distinct items with equal prices give 1.
     */
    public static final class EcpmComparator implements Comparator {

        public int compareEcpm(AdItem o1, AdItem o2) {
            long startTime = System.currentTimeMillis();

            double ecpm1 = o1.configItem.getEcpmPrice();
            double ecpm2 = o2.configItem.getEcpmPrice();

            if (o1 == o2) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (elapsedTime > 1712140400016L) {
                    System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }

            int result = ecpm1 > ecpm2 ? -1 : 1;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712140400016L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Raw Comparator entry point that casts both arguments to AdItem, so any other element
         * type throws ClassCastException.
         */
        @Override
        public int compare(Object o1, Object o2) {
            long startTime = System.currentTimeMillis();
            int result = compareEcpm((AdItem) o1, (AdItem) o2);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1712140400016L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
