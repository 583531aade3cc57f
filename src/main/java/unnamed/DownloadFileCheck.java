/*
 * Holds static checks made before a file download starts. Each check reports its outcome by
 * pushing a message snapshot into MessageSnapshotFlow and returns true when it has handled the
 * task. checkExistingFile reuses a file already at the final path. checkPathConflict fails the
 * task when another running task shares its temp path. checkModelConflict sends a warning when the
 * model is already downloading. The class also keeps a static Context set by setAppContext and
 * declares callback interfaces for conflicts, database access, progress, connections and output
 * streams.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.IThreadPoolMonitor;
import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.stream.FileDownloadOutputStream;

import java.io.File;
import java.io.IOException;

/**
 * 功能为检查被下载文件是否已经存在，路径是否冲突。
 */
public class DownloadFileCheck {

    /**
     * Stores the context read by getAppContext, which returns null until this has been called.
     */
    public static void setAppContext(Context context) {
        DownloadFileCheck.context = context;
    }

    /**
     * @return 文件已存在并已发出事件时返回 true。
     */
    public static boolean checkExistingFile(int id,
                                            String finalPath, boolean forceReDownload, boolean notifyBeforePend) {
        // With forceReDownload set, an existing file is never reported as reusable, and no
        // snapshot is sent.
        if (forceReDownload) {
            return false;
        }
        if (finalPath == null) {
            return false;
        }
        // Only existence is tested, not size or content, so any file at finalPath counts as
        // reusable and the event is sent at once.
        final File file = new File(finalPath);
        if (file.exists()) {
            // 文件已经存在，不用重新下载该文件
            MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchCanReusedOldFile(id,
                    file, notifyBeforePend));
            return true;
        }
        return false;
    }

    public static boolean checkPathConflict(int id, long sofar,
                                            String path, String filename, IThreadPoolMonitor conflictChecker) {
        // Without a filename or a path no conflict is reported, and the caller continues as if the
        // path were free.
        if (filename == null) {
            return false;
        }

        if (path == null) {
            return false;
        }

        // Any non-zero result counts as a conflict. It goes into a PathConflictException with the
        // path and filename, and the task fails through an exception snapshot carrying sofar.
        final int conflictType = conflictChecker.findRunningTaskIdBySameTempPath(path, id);
        if (conflictType != 0) {
            MessageSnapshotFlow.getImpl().inflow(MessageSnapshotTaker.catchException(id, sofar,
                    new PathConflictException(conflictType, path, filename)));
            return true;
        }
        return false;
    }

    public static boolean checkModelConflict(int id, FileDownloadModel model,
                                             IThreadPoolMonitor conflictChecker, boolean trigger) {
            // There is no null guard here, so model and conflictChecker must be non-null. When the
            // model is already downloading, a warn snapshot with its current and total bytes is
            // sent.
            final boolean outer = conflictChecker.isDownloading(model);
            if (outer) {
                MessageSnapshotFlow.getImpl().inflow(
                        MessageSnapshotTaker.catchWarn(id, model.getSoFar(),
                                model.getTotal(), trigger));
                return true;
            }
        return false;
    }

    /**
     * One Context is shared by all callers through getAppContext; the lint suppression covers
     * keeping it in a static field.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static Context getAppContext() {
        return context;
    }

    public interface ConflictListener {

        /**
         * Takes the conflicting path and filename plus a flag saying whether the id is in the
         * database, and returns an int result.
         */
        int onModelConflict(String path, String filename, boolean idOnDataBase);

        int onPathConflict(int id, String path, String filename, boolean notifyNow);
    }

    public interface InfoProvider {
        FileDownloadDatabase info();
    }

    public interface ProgressReporter {
        /**
         * Takes the bytes so far, a key, a path and a size, and returns an int.
         */
        int report(int soFar,
                   String key, String path, long size);
    }

    public interface StreamOpener {
        FileDownloadConnection open(String path)
                throws IOException;
    }

    public interface FileHandler {

        /**
         * 处理特定文件。
         *
         * @param name 要处理的文件
         * @return 处理的状态。
         * @throws IOException
         */
        FileDownloadOutputStream handle(File name) throws IOException;

        boolean isValid();

    }

}
