/*
 * Wraps an AdLoader with the elapsed-realtime moment it finished loading, decides whether that
 * cached ad has outlived its expiry window, and defines a sort order among cached ads. The
 * constructor writes the load time back into the loader, so the static isExpired can later rebuild
 * a wrapper from the loader alone and run checkExpired on it. checkExpired takes its expiry length
 * from the loader or, for priority-zero loaders under a forced refresh, from the high-ECPM cache
 * store, and falls back to the loader's own length when the loader's manager still lists it.
 * compareWith orders loaders either by priority and weight or by ECPM and load time, depending on
 * whether both loaders share a type.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * Comparable is used raw, so compareTo receives Object and casts it; sorting a collection that
 * holds anything other than LoadedAd throws ClassCastException.
 */
public class LoadedAd implements Comparable {
    public final AdLoader loader;
    /**
     * Load moment in SystemClock.elapsedRealtime milliseconds; getRemainingTime and checkExpired
     * subtract it from elapsedRealtime, so a createAt caller must pass a value from that same
     * clock.
     */
    private final long loadedAt;
    private final String logTag;
    /**
     * Marker flag, false until setMarked changes it; only isMarked reads it, and it plays no part
     * in ordering or expiry.
     */
    private boolean adConfig = false;

    private LoadedAd(AdLoader loader, long loadedAt) {
        this.loader = loader;
        this.loadedAt = loadedAt;
        // Writing the time into the loader is what lets isExpired rebuild this wrapper from the
        // loader alone; creating a second wrapper for the same loader overwrites the earlier time.
        loader.setLoadTime(loadedAt);
        this.adConfig = false;
        // Tag for every debug log line in checkExpired; it ends with the loader's ad name.
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdName();
    }

    public static LoadedAd create(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Stamps the loader with the current elapsed-realtime, which counts from boot and keeps
        // running in deep sleep, so expiry does not shift when the wall clock is changed.
        LoadedAd result = createAt(loader, SystemClock.elapsedRealtime());
        long duration = System.currentTimeMillis() - startTime;
        // Timing check repeated in every method: start and end come from the wall clock, only a
        // duration above the fixed threshold is printed, and the result is returned either way.
        if (duration > 1712140400031L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Takes a caller-supplied load time, which isExpired uses to rebuild a wrapper around an
     * already stamped loader.
     */
    public static LoadedAd createAt(AdLoader loader, long loadedAt) {
        long startTime = System.currentTimeMillis();
        LoadedAd result = new LoadedAd(loader, loadedAt);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400031L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static boolean isExpired(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // A null loader or a load time of zero, meaning it was never stamped through this class,
        // counts as not expired.
        if (loader == null || loader.getLoadTime() == 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400031L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The temporary wrapper writes the same load time back into the loader, so the stored
        // value stays as it was.
        boolean expired = createAt(loader, loader.getLoadTime()).checkExpired();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400031L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    private boolean isLoaderExhausted(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Only a non-null loader with priority exactly zero qualifies, and null yields false;
        // checkExpired and compareWith switch to a separate rule for such loaders.
        boolean exhausted = loader != null && loader.getPriority() == 0;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400031L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return exhausted;
    }

    public boolean isMarked() {
        long startTime = System.currentTimeMillis();
        boolean result = this.adConfig;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400031L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * A negative result means this ad sorts first; a null argument throws NullPointerException
     * when its loader is read.
     */
    public int compareWith(LoadedAd other) {
        long startTime = System.currentTimeMillis();
        AdLoader myLoader = this.loader;
        AdLoader otherLoader = other.loader;

        // Same loader instance, so the two wrappers compare equal whatever their load times.
        if (myLoader == otherLoader) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400031L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        // Loaders of the same kind are ordered by priority and load time instead
        if ((!myLoader.isFirstType() || !otherLoader.isFirstType()) &&
                (!myLoader.isSecondType() || !otherLoader.isSecondType()) &&
                (!myLoader.isThirdType() || !otherLoader.isThirdType())) {

            // Reached only when the loaders share none of the three types: if neither has priority
            // zero, the lower priority sorts first, then the lower weight, then the lower hash
            // code, e.g. priority 1 against 2 returns -1.
            if (!isLoaderExhausted(myLoader) && !isLoaderExhausted(otherLoader)) {
                if (myLoader.getPriority() < otherLoader.getPriority()) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1712140400031L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                }

                if (myLoader.getPriority() > otherLoader.getPriority()) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1712140400031L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return 1;
                }

                if (myLoader.getWeight() < otherLoader.getWeight()) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1712140400031L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                }

                if (myLoader.getWeight() > otherLoader.getWeight()) {
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1712140400031L) {
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return 1;
                }

                // Hash codes break the remaining tie so distinct loaders seldom compare equal;
                // equal hash codes still return 0.
                int result = Integer.compare(myLoader.hashCode(), otherLoader.hashCode());
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712140400031L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }

            // If either loader has priority zero, the higher ECPM sorts first instead, e.g. ECPM 5
            // against 3 returns -1; equal ECPM falls back to hash codes.
            int result = myLoader.getEcpm() > otherLoader.getEcpm() ? -1 : myLoader.getEcpm() < otherLoader.getEcpm() ? 1
                    : Integer.compare(myLoader.hashCode(), otherLoader.hashCode());
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400031L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // Loaders that share one of the three types sort by higher ECPM first, then by earlier
        // load time, then by hash code.
        if (myLoader.getEcpm() > otherLoader.getEcpm()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400031L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }

        if (myLoader.getEcpm() < otherLoader.getEcpm()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400031L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        }

        // With tied ECPM, an ad loaded at 1000 ms sorts before one loaded at 2000 ms.
        int result = this.loadedAt < other.getLoadedAt() ? -1 : this.loadedAt > other.getLoadedAt() ? 1
                : Integer.compare(myLoader.hashCode(), otherLoader.hashCode());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400031L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public long getRemainingTime() {
        long startTime = System.currentTimeMillis();
        long elapsed = SystemClock.elapsedRealtime() - this.loadedAt;
        // Expiry time is in minutes and is converted to milliseconds; 30 minutes with 10 elapsed
        // leaves 1,200,000 ms, and time past the window clamps to 0. This always uses the loader's
        // own expiry, not the cache store length checkExpired may pick.
        long remaining = Math.max(0L, this.loader.getExpireTime() * 60L * 1000L - elapsed);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400031L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return remaining;
    }

    @Override
    public int compareTo(Object other) {
        long startTime = System.currentTimeMillis();
        // Throws ClassCastException for an argument that is not a LoadedAd.
        int result = compareWith((LoadedAd) other);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400031L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean checkExpired() {
        long startTime = System.currentTimeMillis();
        boolean isExhausted = isLoaderExhausted(this.loader);
        int expireMinutes;

        // Priority-zero loaders under a forced refresh take their expiry length from the high-ECPM
        // store's bidCacheTime when that store loads, otherwise from the loader; every other
        // loader uses its own expiry time.
        if (isExhausted && AdConfigManager.getInstance().shouldForceRefresh()) {
            // The store is loaded twice, once for the null check and once for the read.
            if (AdConfigCache.loadHighEcpmStore() != null) {
                expireMinutes = AdConfigCache.loadHighEcpmStore().bidCacheTime;
            } else {
                expireMinutes = this.loader.getExpireTime();
            }
        } else {
            expireMinutes = this.loader.getExpireTime();
        }

        long elapsed = SystemClock.elapsedRealtime() - this.loadedAt;
        // The boundary counts as expired: with 30 minutes the limit is 1,800,000 ms, and exactly
        // that much elapsed returns true.
        boolean expired = elapsed >= TimeUnit.MINUTES.toMillis(expireMinutes);
        Logger2.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.loader.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + Integer.toHexString(this.hashCode()) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isExhausted + StringDecoder.decode(new byte[]{}, new byte[]{})
                + elapsed / 1000L + StringDecoder.decode(new byte[]{}, new byte[]{})
                + expireMinutes + StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdLoadManager2 adLoadManager2 = this.loader.getManager();

        // Only an expired priority-zero loader gets a second check; in every other case the first
        // result stands and is at most logged.
        if (expired && isExhausted) {
            boolean hasAvailableAlternative = false;
            // A missing manager is treated like one with any of these flags set
            boolean hasAvailableStandbyPool = adLoadManager2 == null || (
                    adLoadManager2.hasClosedFlag() ||
                    adLoadManager2.isFlag64() ||
                    adLoadManager2.isFlag1024() ||
                    adLoadManager2.isFlag256() ||
                    adLoadManager2.isFlag512() ||
                    adLoadManager2.isFlag2048()
            );

            if (hasAvailableStandbyPool) {
                // Either branch sets the flag only when the loader's manager exists and still
                // contains this loader, so a null manager gives false even though it selects this
                // branch; the manager flags only decide which branch runs and which message is
                // logged.
                if (this.loader.getManager() != null && this.loader.getManager().containsLoader(this.loader)) {
                    hasAvailableAlternative = true;
                }
                Logger2.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + hasAvailableAlternative);
            } else {
                AdLoadManager2 backupManager = this.loader.getManager() != null ?
                        this.loader.getManager() : this.loader.getManager();
                if (backupManager != null && backupManager.containsLoader(this.loader)) {
                    hasAvailableAlternative = true;
                }
                Logger2.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + hasAvailableAlternative);
            }

            // Recomputes with the loader's own expiry: bidCacheTime 5, expiry 30 and 10 minutes
            // elapsed turn expired from true to false. Without a forced refresh both lengths are
            // equal, so the result cannot change.
            if (hasAvailableAlternative) {
                // Fall back to the loader's own expiry time
                int alternativeExpireMinutes = this.loader.getExpireTime();
                expired = elapsed >= TimeUnit.MINUTES.toMillis(alternativeExpireMinutes);
                Logger2.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + this.loader.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + this.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + alternativeExpireMinutes + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + expired);
            } else {
                // The loader is not listed in a manager, so the result from the first length
                // stands.
                Logger2.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                        + this.loader.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + this.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + expireMinutes + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (expired) {
            // An expired loader with nonzero priority is only logged with the length that was
            // used.
            Logger2.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.loader.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + expireMinutes + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400031L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    public long getLoadedAt() {
        long startTime = System.currentTimeMillis();
        long result = this.loadedAt;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400031L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Changes only the marker flag; ordering and expiry are unaffected.
     */
    public void setMarked(boolean adConfig) {
        long startTime = System.currentTimeMillis();
        this.adConfig = adConfig;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400031L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        // A missing manager yields an empty position name rather than a NullPointerException;
        // every other field is read straight from the loader.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.loader.getAdType() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.loader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.loader.getWeight() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.loader.getEcpm() + '}' + StringDecoder.decode(new byte[]{}, new byte[]{})
                + (this.loader.getManager() == null ? "" : this.loader.getManager().getPositionName())
                + StringDecoder.decode(new byte[]{}, new byte[]{});

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400031L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
