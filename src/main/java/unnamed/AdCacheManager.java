/*
 * Collapses concurrent ad requests for the same position name into one load. The first request
 * registered for a position becomes the leader that actually loads, and later requests queue
 * behind it in a per-position list inside a shared map. When the leader's load succeeds, its
 * loader is marked shared and handed to every queued request. When it fails, each queued request's
 * cache info is told of the failure. In both outcomes the position is dropped from the map so the
 * next request starts a fresh group, and cancelRequests tears a group down early.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdCacheManager {
    /**
     * Maps a position name to its group of entries: the leader entry, flagged loaded, is added
     * first and waiters follow. ConcurrentHashMap rejects null keys, and requestAd avoids them by
     * refusing empty or null names before touching the map.
     */
    private final Map<String, CopyOnWriteArrayList<CacheEntry>> cache = new ConcurrentHashMap();

    /**
     * Pairs a request with a flag. Identity for list lookups comes from the request's own equals
     * and hashCode, so contains, indexOf and remove find an entry through a fresh CacheEntry
     * wrapping an equal request. The request must be set before an entry is compared or hashed,
     * since both methods dereference it.
     */
    public static class CacheEntry {

        private AdLoadManager2 request;
        /**
         * True only for the leader entry of a group; waiters keep the default false, which
         * requestAd uses to tell the leader from a waiter.
         */
        private boolean loaded;

        /**
         * Static accessors like this one let the outer class and the anonymous listener reach the
         * private fields; each returns the value it stored or read.
         */
        public static boolean setLoaded(CacheEntry entry, boolean loaded) {
            long start = System.currentTimeMillis();
            entry.loaded = loaded;
            long end = System.currentTimeMillis();
            if (end - start > 1712140400061L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loaded;
        }

        public static AdLoadManager2 getRequest(CacheEntry entry) {
            long start = System.currentTimeMillis();
            AdLoadManager2 result = entry.request;
            long end = System.currentTimeMillis();
            if (end - start > 1712140400061L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public static AdLoadManager2 setRequest(CacheEntry entry, AdLoadManager2 request) {
            long start = System.currentTimeMillis();
            entry.request = request;
            long end = System.currentTimeMillis();
            if (end - start > 1712140400061L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static boolean isLoaded(CacheEntry entry) {
            long start = System.currentTimeMillis();
            boolean result = entry.loaded;
            long end = System.currentTimeMillis();
            if (end - start > 1712140400061L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        /**
         * Private, so only AdCacheManager creates entries.
         */
        private CacheEntry() {
        }

        @Override
        public boolean equals(Object obj) {
            long start = System.currentTimeMillis();
            if (this == obj) {
                long end = System.currentTimeMillis();
                if (end - start > 1712140400061L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(obj instanceof CacheEntry)) {
                long end = System.currentTimeMillis();
                if (end - start > 1712140400061L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            CacheEntry that = (CacheEntry) obj;
            // Only the wrapped requests are compared and the loaded flag plays no part, so a
            // waiter entry equals the leader entry whenever their requests are equal.
            boolean result = request.equals(that.request);
            long end = System.currentTimeMillis();
            if (end - start > 1712140400061L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public int hashCode() {
            long start = System.currentTimeMillis();
            int result = request.hashCode();
            long end = System.currentTimeMillis();
            if (end - start > 1712140400061L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Carries the leader request so the anonymous subclass in requestAd can reach it as
     * super.request inside its callbacks.
     */
    public static class LoaderCallback extends NoOpAdListener2 {
        public final AdLoadManager2 request;

        public LoaderCallback(AdLoadManager2 request) {
            this.request = request;
        }
    }

    /**
     * Holder idiom: INSTANCE is built when this class is first initialized, which the JVM does
     * once and under its own lock, on the first getInstance call.
     */
    public static class InstanceHolder {
        private static final AdCacheManager INSTANCE = new AdCacheManager();

        private InstanceHolder() {
        }

        public static AdCacheManager getInstance() {
            long start = System.currentTimeMillis();
            AdCacheManager result = INSTANCE;
            long end = System.currentTimeMillis();
            if (end - start > 1712140400061L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public static AdCacheManager getInstance() {
        long start = System.currentTimeMillis();
        AdCacheManager result = InstanceHolder.getInstance();
        long end = System.currentTimeMillis();
        if (end - start > 1712140400062L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Raw-typed view of the live map, used by the listener to drop a position once its group is
     * resolved.
     */
    public static Map getCache(AdCacheManager manager) {
        long start = System.currentTimeMillis();
        Map<String, CopyOnWriteArrayList<CacheEntry>> result = manager.cache;
        long end = System.currentTimeMillis();
        if (end - start > 1712140400062L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reports whether a request cannot serve an ad. It returns true with no request, no position
     * name, no active loader or a destroyed loader. It returns false while the loader is loading
     * or once it has loaded, and true for a loader that is neither.
     */
    public boolean isInvalid(AdLoadManager2 request) {
        long start = System.currentTimeMillis();
        String positionName = request != null ? request.getPositionName() : null;
        if (positionName == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1712140400062L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            AdLoader adLoader = request.getActiveLoader();
            if (adLoader == null || adLoader.isDestroyed()) {
                long end = System.currentTimeMillis();
                if (end - start > 1712140400062L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            } else {
                if (adLoader.isLoading()) {
                    long end = System.currentTimeMillis();
                    if (end - start > 1712140400062L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
                if (adLoader.isLoaded()) {
                    long end = System.currentTimeMillis();
                    if (end - start > 1712140400062L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else {
                    long end = System.currentTimeMillis();
                    if (end - start > 1712140400062L) {
                        System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        }
    }

    /**
     * Registers a request under positionName and returns true only when it was queued behind an
     * existing leader, so it waits for the leader's result. False comes back for an empty name,
     * for a new leader, and for a request already present as the same object or equal to the
     * leader. Example: requests A then B for "p": A finds an empty list, becomes leader and gets
     * false; B finds A, is not equal to it, is appended and gets true.
     */
    public boolean requestAd(String positionName, AdLoadManager2 request) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(positionName)) {
            long end = System.currentTimeMillis();
            if (end - start > 1712140400062L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            CopyOnWriteArrayList<CacheEntry> list;
            if (cache.containsKey(positionName)) {
                list = (CopyOnWriteArrayList) cache.get(positionName);
                if (list == null) {
                    list = new CopyOnWriteArrayList();
                }
            } else {
                list = new CopyOnWriteArrayList();
                cache.put(positionName, list);
            }
            CacheEntry cacheEntry = new CacheEntry();
            CacheEntry.setRequest(cacheEntry, request);
            if (list.isEmpty()) {
                // The first request for a position performs the load and hands the result to the waiting ones.
                CacheEntry.setLoaded(cacheEntry, true);
                // The listener is attached only to the leader; its two callbacks resolve the whole
                // group, so waiters carry no listener of their own.
                request.addListener(new LoaderCallback(request) {
                    @Override
                    public void onAdFailed(final String s) {
                        long start = System.currentTimeMillis();
                        // takeRequests removes the leader's own entry and returns the live list of
                        // waiters, possibly empty. Null means the group is already gone, for
                        // example after cancelRequests removed the key.
                        List<CacheEntry> entries = getPendingRequests(AdCacheManager.this, super.request);
                        if (entries == null) {
                            long end = System.currentTimeMillis();
                            if (end - start > 1712140400061L) {
                                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        } else {
                            // Iterates a snapshot of the copy-on-write list, so an entry appended
                            // to it during this loop is not notified and is dropped with the group
                            // below.
                            for (CacheEntry cacheEntry : entries) {
                                CacheEntry.getRequest(cacheEntry)
                                        .getCacheInfo()
                                        .onAdFailed(s);
                            }
                            // Removing the key ends the group; the next requestAd for this name
                            // finds no key and starts a new leader.
                            getCache(AdCacheManager.this)
                                    .remove(super.request.getPositionName());
                            long end = System.currentTimeMillis();
                            if (end - start > 1712140400061L) {
                                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }

                    @Override
                    public void onAdLoaded() {
                        long start = System.currentTimeMillis();
                        List<CacheEntry> entries = getPendingRequests(AdCacheManager.this, super.request);
                        if (entries == null) {
                            long end = System.currentTimeMillis();
                            if (end - start > 1712140400061L) {
                                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        } else {
                            // The leader's loader is shared: markShared once, then one
                            // addShareCount per waiter. With two waiters the count is raised twice
                            // and all three requests end up holding the same loader.
                            AdLoader adLoader = super.request.getActiveLoader();
                            if (adLoader != null) {
                                adLoader.markShared();

                                for (CacheEntry cacheEntry : entries) {
                                    adLoader.addShareCount();
                                    CacheEntry.getRequest(cacheEntry)
                                            .setAdLoader(adLoader);
                                }
                                getCache(AdCacheManager.this)
                                        .remove(super.request.getPositionName());
                            } else {
                                // With no loader to share, the group is resolved as a failure with
                                // a fixed message. onAdFailed takes the pending list again, which
                                // still holds any waiters because the key has not been removed
                                // yet.
                                onAdFailed(
                                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                );
                            }

                            long end = System.currentTimeMillis();
                            if (end - start > 1712140400061L) {
                                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                });
                request.setReadyFlag();
                // Adding the entry only after the listener is attached makes the list non-empty,
                // so any later call for this name takes the waiter branch.
                list.add(cacheEntry);
                long end = System.currentTimeMillis();
                if (end - start > 1712140400062L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            } else {
                // contains and indexOf match by request equality, so this finds the leader or an
                // earlier waiter holding an equal request.
                if (list.contains(cacheEntry)) {
                    CacheEntry entry = (CacheEntry) list.get(list.indexOf(cacheEntry));
                    // The very same request object registering twice is not queued again and gets
                    // false.
                    if (CacheEntry.getRequest(entry) == request) {
                        long end = System.currentTimeMillis();
                        if (end - start > 1712140400062L) {
                            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }

                    // A different but equal request that matches the leader is logged and gets
                    // false instead of being queued. If it matches a waiter instead, it falls
                    // through and is appended again.
                    if (CacheEntry.isLoaded(entry)) {
                        Logger2.logDebug(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                        );
                        long end = System.currentTimeMillis();
                        if (end - start > 1712140400062L) {
                            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return false;
                    }
                }

                // Reached with no equal entry, or with an equal entry that is not the leader; the
                // request is appended as a waiter.
                list.add(cacheEntry);
                long end = System.currentTimeMillis();
                if (end - start > 1712140400062L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
    }

    /**
     * Removes the entry equal to request from its position's list and returns that same live list,
     * now holding only the remaining entries. It returns null when the name is null, the key is
     * absent, or the list is null or empty. The emptiness check runs before the removal, so a
     * group holding only the leader yields an empty list on the first call and null on the next.
     */
    private List<CacheEntry> takeRequests(AdLoadManager2 request) {
        long start = System.currentTimeMillis();
        String positionName = request.getPositionName();
        if (positionName == null) {
            long end = System.currentTimeMillis();
            if (end - start > 1712140400062L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        } else if (cache.containsKey(positionName)) {
            List<CacheEntry> list = (List) cache.get(positionName);
            if (list != null && !list.isEmpty()) {
                CacheEntry cacheEntry = new CacheEntry();
                CacheEntry.setRequest(cacheEntry, request);
                // Removal by a fresh wrapper works through CacheEntry.equals; with no equal entry
                // present, the list is returned unchanged.
                list.remove(cacheEntry);
                long end = System.currentTimeMillis();
                if (end - start > 1712140400062L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return list;
            } else {
                long end = System.currentTimeMillis();
                if (end - start > 1712140400062L) {
                    System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
        } else {
            long end = System.currentTimeMillis();
            if (end - start > 1712140400062L) {
                System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Ends the group for request's position early. The entry equal to request is taken out, each
     * remaining entry's request has its cache info told of failure with a fixed message, and the
     * key is removed even when nothing was pending. A null request or null name does nothing.
     */
    public void cancelRequests(AdLoadManager2 request) {
        long start = System.currentTimeMillis();
        String positionName = request != null ? request.getPositionName() : null;
        if (positionName != null) {
            List<CacheEntry> list = takeRequests(request);
            if (list != null) {
                for (CacheEntry cacheEntry : list) {
                    CacheEntry.getRequest(cacheEntry)
                            .getCacheInfo()
                            .onAdFailed(
                                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                }
            }

            cache.remove(positionName);
        }
        long end = System.currentTimeMillis();
        if (end - start > 1712140400062L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry to takeRequests, used by the leader's listener. Each call removes the leader's
     * entry again, so repeated calls return the same waiters while the key remains.
     */
    public static List getPendingRequests(AdCacheManager manager, AdLoadManager2 request) {
        long start = System.currentTimeMillis();
        List<CacheEntry> result = manager.takeRequests(request);
        long end = System.currentTimeMillis();
        if (end - start > 1712140400062L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
