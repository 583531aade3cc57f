/*
 * Attaches a target AdLoader as the fallback of a first AdLoader, but only when that first loader
 * reports itself available; otherwise it only writes a log line. Both methods follow the same
 * path: record a start time, log entry, return early on a null first loader, pick the target, then
 * check availability and call setFallbackLoader. They differ in how the target is chosen:
 * showWithFallback prefers its third argument over its second, while show falls back to the first
 * loader itself. Each exit path measures the elapsed milliseconds and prints them only when they
 * exceed a fixed threshold. The class keeps no state beyond its two static constants.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 在 AdLoader 之间转交调用的工具类。
 */
public class AdLoadHelper {
    /**
     * Tag passed as the first argument to every Logger2.logInfo call in this class; like the other
     * texts here it is built at runtime by StringDecoder from two byte arrays.
     */
    private static final String LOG_PREFIX = StringDecoder.decode(
            new byte[]{-12, 63, -50, -88, 108, 115, -66, -29, 63, 101, -79, -46, 77, -9},
            new byte[]{-55, 93, -7, -67, 10, 18, -35, -92});
    private static final String KEY_UNUSED = StringDecoder.decode(new byte[]{-22, 26, -97, -24,
            105, -18, -105, -34, 16, 124, -4, 74, -17, -84, -59, 119, -122, 18, -112},
            new byte[]{-117, 123, -13, -116, 12, -5, -7, -10});

    /**
     * 把目标 AdLoader 交给首个 AdLoader。
     *
     * @param prevAdLoader    首个 AdLoader。
     * @param defaultAdLoader 未传入 secondAdLoader 时使用的 AdLoader。
     * @param secondAdLoader  优先使用的 AdLoader。
     */
    public static void showWithFallback(AdLoader prevAdLoader, AdLoader defaultAdLoader, AdLoader secondAdLoader) {
        // Taken at entry so that each later elapsed-time check covers the logging and the fallback
        // registration done in between.
        long start = System.currentTimeMillis();
        Logger2.logInfo(LOG_PREFIX, StringDecoder.decode(new byte[]{12, 8, -96, -30, -31, -75, -31,
                9, 9, 87, -67, -22, -101, -27, -23, -57, 93, -51, -18, 54, -23, -76, 72, -96,
                -126, 26, -98, -27, -75, -20, -89, -60, 80, -18, -6, 65, -96, -49, 121, -33, -54},
                new byte[]{111, 120, -32, -122, -71, -116, -56, -103}));
        // With no first loader there is nothing to attach a fallback to, so the method logs, runs
        // the timing check and returns before choosing a target; defaultAdLoader and
        // secondAdLoader are ignored on this path.
        if (prevAdLoader == null) {
            Logger2.logInfo(LOG_PREFIX, StringDecoder.decode(new byte[]{41, -54, -27, 88, 58, -99,
                    -82, -9, -70, -122, -22, 43, -17, -70, 37}, new byte[]{-106, -94, -120, 47,
                    73, -25, -49, -105}));
            long loadTime = System.currentTimeMillis() - start;
            // Elapsed time is compared against this fixed threshold, and output happens only when
            // it is exceeded.
            long waitTime = 1712140400011L;

            if (loadTime > waitTime) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Selection rule: showWithFallback(p, d, s) gives s, and showWithFallback(p, d, null)
        // gives d; d is not checked, so with both null the first loader receives a null fallback.
        AdLoader finalAdLoader;
        // 未传入 secondAdLoader 时，沿用 defaultAdLoader
        if (secondAdLoader != null) {
            finalAdLoader = secondAdLoader;
        } else {
            finalAdLoader = defaultAdLoader;
        }
        // The fallback is attached only when the first loader reports itself available; an
        // unavailable loader is left unchanged and only the log line in the else branch is
        // written.
        if (prevAdLoader.isAvailable()) {
            prevAdLoader.setFallbackLoader(finalAdLoader);
            // The log line concatenates decoded text pieces with the first loader's position id
            // and ad id.
            Logger2.logInfo(LOG_PREFIX, StringDecoder.decode(new byte[]{-27, -21, -108, -47, 9,
                    112, -32, -25, 22, 0, -63, -4, 86, 120, -96, -127, 112, -27, -9, 31}, new byte[]
                    {-121, -119, -15, -84, 104, 21, -112, -42}) + prevAdLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{-25, -51, -73}, new byte[]{-119, -86, -96,
                            -91, -9, -122, 114, -98}) + prevAdLoader.getAdId()
                    + StringDecoder.decode(new byte[]{-72, -29, 103, 42, 55, -72, 2, 8, 70}, new
                            byte[]{-54, -107, 11, 11, 95, -37, 39, 122}) + prevAdLoader.getAdId()
                    + StringDecoder.decode(new byte[]{127, -67, -38, 68, -6, 124, -15, -44, 59, 126,
                    -87, -126}, new byte[]{90, -121, -66, 40, -116, 17, -113, -71}));
        } else {
            // Builds the same identifiers into a different message, but makes no call that changes
            // the loader.
            Logger2.logInfo(LOG_PREFIX, StringDecoder.decode(new byte[]{-68, 39, 54, -125, -9, -42,
                    100, 43, 20, -107, 52, -79, -11, -61, 21, 105, -35, 46, -66, -24}, new byte[]
                    {89, -54, -5, 30, 42, -64, -49, -71}) + prevAdLoader.getPositionId()
                    + StringDecoder.decode(new byte[]{-94, 75, -61}, new byte[]{-12, 45, -22, 17, 68,
                            66, 5, -85}) + prevAdLoader.getAdId()
                    + StringDecoder.decode(new byte[]{64, 16, -60, -81, 34, 35, -54, -40, -125}, new
                            byte[]{34, 100, -94, -102, 66, 87, -69, -75}) + prevAdLoader.getAdId()
                    + StringDecoder.decode(new byte[]{-102, -34, -32, 11, -113, -23, 81, -33, 24,
                            -113, -15, 55}, new byte[]{-73, 64, -25, -6, 63, -41, 33, 73}));
        }
        // Reached after either availability branch, so the timing check runs whether or not a
        // fallback was attached.
        long loadTime = System.currentTimeMillis() - start;
        long waitTime = 1712140400011L;

        if (loadTime > waitTime) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{62, -48, 11, 104, -64, 88,
                    -125, -105, 125, 66, 110, -60, 12, -68, -126, -114, 64, -100, -9, -77, -49,
                    -119, 54, -105, -115, -67, -103, -30, 11, -85, -123, -79}, new byte[]{108, -69,
                    25, -24, -126, 125, -15, -38}));
        }

    }

    /**
     * 把目标 AdLoader 交给首个 AdLoader。
     *
     * @param prevAdLoader  首个 AdLoader。
     * @param finalAdLoader 目标 AdLoader，为 null 时使用 prevAdLoader。
     */
    public static void show(AdLoader prevAdLoader, AdLoader finalAdLoader) {
        // Start time for the same elapsed-time check used at every exit of this method.
        long start = System.currentTimeMillis();
        Logger2.logInfo(LOG_PREFIX, StringDecoder.decode(new byte[]{-99, -92, -60, 123, -121, 95,
                85, -113, -110, -93, -99, 22, -115, 104, -93, -66, -11, 109, -51, -119, -16, -108,
                -10, -39, -39, -77, -40, -100, 49, 77, 67, 64, -11, 98}, new byte[]{-9, -44, -94,
                19, -17, 7, 1, -24}));
        // Unlike showWithFallback, this early return writes no log line of its own; only the entry
        // log and the timing check run.
        if (prevAdLoader == null) {
            long loadTime = System.currentTimeMillis() - start;
            long waitTime = 1712140400011L;

            if (loadTime > waitTime) {
                System.out.println(loadTime + StringDecoder.decode(new byte[]{-29, 48, -116, 49, 43,
                        -106, 51, 92, 50, -74, -104, -66, -77, -120, 30, 41, -3, 96, 81, 2, 100,
                        -43, 55, 56, -11, -101, 125, 33, -35, -104, 101, -127}, new byte[]{92, 84,
                        -31, 89, 9, -27, 94, 125}));
            }
            return;
        }
        // With no target given, the first loader becomes its own fallback: show(p, null) ends in
        // p.setFallbackLoader(p) when p is available.
        if (finalAdLoader == null) {
            finalAdLoader = prevAdLoader;
        }
        // Same availability gate as in showWithFallback: the fallback is set only on an available
        // loader.
        if (prevAdLoader.isAvailable()) {
            prevAdLoader.setFallbackLoader(finalAdLoader);
            Logger2.logInfo(LOG_PREFIX, StringDecoder.decode(new byte[]{-101, -3, 126, -118, -31,
                    -83, -26, -17, 54, -13, 14, -90, -36, 84, -39, -44, -31, -75, 46, -74, -43},
                    new byte[]{-71, -108, 18, -117, -120, 8, 106, 40}));
        } else {
            // Unavailable case: the loader is not modified and only a log line is written.
            Logger2.logInfo(LOG_PREFIX, StringDecoder.decode(new byte[]{-56, -62, -74, 45, 1, 11,
                    96, 86, 68, -38, -101, 119, -42, -108, -120, 49, 18, 1, -6, 50, 7, 22, -113,
                    -12, -110, Byte.MAX_VALUE, 50, 121, -41, 52, -53, 28, -119, -41, -69, -50, 103,
                    -3, -38, 0, -36, 80, -46}, new byte[]{76, -77, -26, 91, 100, 0, -75, -72}));
        }

        // Timing check shared by both branches before the method returns.
        long loadTime = System.currentTimeMillis() - start;
        long waitTime = 1712140400011L;

        if (loadTime > waitTime) {
            System.out.println(loadTime + StringDecoder.decode(new byte[]{-71, -119, -49, -114, -38,
                    57, 96, -17, 4, -34, 90, 11, 5, 61, -119, -29, 86, -125, 21, -10, -11, -71, 84,
                    103, -71, -89, -112, -99, -91, 116, -9, 79}, new byte[]{86, -16, -82, -32, -65,
                    86, 47, -107}));
        }

    }
}
