/*
 * Builds, filters and times the ad candidates for one position. buildItems walks the position's
 * config items, resolves each platform to a region through findPlatformConfig and manager.bidMap,
 * then finds a metrics entry at the item's eCPM price with RegionLookup.findEntryAt. It skips
 * items with no region, no entry or a price under the region's lower bound, and wraps the rest in
 * AdItem. bindLoader later hands each item's stored region and metrics to its AdLoader, and
 * logLoaded records how many items loaded. The other overrides delegate to the superclass and only
 * add timing.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AdSortLoader extends AdPositionLoader {

    /**
     * Kept with its concrete manager type so findPlatformConfig can read bidMap; the same object
     * is also passed to the superclass.
     */
    public AbstractAdLoaderManager manager;

    public AdSortLoader(AbstractAdLoaderManager manager, PositionConfigBean positionConfig, Settings2 settings, boolean isLevel) {
        super(manager, positionConfig, settings, isLevel);
        this.manager = manager;
    }

    @Override
    public List sortList(List list, Comparator comparator) {
        // Every timed method follows this pattern: it takes wall-clock milliseconds around the
        // work and prints the elapsed time with a decoded suffix only when the difference exceeds
        // the fixed threshold.
        long startTime = System.currentTimeMillis();
        List<AdItem> result = super.sortList(list, comparator);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400009L) {

            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves a platform name to its bid region; callers treat a null result as no configured
     * region.
     */
    public RegionLookup.Region findPlatformConfig(String platformName) {
        long startTime = System.currentTimeMillis();
        // unknown platforms fall back to a default entry
        platformName = manager.bidMap.containsKey(platformName) ? platformName : StringDecoder.decode(new byte[]{}, new byte[]{});
        // The lookup runs on the possibly replaced name, so an unlisted platform gets the default
        // entry's region rather than its own.
        RegionLookup.Region region = manager.bidMap.get(platformName);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400009L) {

            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return region;
    }

    @Override
    public List<AdItem> buildItems() {
        long startTime = System.currentTimeMillis();

        List<AdItem> adList = new ArrayList<>();
        // A null or empty config list skips the loop, and an empty list is returned.
        ArrayList<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();

        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem configItem : adConfig) {
                double ecpmPrice = configItem.getEcpmPrice();
                RegionLookup.Region region = findPlatformConfig(configItem.getAdPlatform());
                // Metrics is looked up only when a region exists, so a null metrics value covers
                // both a missing region and a price with no matching entry.
                BookIndex.Metrics metrics = null;

                if (region != null) {
                    metrics = RegionLookup.findEntryAt(ecpmPrice, region);
                }

                // Because && binds tighter than ||, this reads as metrics == null || (lower > 0 &&
                // price < lower); when metrics is non-null the region is non-null, so reading
                // region.lower is safe. Example: lower 5.0 and price 3.2 skip the item, while
                // lower 0 turns the floor check off.
                if (metrics == null || region.lower > 0 && ecpmPrice < region.lower) {

                    // Picks one of three warnings: no region for the platform, price below the
                    // region's floor, or no entry at this price.
                    if (region == null) {
                        if (Logger2.isEnabled()) {
                            Logger2.logWarning(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        // Unlike the other two warnings, this below-floor warning is not gated by
                        // Logger2.isEnabled().
                        if (metrics != null && region.lower > 0 && ecpmPrice < region.lower) {
                            Logger2.logWarning(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + region.offset + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + region.lower + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            if (Logger2.isEnabled()) {
                                Logger2.logWarning(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + region.offset + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                    // Skipped items never become AdItems, so later steps only see priced, matched
                    // entries.
                    continue;
                }
                // Region and metrics are kept on the item because bindLoader applies them to the
                // loader later.
                AdItem adItem = new AdItem();
                adItem.region = region;
                adItem.configItem = configItem;
                adItem.metrics = metrics;
                adList.add(adItem);

                if (Logger2.isEnabled()) {
                    Logger2.logInfo(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + configItem.getAdPlatform() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + region.offset + StringDecoder.decode(new byte[]{}, new byte[]{}) + metrics.getWidth() + StringDecoder.decode(new byte[]{}, new byte[]{}) + metrics.getColumns() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400009L) {

            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Items keep the order of the config list; this method does no sorting.
        return adList;
    }

    @Override
    public void setTags(String tag, String prefix) {
        long startTime = System.currentTimeMillis();
        super.setTags(tag, prefix);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400009L) {

            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void logLoaded(List<AdItem> list) {
        long startTime = System.currentTimeMillis();
        super.logLoaded(list);
        // Runs after the superclass step and stores list.size() under LOADED_COUNT_KEY, so the
        // list must not be null.
        KsAdDataSource.getInstance().recordCount(KsAdDataSource.LOADED_COUNT_KEY, list.size());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400009L) {

            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List loadAds(List list) {
        long startTime = System.currentTimeMillis();
        List<AdItem> result = super.loadAds(list);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400009L) {

            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setConfig(PositionConfigBean positionConfig) {
        long startTime = System.currentTimeMillis();
        super.setConfig(positionConfig);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400009L) {

            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAsync(@MainThread ResultCallback3 callback) {
        long startTime = System.currentTimeMillis();
        super.loadAsync(callback);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400009L) {

            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List rankByEcpm(List list) {
        long startTime = System.currentTimeMillis();
        List<AdItem> result = super.rankByEcpm(list);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400009L) {

            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void bindLoader(AdItem adItem, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        super.bindLoader(adItem, adLoader);
        // After the superclass binding, passes the region and metrics chosen in buildItems to the
        // loader; an item not built there has null values here.
        adLoader.applyBidRegion(adItem.region, adItem.metrics);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400009L) {

            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
