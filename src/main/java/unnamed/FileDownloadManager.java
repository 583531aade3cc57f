/*
 * A process-wide singleton that forwards each FileDownloadEngine call to one delegate and returns
 * that delegate's result. The delegate is chosen once, when SingletonHolder first loads:
 * DirectDownloader if DownloadConfig has useDirectDownloader set, otherwise ProxyDownloader.
 * DownloadConfig must therefore be set before the first getInstance call, since later changes have
 * no effect. getDirectDownloader exposes the delegate as DirectDownloadApi.Direct only in the
 * direct case.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

/**
 * Delegates every call to either the direct or the proxy downloader.
 */
public class FileDownloadManager implements FileDownloadEngine {

    /**
     * Final and fixed for the life of the process; no method switches it.
     */
    private final FileDownloadEngine delegate;

    private FileDownloadManager() {
        // Reads the config flag once, on the first access to SingletonHolder.
        this.delegate = DownloadConfig.getInstance().useDirectDownloader ? new DirectDownloader() : new ProxyDownloader();
    }

    @Override
    public void initService(final Context context) {
        delegate.initService(context);
    }

    @Override
    public byte getStatus(final int id) {
        return delegate.getStatus(id);
    }

    @Override
    public long getTotalBytes(final int id) {
        return delegate.getTotalBytes(id);
    }

    @Override
    public long getSoFarBytes(final int id) {
        return delegate.getSoFarBytes(id);
    }

    @Override
    public boolean isDownloading(final int id) {
        return delegate.isDownloading(id);
    }

    @Override
    public boolean checkTask(final int id) {
        return delegate.checkTask(id);
    }

    @Override
    public void pauseAllTasks() {
        delegate.pauseAllTasks();
    }

    @Override
    public boolean pause(final int id) {
        return delegate.pause(id);
    }

    @Override
    public void startForeground(final int id, final Notification notification) {
        delegate.startForeground(id, notification);
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        delegate.stopForeground(removeNotification);
    }

    @Override
    public boolean isServiceAlive() {
        return delegate.isServiceAlive();
    }

    @Override
    public boolean isConnected() {
        return delegate.isConnected();
    }

    @Override
    public boolean isIdle() {
        return delegate.isIdle();
    }

    @Override
    public boolean isPaused(final String url, String path) {
        return delegate.isPaused(url, path);
    }

    @Override
    public void bindService() {
        delegate.bindService();
    }

    @Override
    public void bindServiceThen(Context context, final Runnable runnable) {
        delegate.bindServiceThen(context, runnable);
    }

    @Override
    public void unbindService(Context context) {
        delegate.unbindService(context);
    }

    /**
     * All nine arguments are passed through unchanged and in the same order, and the delegate's
     * boolean result is returned as is.
     */
    @Override
    public boolean addTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes, int callbackProgressMinIntervalMillis,
                           int autoRetryTimes, boolean forceReDownload,
                           final FileDownloadHeader header, boolean isSerial) {
        return delegate.addTask(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, header, isSerial);
    }

    /**
     * Returns null when the proxy downloader was chosen, so callers must check for null before
     * using the direct API.
     */
    public static DirectDownloadApi.Direct getDirectDownloader() {
        return FileDownloadManager.getInstance().delegate instanceof DirectDownloader ?
                (DirectDownloadApi.Direct) FileDownloadManager.getInstance().delegate : null;
    }

    public static FileDownloadManager getInstance() {
        return FileDownloadManager.SingletonHolder.getInstance();
    }

    /**
     * The holder idiom relies on JVM class initialisation, which creates the instance lazily and
     * only once, even across threads.
     */
    public static final class SingletonHolder {

        private static final FileDownloadManager ins = new FileDownloadManager();

        private SingletonHolder() {
        }

        public static FileDownloadManager getInstance() {
            return ins;
        }
    }
}
