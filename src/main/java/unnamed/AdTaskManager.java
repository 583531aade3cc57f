/*
 * Holds a fixed list of six ad handlers, built once in a lazily created singleton, and fans each
 * request out to all of them. loadAd hands TaskExecutor one job per handler, and each job passes
 * the shared AdLoader and a fresh LoadCallback to that handler. startAll hands TaskExecutor one
 * job per handler that attaches a failure listener to it. Both failure paths forward the handler's
 * priority and the reported string to AppController.validateAndReport.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

public class AdTaskManager implements AdTaskSource {

    /**
     * Filled only by the constructor and never changed afterwards, so its order decides the order
     * in which jobs are handed to TaskExecutor.
     */
    private final List<AdLoadHandler> tasks = new ArrayList<>();

    private AdTaskManager() {
        tasks.add(AdRevenueTracker.getInstance());
        tasks.add(new EcpmTracker());
        tasks.add(new AdBidLoader());
        tasks.add(new PriceEvaluator());
        tasks.add(new AdImpressionCounter());
        tasks.add(new ReportCounter());
    }

    /**
     * The instance is created when this holder class is first initialized, and JVM class
     * initialization does that once even when callers race.
     */
    public static class SingletonHolder {
        private static final AdTaskManager instance = new AdTaskManager();

        private SingletonHolder() {}

        public static AdTaskManager getInstance() {
            long t0 = System.currentTimeMillis();
            AdTaskManager result = instance;
            long t1 = System.currentTimeMillis();
            if (t1-t0 > 1712140400080L) {
                System.out.println((t1-t0)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Delegates to the holder, so the constructor and its handler allocations run on the first
     * call rather than when AdTaskManager is loaded.
     */
    public static AdTaskManager getInstance() {
        long t0 = System.currentTimeMillis();
        AdTaskManager result = SingletonHolder.getInstance();
        long t1 = System.currentTimeMillis();
        if (t1-t0 > 1712140400080L) {
            System.out.println((t1-t0)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void loadAd(AdLoader adLoader) {
        long t0 = System.currentTimeMillis();
        // A null loader submits no jobs, so no handler sees it.
        if (adLoader == null) {
            long t1 = System.currentTimeMillis();
            if (t1-t0 > 1712140400080L) {
                System.out.println((t1-t0)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Each lambda captures its own loop variable, so every job targets a different handler
        // while all of them share the same adLoader.
        for (AdLoadHandler task : tasks) {
            TaskExecutor.execute(() -> {
                loadAdTask(task, adLoader);
            });
        }
        long t1 = System.currentTimeMillis();
        if (t1-t0 > 1712140400080L) {
            System.out.println((t1-t0)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void startAll() {
        long t0 = System.currentTimeMillis();
        for (AdLoadHandler task : tasks) {
            TaskExecutor.execute(() -> {
                startTask(task);
            });
        }
        long t1 = System.currentTimeMillis();
        if (t1-t0 > 1712140400080L) {
            System.out.println((t1-t0)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startTask(AdLoadHandler task) {
        long t0 = System.currentTimeMillis();
        // Attaches a listener that reports failures using this handler's priority; failures reach
        // AppController only after startAll has installed it.
        task.setListener(new AdLoadHandler.Callback2() {
            @Override
            public void onFailed(String s) {
                long t2 = System.currentTimeMillis();
                AppController.getInstance().validateAndReport(task.getPriority(), s);
                long t3 = System.currentTimeMillis();
                if (t3-t2 > 1712140400080L) {
                    System.out.println((t3-t2)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long t1 = System.currentTimeMillis();
        if (t1-t0 > 1712140400080L) {
            System.out.println((t1-t0)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A new LoadCallback bound to this handler is made for each load, so a failure is reported
     * with that handler's priority.
     */
    private void loadAdTask(AdLoadHandler task, AdLoader loader) {
        long t0 = System.currentTimeMillis();
        task.loadAd(loader, new LoadCallback(task));
        long t1 = System.currentTimeMillis();
        if (t1-t0 > 1712140400080L) {
            System.out.println((t1-t0)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static, so it keeps a reference only to its handler and none to the manager.
     */
    private static class LoadCallback implements AdLoadHandler.Callback2 {

        private final AdLoadHandler task;

        LoadCallback(AdLoadHandler task) {
            this.task = task;
        }

        @Override
        public void onFailed(String adKey) {
            long t0 = System.currentTimeMillis();
            AppController.getInstance().validateAndReport(task.getPriority(), adKey);
            long t1 = System.currentTimeMillis();
            if (t1-t0 > 1712140400080L) {
                System.out.println((t1-t0)+ StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
