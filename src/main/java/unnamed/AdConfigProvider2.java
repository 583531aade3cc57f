/*
 * Maps an ad loader's unit id to a cached AdChannel that caps how many ads its slot holds.
 * getSlotConfig compares the id from the loader's adapter with decoded constants and picks one of
 * five slot kinds. It builds that kind's channel only on first use and keeps it in a field for
 * later calls. Each slot kind builds a ChannelAdListener whose max size comes from one count field
 * of the CountLimit in the store that AdConfigCache.loadHighEcpmStore returns, or 1 when no limit
 * is stored.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/** 广告配置提供者，负责管理缓存和获取广告配置 */
public class AdConfigProvider2 {

    /**
     * One lazily built channel per slot kind. Each stays null until the first matching lookup and
     * is then reused by this provider instance, so later changes to the stored count limits reach
     * only channels not yet built.
     */
    private AdChannel feedConfig;
    private AdChannel splashConfig;
    private AdChannel bannerConfig;
    private AdChannel nativeConfig;
    private AdChannel rewardConfig;

    /**
     * Reads the unit id from adLoader's adapter and tests it against the decoded ids in the order
     * reward, splash, feed, banner, where the first match wins. Any other id, including null,
     * falls through to the native channel. adLoader and its adapter must be non-null.
     */
    public AdChannel getSlotConfig(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderBase adConfig = adLoader.getAdapter();
        String adUnitId = adConfig.getAdUnitId();
        AdChannel result;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adUnitId)) {
            if (rewardConfig == null) {
                rewardConfig = new RewardSlot().createSlot(adUnitId);
            }
            result = rewardConfig;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adUnitId)) {
            if (splashConfig == null) {
                splashConfig = new SplashSlot().createSlot(adUnitId);
            }
            result = splashConfig;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adUnitId)) {
            if (feedConfig == null) {
                feedConfig = new FeedSlot().createSlot(adUnitId);
            }
            result = feedConfig;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adUnitId)) {
            if (bannerConfig == null) {
                bannerConfig = new BannerSlot().createSlot(adUnitId);
            }
            result = bannerConfig;
        } else {
            // Every id that no earlier branch matches shares this one channel. It is built with a
            // decoded id rather than adUnitId, so the id of the first unmatched caller is not
            // recorded in it.
            if (nativeConfig == null) {
                nativeConfig = new NativeSlot().createSlot(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            result = nativeConfig;
        }
        // Wall-clock time of the lookup, including building any slot above. It is printed with a
        // decoded suffix only when it exceeds the fixed threshold, and the same check closes each
        // method below.
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400044L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Shared build step for the slot kinds: createSlot asks the subclass for a max size and
     * applies it to a new ChannelAdListener. The constructor is private, so only classes nested in
     * AdConfigProvider2 can extend it.
     */
    public abstract static class AdSlotBase implements AdSlotProvider {

        /**
         * Max size used by every slot kind when no count limit is stored.
         */
        public static final int DEFAULT_MAX_SIZE = 1;

        private AdSlotBase() {}

        @Override
        public AdChannel createSlot(String adUnitId) {
            long currentTimeMillis = System.currentTimeMillis();
            AdChannel unitConfig = new ChannelAdListener(adUnitId);
            // Subclass hook, where each slot kind reads a different CountLimit field.
            int size = getMaxSize(adUnitId);
            unitConfig.setMaxSize(size);
            // Logs the unit id and the chosen size at debug level, with decoded labels.
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + size);
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140400043L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return unitConfig;
        }

        /**
         * Returns the CountLimit from the cached store, or null when the store or its countLimit
         * is missing. Callers read null as a signal to use DEFAULT_MAX_SIZE.
         */
        public AdConfig3.CountLimit getConfig() {
            long currentTimeMillis = System.currentTimeMillis();
            AdConfig3 hConfig = AdConfigCache.loadHighEcpmStore();
            if (hConfig == null || hConfig.countLimit == null) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1712140400043L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            AdConfig3.CountLimit countLimit = hConfig.countLimit;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140400043L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return countLimit;
        }
    }

    public static final class SplashSlot extends AdSlotBase {

        private SplashSlot() {}

        @Override
        public int getMaxSize(String adUnitId) {
            long currentTimeMillis = System.currentTimeMillis();
            // Splash uses minCount. For example, a stored limit with minCount 3 gives a splash
            // channel with max size 3, and with no store the size is 1.
            int maxSize = getConfig() != null ? getConfig().minCount : DEFAULT_MAX_SIZE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140400043L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return maxSize;
        }
    }

    public static final class BannerSlot extends AdSlotBase {

        private BannerSlot() {}

        @Override
        public int getMaxSize(String adUnitId) {
            long currentTimeMillis = System.currentTimeMillis();
            // Banner uses weeklyCount, or 1 when no limit is stored.
            int maxSize = getConfig() != null ? getConfig().weeklyCount : DEFAULT_MAX_SIZE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140400042L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return maxSize;
        }
    }

    public static final class FeedSlot extends AdSlotBase {

        private FeedSlot() {}

        @Override
        public int getMaxSize(String adUnitId) {
            long currentTimeMillis = System.currentTimeMillis();
            // Feed uses maxCount, or 1 when no limit is stored.
            int maxSize = getConfig() != null ? getConfig().maxCount : DEFAULT_MAX_SIZE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140400043L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return maxSize;
        }
    }

    public static final class NativeSlot extends AdSlotBase {

        private NativeSlot() {}

        @Override
        public int getMaxSize(String adUnitId) {
            long currentTimeMillis = System.currentTimeMillis();
            // Native uses totalCount, or 1 when no limit is stored, and this size applies to the
            // shared fallback channel.
            int maxSize = getConfig() != null ? getConfig().totalCount : DEFAULT_MAX_SIZE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140400043L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return maxSize;
        }
    }

    public static final class RewardSlot extends AdSlotBase {

        private RewardSlot() {}

        @Override
        public int getMaxSize(String adUnitId) {
            long currentTimeMillis = System.currentTimeMillis();
            // Reward uses dailyCount, or 1 when no limit is stored.
            int maxSize = getConfig() != null ? getConfig().dailyCount : DEFAULT_MAX_SIZE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1712140400043L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return maxSize;
        }
    }
}
