/*
 * Adapts an AdLoadScheduler2 to the AdConfig callbacks: it carries out the deferred real load of
 * an ad and reacts to loader outcomes by writing directly to the scheduler's fields.
 * getTimeoutRunnable hands out loadAd as the delayed work. loadAd and onLoaderReturned then pick
 * postReload or scheduleLoad by the scheduler's isLogEnabled flag, after setting isSwitched.
 * onReady, onAllFailed and isEnabled guard and redirect into the same paths, so all state lives in
 * the one scheduler this task shares with its caller.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告延迟真实加载的任务封装
 */
public class AdLoadTask implements AdConfig {

    /**
     * 延迟的 request 引用
     */
    private final AdLoadScheduler2 request;

    /**
     * @param request 所属的请求实例
     */
    public AdLoadTask(AdLoadScheduler2 request) {
        // Stored without a null check; every callback dereferences it, so a null here fails on
        // first use.
        this.request = request;
    }

    /**
     * 实际加载广告
     */
    private void loadAd() {
        // Async mode is set before the log line and before any loader lookup.
        long startTime = System.currentTimeMillis();
        request.asyncMode = true;
        Logger2.logInfoWithFile(request.logTag, request.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                request.adUnitId, request.isSorted);

        // Both branches first set isSwitched to whether findBestLoader2 found a loader, so the
        // flag is current when postReload or scheduleLoad runs.
        if (request.isLogEnabled) {
            AdLoader nextLoader = request.findBestLoader2();
            request.isSwitched = nextLoader != null;
            request.postReload();
        } else {
            request.isSwitched = (request.findBestLoader2() != null);
            request.scheduleLoad();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400011L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Runnable getTimeoutRunnable() {
        long startTime = System.currentTimeMillis();

        // Only a method reference is created; loadAd runs when the holder of the runnable executes
        // it, not during this call.
        Runnable runnable = this::loadAd;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400011L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return runnable;
    }

    @Override
    public void onLoaderReturned() {
        long startTime = System.currentTimeMillis();

        // isSwitched is cleared before dispatching, so the following postReload or scheduleLoad
        // sees no pending loader switch.
        request.isSwitched = false;

        if (request.isLogEnabled) {
            request.postReload();
        } else {
            request.scheduleLoad();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400011L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onFinish() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400011L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onReady() {
        long startTime = System.currentTimeMillis();

        // isReady is set before postReload, so later ready callbacks skip this block until the
        // flag is reset; nothing happens when the chain already reports ready.
        if (!request.isReady && !request.isChainReady2()) {
            request.isReady = true;
            Logger2.logDebug(request.logTag, request.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.postReload();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400011L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAllFailed() {
        long startTime = System.currentTimeMillis();

        // Loaders are cleared first, with true passed through, and the normal returned-loader
        // dispatch runs afterwards.
        request.clearLoaders(true);
        onLoaderReturned();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400011L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();

        // Without an ad source the scheduler is put into forced fallback and marked active before
        // the chain check.
        if (request.adSource != null) {
            request.adSource.getSourceKey();
        } else {
            request.forceFallback = true;
            request.active = true;
        }

        // A chain that is already ready short-circuits: the returned-loader dispatch runs here and
        // false is reported; otherwise the task reports true.
        if (request.isChainReady2()) {
            onLoaderReturned();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400011L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400011L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
