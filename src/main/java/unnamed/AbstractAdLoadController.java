/*
 * Coordinates ad loading on top of AdLoaderChain and observes updates as an Observer.
 * ensureNodeInitialized takes a manager node, uses that node's preferred loader as currentLoader,
 * and sets forceFallback when there is none. It then posts a reload or schedules loadChain on the
 * main thread. startLoading and doLoad send a loader to processLoader when syncMode is set and to
 * onAdLoaded otherwise, while asyncMode adjusts the loader's report delay, load mode and whether
 * onReady runs. Each method times itself with wall-clock millis and prints the elapsed value only
 * when it exceeds a fixed threshold.
 */
package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;
import java.util.Observable;



public abstract class AbstractAdLoadController extends AdLoaderChain implements Observer {

    private static final int DEFAULT_LIMIT = 25;

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AdConfig config2;

    public AbstractAdLoaderManager activeNode;

    private final Map<AdLoader, Boolean> loaderFlags = new HashMap<>();

    public boolean asyncMode;

    /**
     * Set by ensureNodeInitialized when the node is null or offers no preferred loader.
     */
    public boolean forceFallback;

    public boolean preloadEnabled;

    /**
     * Set true in ensureNodeInitialized; with asyncMode on, doLoad calls onReady only while this
     * is true.
     */
    public boolean active;

    public AdLoader currentLoader;

    public void scheduleLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // Hands loadChain to the main-thread executor instead of calling it on the current thread.
        BackgroundExecutor.runOnMainThread(() -> loadChain(), false);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // The timing is discarded unless it exceeds this fixed threshold.
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void ensureNodeInitialized(AbstractAdLoaderManager node) {
        long currentTimeMillis = System.currentTimeMillis();
        this.activeNode = node;
        this.active = true;
        // With a null node no loader can be chosen, so only forceFallback changes and
        // currentLoader keeps its previous value.
        if (node == null) {
            this.forceFallback = true;
        } else {
            this.currentLoader = node.getPreferredLoader();
            this.forceFallback = currentLoader == null;
        }

        // asyncMode lets loading proceed even when isChainValid is false; for example, asyncMode
        // false and an invalid chain produce only an info log and no load.
        if (asyncMode || isChainValid()) {
            if (syncMode) {
                postReload();
            } else {
                scheduleLoad();
            }
        } else {
            Logger2.logInfoWithFile(TAG,
                    logPrefix + StringDecoder.decode(new byte[]{},
                    new byte[]{}), isLogEnabled);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasCachedLoader() {
        long currentTimeMillis = System.currentTimeMillis();
        // True only when findCachedLoader returns a non-null loader.
        boolean hasLoader = findCachedLoader() != null;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasLoader;
    }


    public void startLoading(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (asyncMode) {
            loader.setReportDelay(0.0);
        }
        loader.reset();

        // The loader is activated before it is dispatched to processLoader or onAdLoaded.
        activateLoader(loader);
        if (syncMode) {
            processLoader(loader);
        } else {
            onAdLoaded(loader);
        }

        // Load mode 2 is applied only after the dispatch call has returned.
        if (asyncMode) {
            loader.setLoadMode(2);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public void doLoad(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logInfoWithFile(TAG,
                logPrefix + StringDecoder.decode(new byte[]{},
                new byte[]{}) + loader.getSourceId()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}), isLogEnabled);
        // Records the loader's source name and failure message in the shared log before
        // dispatching it.
        log.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getSourceName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getFailMessage())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (syncMode) {
            processLoader(loader);
        } else {
            onAdLoaded(loader);
        }
        // Outside asyncMode onReady always runs; with asyncMode on and active false it is skipped.
        if (!asyncMode || active) {
            onReady();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140399979L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    private static final int DEFAULT_COUNT = 25;





    private AdLoader cachedLoader;

    private AdLoader pendingLoader;

    public boolean isBlocked;




    /**
     * Subclasses implement this; it receives a cache loader first and a source loader second.
     */
    public abstract void switchLoaders(AdLoader cache, AdLoader source);

}
