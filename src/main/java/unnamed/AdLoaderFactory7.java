/*
 * Chooses one of four ad-loading strategies for an AdLoader, and each strategy files that loader
 * into a keyed store. selectStrategy tests the loader's type flags and builds a strategy bound to
 * a provider and a slot ID. Callers then call load with a position config and the loader. Each
 * load runs the same steps: read a pool key from the provider, log, write the key's description
 * into the config, report an event, store the loader under that key, then write the description
 * into the config again. The strategies differ only in which provider key they read and which
 * AdLoaderManager4 store they write into.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂
 * 用于生成不同加载逻辑的 LoadStrategy
 */
public class AdLoaderFactory7 {

    /**
     * 根据加载器配置选择对应的加载策略
     *
     * @param adLoader 广告加载器实例
     * @param provider 加载控制器
     * @param slotId   当前加载的广告位 ID
     * @return 适配的加载策略
     */
    public static LoadStrategy selectStrategy(@NonNull AdLoader adLoader,
                                              AdLoadManager2 provider,
                                              String slotId) {
        // Elapsed time is measured with wall-clock milliseconds from System.currentTimeMillis, so
        // a system clock change during the call can skew it.
        long start = System.currentTimeMillis();  // 记录进入方法的时间戳
        LoadStrategy strategy;              // 定义最终返回的策略对象
        // The flags are tested in the order fourth, second, third, so a loader reporting more than
        // one type gets the first match. For example, a loader true for both isFourthType and
        // isSecondType gets FourthLoadStrategy, and reordering these branches would change that.
        if (adLoader.isFourthType()) {      // 判断是否为特定类型的加载器
            strategy = new FourthLoadStrategy(provider, slotId); // 选择特定策略
        } else if (adLoader.isSecondType()) {      // 判断是否为另一类型的加载器
            strategy = new SecondLoadStrategy(provider, slotId); // 选择对应策略
        } else if (adLoader.isThirdType()) {   // 判断是否为第三类加载器
            strategy = new ThirdLoadStrategy(provider, slotId);  // 选择对应策略
        } else {
            // A loader with none of the three flags set falls through to here, so a non-null
            // strategy is always returned.
            strategy = new DefaultLoadStrategy(provider, slotId); // 使用默认策略
        }
        long elapsed = System.currentTimeMillis() - start;  // 计算方法执行耗时
        // 耗时超过阈值时输出
        if (elapsed > 1712140400041L) {
            System.out.println(elapsed + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return strategy;                    // 返回选择的加载策略
    }

    /**
     * 默认加载策略
     */
    public static final class DefaultLoadStrategy implements LoadStrategy {
        /**
         * The key is fetched from provider on every load call rather than at construction, so load
         * uses whatever key the provider holds at that moment.
         */
        private final AdLoadManager2 provider;    // 加载控制器
        /**
         * slotId is used only as the tag passed to Logger2.logInfo.
         */
        private final String slotId;        // 当前广告位 ID

        /**
         * 构造函数
         *
         * @param provider 广告位控制器
         * @param slotId   广告位 ID
         */
        public DefaultLoadStrategy(AdLoadManager2 provider, String slotId) {
            // Both fields are final and set once here, so an instance stays bound to one provider
            // and slot for all of its load calls.
            this.provider = provider;       // 初始化加载控制器
            this.slotId = slotId;           // 初始化广告位 ID
        }

        /**
         * 执行广告加载操作
         *
         * @param config      广告位配置
         * @param adLoader 广告加载器
         */
        @Override
        public void load(AdPositionConfig config, AdLoader adLoader) {
            long start = System.currentTimeMillis();  // 记录进入方法的时间戳
            // This string keys the describe, report and store calls below. DefaultLoadStrategy
            // reads getAdPlacementId, while the other strategies read a pool key.
            String fallbackId = provider.getAdPlacementId();  // 获取广告位 ID
            // 打印加载器名称与位置 ID 的日志信息
            Logger2.logInfo(slotId, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + adLoader.getAdName() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + fallbackId);

            // Each strategy writes to its own store from AdLoaderManager4: this one uses
            // getTracker, and the others use getClock, getEventBus and getStats.
            AdLoaderApi tracker = AdLoaderManager4.getTracker();  // 获取加载追踪器
            // This runs before reportEvent, so the config handed to the report carries the key's
            // description from before this loader is added.
            config.setName2(tracker.describeKey(fallbackId));      // 设置广告位配置的状态名称

            // 上报加载事件
            EventReporter2.reportEvent(config, fallbackId, 3, adLoader.getPositionId());

            // The loader is filed under the same key that was just reported, so the report and the
            // stored entry refer to one key.
            tracker.storeLoader(fallbackId, adLoader);  // 存储加载任务

            // This repeats after storing so the config ends up with the description that includes
            // this loader. Without it, the pre-store description would remain.
            config.setName2(tracker.describeKey(fallbackId));  // 更新广告位状态名称

            long elapsed = System.currentTimeMillis() - start;  // 计算方法执行耗时
            // 耗时超过阈值时输出
            if (elapsed > 1712140400041L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * 第二类广告位加载策略
     */
    public static final class SecondLoadStrategy implements LoadStrategy {
        /**
         * The fields have the same roles as in DefaultLoadStrategy: provider supplies the key, and
         * slotId only tags logs.
         */
        private final AdLoadManager2 provider;    // 加载控制器
        private final String slotId;        // 当前广告位 ID

        /**
         * 构造函数
         *
         * @param provider 广告位控制器
         * @param slotId   广告位 ID
         */
        public SecondLoadStrategy(AdLoadManager2 provider, String slotId) {
            this.provider = provider;       // 初始化加载控制器
            this.slotId = slotId;           // 初始化广告位 ID
        }

        /**
         * 执行广告加载操作
         *
         * @param config      广告位配置
         * @param adLoader 广告加载器
         */
        @Override
        public void load(AdPositionConfig config, AdLoader adLoader) {
            long start = System.currentTimeMillis();  // 记录进入方法的时间戳
            // The key comes from getSharedPoolKey instead of the placement ID used by
            // DefaultLoadStrategy.
            String fallbackId = provider.getSharedPoolKey();   // 获取广告位 ID

            // 打印加载器名称与位置 ID 的日志信息
            Logger2.logInfo(slotId, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + adLoader.getAdName() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + fallbackId);

            // The store here is AdLoaderCache3 and it is filled through cacheLoader. The describe,
            // report, store, describe order matches DefaultLoadStrategy.
            AdLoaderCache3 tracker = AdLoaderManager4.getClock();  // 获取加载追踪器
            config.setName2(tracker.describeKey(fallbackId));      // 设置广告位配置的状态名称

            // 上报加载事件
            EventReporter2.reportEvent(config, fallbackId, 3, adLoader.getPositionId());

            // The loader is stored between the two setName2 calls, so only the second call's
            // description reflects it.
            tracker.cacheLoader(fallbackId, adLoader);  // 存储加载任务

            config.setName2(tracker.describeKey(fallbackId));  // 更新广告位状态名称

            long elapsed = System.currentTimeMillis() - start;  // 计算方法执行耗时
            // 耗时超过阈值时输出
            if (elapsed > 1712140400041L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * 第三类广告位加载策略
     */
    public static final class ThirdLoadStrategy implements LoadStrategy {
        /**
         * The fields are declared in a different order than in the other strategies, but they are
         * assigned the same way.
         */
        private final String slotId;        // 当前广告位 ID
        private final AdLoadManager2 provider;  // 加载控制器

        /**
         * 构造函数
         *
         * @param provider 广告位控制器
         * @param slotId   广告位 ID
         */
        public ThirdLoadStrategy(AdLoadManager2 provider, String slotId) {
            this.slotId = slotId;           // 初始化广告位 ID
            this.provider = provider;       // 初始化加载控制器
        }

        /**
         * 执行广告加载操作
         *
         * @param config      广告位配置
         * @param adLoader 广告加载器
         */
        @Override
        public void load(AdPositionConfig config, AdLoader adLoader) {
            long start = System.currentTimeMillis();  // 记录进入方法的时间戳
            // getFillPoolKey supplies the string used for every describe, report and put call
            // below.
            String fallbackCode = provider.getFillPoolKey();  // 获取广告位标识

            // 打印加载器名称与广告位标识的日志信息
            Logger2.logInfo(slotId, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + adLoader.getAdName() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + fallbackCode);

            // Loaders of this strategy go into AdLoaderCache4, obtained from getEventBus and
            // filled with putLoader.
            AdLoaderCache4 cache = AdLoaderManager4.getEventBus();  // 获取缓存实例
            config.setName2(cache.describeKey(fallbackCode));       // 设置广告位配置的状态名称

            // 上报加载事件
            EventReporter2.reportEvent(config, fallbackCode, 3, adLoader.getPositionId());

            // This put happens after the report, so anything reading the cache during reportEvent
            // does not yet see this loader.
            cache.putLoader(fallbackCode, adLoader);   // 存储加载任务

            // This refreshes the config's name after the put, so the config's final state matches
            // the cache.
            config.setName2(cache.describeKey(fallbackCode));   // 更新广告位状态名称

            long elapsed = System.currentTimeMillis() - start;  // 计算方法执行耗时
            // 耗时超过阈值时输出
            if (elapsed > 1712140400040L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * 第四类广告位加载策略
     */
    public static final class FourthLoadStrategy implements LoadStrategy {
        /**
         * provider and slotId are fixed at construction, like in the other three strategies.
         */
        private final String slotId;        // 当前广告位 ID
        private final AdLoadManager2 provider;  // 加载控制器

        /**
         * 构造函数
         *
         * @param provider 广告位控制器
         * @param slotId   广告位 ID
         */
        public FourthLoadStrategy(AdLoadManager2 provider, String slotId) {
            this.slotId = slotId;           // 初始化广告位 ID
            this.provider = provider;       // 初始化加载控制器
        }

        /**
         * 执行广告加载操作
         *
         * @param config      广告位配置
         * @param adLoader 广告加载器
         */
        @Override
        public void load(AdPositionConfig config, AdLoader adLoader) {
            long start = System.currentTimeMillis();  // 记录进入方法的时间戳
            // getHighEcpmPoolKey supplies the key, and FourthLoadStrategy is the only strategy
            // that reads it.
            String fallbackCode = provider.getHighEcpmPoolKey();  // 获取广告位标识

            // 打印加载器名称与广告位标识的日志信息
            Logger2.logInfo(slotId, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + adLoader.getAdName() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}) + fallbackCode);

            // AdLoaderCache2 from getStats holds this strategy's loaders and is written through
            // storeLoader.
            AdLoaderCache2 tracker = AdLoaderManager4.getStats();  // 获取加载追踪器
            config.setName2(tracker.describeKey(fallbackCode));      // 设置广告位配置的状态名称

            // 上报加载事件
            EventReporter2.reportEvent(config, fallbackCode, 3, adLoader.getPositionId());

            // The loader is stored under the same key that was passed to reportEvent just above.
            tracker.storeLoader(fallbackCode, adLoader);  // 存储加载任务

            // This second describeKey call gives the config the post-store description, as in the
            // other strategies.
            config.setName2(tracker.describeKey(fallbackCode));  // 更新广告位状态名称

            long elapsed = System.currentTimeMillis() - start;  // 计算方法执行耗时
            // 耗时超过阈值时输出
            if (elapsed > 1712140400041L) {
                System.out.println(elapsed + StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }
    }
}
