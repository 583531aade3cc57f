/*
 * Implements the AdLoaderCache2 operations as thin wrappers over the pooling and storage methods
 * inherited from AdLoaderManager4. Every position argument is first turned into a storage key by
 * prepending the same decoded prefix, so the entries this class writes and reads sit under keys of
 * that form in the shared loaderSets map. Lookups that need options wrap the key in an AdRequest,
 * and its cached, loader, auto-load and debug flags steer how pollLoader or selectLoaders behave.
 * Each public method also records the wall-clock start time and prints the elapsed milliseconds
 * only when they exceed a fixed threshold, and the result is returned unchanged either way.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderManager3 extends AdLoaderManager4 implements AdLoaderCache2 {

    /**
     * Appends a decoded suffix to the inherited logTag, so messages logged under that tag carry
     * it; the tag-taking constructor at the end of the class skips this step.
     */
    public AdLoaderManager3() {
        logTag = logTag + StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * 查找指定位置的广告加载器
     *
     * @param position 位置标识符
     * @return 广告加载器实例
     */
    @Override
    public AdLoader findLoader(String position) {
        // Polls one loader for the position without accepting cached entries, with no source
        // loader and with auto-load off; the inherited pollLoader decides what counts as a match.
        long startTime = System.currentTimeMillis();

        // The key must use the same prefix as putLoader and hasLoader, or this lookup would miss
        // entries stored through this class.
        AdRequest request = AdRequest.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}
                ) + position)
                .withCached(false)
                .withLoader(null)
                .withAdEnabled(false)
                .build();

        AdLoader result = pollLoader(request);
        // Only the delegated call is timed, and the elapsed value is printed with a decoded label
        // only above the threshold; it never changes the returned loader.
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
        return result;
    }

    /**
     * 获取所有匹配的广告加载器
     *
     * @param position 位置标识符
     * @param sourceLoader 源加载器（可选）
     * @param enableAutoLoad 是否启用自动加载
     * @return 广告加载器数组
     */
    @Override
    public AdLoader[] getAllLoaders(String position, @Nullable AdLoader sourceLoader, boolean enableAutoLoad) {
        // Unlike findLoader, this returns every matching loader via selectLoaders instead of
        // polling one, with cached entries allowed, placement and unit ids left null and the debug
        // flag forced on.
        long startTime = System.currentTimeMillis();

        AdRequest request = AdRequest.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}
                ) + position)
                .withCached(true)
                .withPlacementId(null)
                .withAdUnitId(null)
                .withLoader(sourceLoader)
                .withAdEnabled(enableAutoLoad)
                .withDebug(true)
                .build();

        AdLoader[] results = selectLoaders(request);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
        return results;
    }

    /**
     * 存储单个广告加载器
     *
     * @param position 位置标识符
     * @param loader 广告加载器实例
     */
    @Override
    public void putLoader(String position, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // The loader is flagged as cached before addLoader3 stores it; a null loader throws a
        // NullPointerException here, before anything is stored.
        loader.markCached();
        addLoader3(StringDecoder.decode(new byte[]{}, new byte[]{}
        ) + position, loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
    }

    /**
     * 批量存储广告加载器
     *
     * @param position 位置标识符
     * @param manager 广告加载器管理器
     */
    @Override
    public void putLoaders(String position, AdLoaderManager5 manager) {
        long startTime = System.currentTimeMillis();

        // The source manager is queried with the raw position while the destination key carries
        // this class's prefix, and restoreLoaders receives the whole set in one call.
        restoreLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}
        ) + position, manager.getLoaders(position));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
    }

    /**
     * 缓存广告加载器（别名方法）
     *
     * @param position 位置标识符
     * @param loader 广告加载器实例
     */
    @Override
    public void cacheLoader(String position, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // Passes the raw position so that putLoader applies the prefix exactly once; prefixing
        // here as well would store under a doubled key that no lookup in this class reads.
        putLoader(position, loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
    }

    /**
     * 检查是否存在可用的广告加载器
     *
     * @param position 位置标识符
     * @return 是否存在可用加载器
     */
    @Override
    public boolean hasLoader(String position) {
        long startTime = System.currentTimeMillis();

        // Availability is checked by hasAvailable on the same prefixed key that putLoader writes
        // to.
        boolean result = hasAvailable(StringDecoder.decode(new byte[]{}, new byte[]{}
        ) + position);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
        return result;
    }

    /**
     * 获取键的描述信息
     *
     * @param position 位置标识符
     * @return 键的描述字符串
     */
    @Override
    public String describeKey(String position) {
        // Builds a text dump for one key: a decoded header, then, only if a set exists for the
        // key, a label, the full prefixed key, a second label and each loader's source id followed
        // by a separator.
        long startTime = System.currentTimeMillis();

        String key = StringDecoder.decode(new byte[]{}, new byte[]{}
        ) + position;
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}
        ));
        // Reads loaderSets directly, so an absent key yields only the header text.
        ConcurrentSkipListSet<LoadedAd> set = loaderSets.get(key);
        if (!(set == null)) {
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
            builder.append(key);
            builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
            // Iterating a ConcurrentSkipListSet follows the set's sort order and is weakly
            // consistent, so concurrent adds or removals do not throw but may not appear. Example:
            // loaders with source ids a and b give header, label, key, second label, a, separator,
            // b, separator.
            for (LoadedAd loadedAd : set) {
                builder.append(loadedAd.loader.getSourceId());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}
                ));
            }
        }
        String result = builder.toString();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
        return result;
    }

    /**
     * 获取指定位置的广告加载器集合
     *
     * @param position 位置标识符
     * @return 广告加载器集合
     */
    @Override
    public Set<LoadedAd> getLoaders(String position) {
        long startTime = System.currentTimeMillis();

        // Goes through getSetByKey with no filter flag, whereas getLoadersFiltered goes through
        // getSet with the caller's flag.
        Set<LoadedAd> result = getSetByKey(StringDecoder.decode(new byte[]{}, new byte[]{}
        ) + position);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
        return result;
    }

    /**
     * 获取指定位置的广告加载器集合（可选是否过滤）
     *
     * @param position 位置标识符
     * @param filterEnabled 是否启用过滤
     * @return 广告加载器集合
     */
    @Override
    public Set<LoadedAd> getLoadersFiltered(String position, boolean filterEnabled) {
        long startTime = System.currentTimeMillis();

        Set<LoadedAd> result = getSet(StringDecoder.decode(new byte[]{}, new byte[]{}
        ) + position, filterEnabled);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
        return result;
    }

    /**
     * 获取指定位置的广告加载器数量
     *
     * @param position 位置标识符
     * @param filterEnabled 是否启用过滤
     * @return 加载器数量
     */
    @Override
    public int getLoaderCount(String position, boolean filterEnabled) {
        long startTime = System.currentTimeMillis();

        // The count comes from countLoaders on the prefixed key with the caller's filter flag.
        int result = countLoaders(StringDecoder.decode(new byte[]{}, new byte[]{}
        ) + position, filterEnabled);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
        return result;
    }

    /**
     * 获取所有广告加载器
     *
     * @return 所有广告加载器集合
     */
    @Override
    public Collection<? extends SortedSet<LoadedAd>> getAdGroups() {
        long startTime = System.currentTimeMillis();

        // Takes no position and applies no prefix; whatever getAllSets returns is passed straight
        // through.
        Collection<? extends SortedSet<LoadedAd>> result = getAllSets();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
        return result;
    }

    /**
     * 移除指定位置的广告加载器
     *
     * @param position 位置标识符
     */
    @Override
    public void removeLoader(String position) {
        long startTime = System.currentTimeMillis();

        // Clears the whole prefixed key in one call, in contrast to storeLoader, which removes a
        // single loader.
        clearKey(StringDecoder.decode(new byte[]{}, new byte[]{}
        ) + position);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
    }

    /**
     * 移除指定位置的特定广告加载器
     *
     * @param position 位置标识符
     * @param loader 广告加载器实例
     */
    @Override
    public void storeLoader(String position, AdLoader loader) {
        long startTime = System.currentTimeMillis();

        // Removes only the given loader from the prefixed key, through the inherited two-argument
        // removeLoader overload, not the one-argument removeLoader above that clears the key.
        removeLoader(StringDecoder.decode(new byte[]{}, new byte[]{}
        ) + position, loader);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
    }

    /**
     * 获取或创建广告加载器
     *
     * @param position 位置标识符
     * @param sourceLoader 源加载器（可选）
     * @param enableAutoLoad 是否启用自动加载
     * @param enableFallback 是否启用后备机制
     * @return 广告加载器实例
     */
    @Override
    public AdLoader getOrCreateLoader(String position, @Nullable AdLoader sourceLoader,
                                      boolean enableAutoLoad, boolean enableFallback) {
        // Same polling path as findLoader, but cached entries are allowed and the caller's source
        // loader, auto-load and fallback flags are passed through; enableFallback travels in the
        // request's debug flag.
        long startTime = System.currentTimeMillis();

        AdRequest request = AdRequest.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}
                ) + position)
                .withCached(true)
                .withLoader(sourceLoader)
                .withAdEnabled(enableAutoLoad)
                .withDebug(enableFallback)
                .build();

        AdLoader result = pollLoader(request);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
        return result;
    }

    /**
     * 加载指定类型的广告
     *
     * @param position 位置标识符
     * @param adType 广告类型
     * @param adIndex 广告索引
     * @return 广告加载器
     */
    @Override
    public AdLoader findLoader(String position, String adType, int adIndex) {
        long startTime = System.currentTimeMillis();

        // Delegates to the inherited getLoader with the prefixed key plus type and index, without
        // building an AdRequest.
        AdLoader loader = getLoader(StringDecoder.decode(new byte[]{}, new byte[]{}
        ) + position, adType, adIndex);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
        return loader;
    }

    /**
     * 处理广告集合为空的情况
     *
     * @param position 位置标识符
     */
    @Override
    public void onSetEmpty(int position) {
        long startTime = System.currentTimeMillis();

        // Only positive positions trigger a debug log and a preload; zero or a negative value does
        // nothing but the timing check. Example: position 5 logs decoded text around 5 and calls
        // preloadForPosition with "5" and an empty second argument.
        if (position > 0) {
            Logger2.logDebug(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}
            ) + position + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
            // The int is converted to its decimal string because preloadForPosition takes the
            // position as a String.
            HighEcpmPositionManager.getInstance().preloadForPosition(String.valueOf(position), "");
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
    }

    /**
     * 创建广告加载器
     *
     * @param position 位置标识符
     * @param enableFallback 是否启用后备机制
     * @return 广告加载器实例
     */
    @Override
    public AdLoader createLoader(String position, boolean enableFallback) {
        long startTime = System.currentTimeMillis();

        // Polls with cached entries allowed but with no source loader and auto-load off, so only
        // the fallback flag varies between calls; getOrCreateLoader additionally passes a loader
        // and an auto-load setting.
        AdRequest request = AdRequest.AdRequestBuilder.create(StringDecoder.decode(new byte[]{}, new byte[]{}
                ) + position)
                .withCached(true)
                .withLoader(null)
                .withAdEnabled(false)
                .withDebug(enableFallback)
                .build();

        AdLoader result = pollLoader(request);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400028L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}
            ));
        }
        return result;
    }

    /**
     * Passes the tag to the base constructor and, unlike the no-argument constructor, appends no
     * suffix to logTag.
     */
    public AdLoaderManager3(String tag) {
        super(tag);
    }
}
