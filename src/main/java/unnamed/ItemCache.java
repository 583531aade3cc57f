/*
 * Singleton front for listener registration and item lookup. getInstance reaches the single
 * instance through Holder. register and unregister pass listeners to HighEcpmPositionManager, and
 * findItems hands the query to LoaderSelector.buildCandidateList. Each method times the call it
 * delegates and prints the elapsed milliseconds, with a decoded suffix, only when that time
 * exceeds the long constant.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ItemCache {
    private final List<Listener2<AdLoaderInfo>> listeners = new ArrayList<>();

    /**
     * Holder's instance is created when Holder is first initialized, which the JVM does once.
     */
    public static ItemCache getInstance() {
        long start = System.currentTimeMillis();
        ItemCache instance = ItemCache.Holder.getInstance();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400083L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public boolean register(Listener2<AdLoaderInfo> listener) {
        long start = System.currentTimeMillis();
        // The boolean comes straight from the manager's addListener.
        boolean result = HighEcpmPositionManager.getInstance().addListener(listener);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400083L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void unregister(Listener2<AdLoaderInfo> listener) {
        long start = System.currentTimeMillis();
        HighEcpmPositionManager.getInstance().removeListener(listener);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400083L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 数据查询
     */
    public List<AdLoaderInfo> findItems(@NonNull String input, int level) {
        long start = System.currentTimeMillis();
        // Both the input and the level are passed on unchanged, and the list is returned as the
        // builder made it.
        List<AdLoaderInfo> candidates = LoaderSelector.buildCandidateList(input, level);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400083L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return candidates;
    }

    public static final class Holder {
        private static final ItemCache INSTANCE = new ItemCache();

        private Holder() {
        }

        /**
         * Returns the instance created when Holder was initialized, after the same timing check as
         * the outer methods.
         */
        public static ItemCache getInstance() {
            long start = System.currentTimeMillis();
            ItemCache instance = INSTANCE;
            long duration = System.currentTimeMillis() - start;
            if (duration > 1712140400082L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }
}
