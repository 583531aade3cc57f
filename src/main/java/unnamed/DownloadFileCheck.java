package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

/**
 * 功能为检查被下载文件是否已经存在，路径是否冲突。
 */
public class DownloadFileCheck {

    public static void setAppContext(Context context) {
        DownloadFileCheck.context = context;
    }

    /**
     * @return 文件已存在并已发出事件时返回 true。
     */
    public static boolean checkExistingFile(int id,
                                            String finalPath, boolean forceReDownload, boolean notifyBeforePend) {
        if (forceReDownload) {
            return false;
        }
        if (finalPath == null) {
            return false;
        }
        final File file = new File(finalPath);
        if (file.exists()) {
            // 文件已经存在，不用重新下载该文件
            EventDispatcher.getInstance().post(EventFactory.fileExists(id,
                    file, notifyBeforePend));
            return true;
        }
        return false;
    }

    public static boolean checkPathConflict(int id, long sofar,
                                            String path, String filename, ConflictChecker conflictChecker) {
        if (filename == null) {
            return false;
        }

        if (path == null) {
            return false;
        }

        final int conflictType = conflictChecker.checkPath(path, id);
        if (conflictType != 0) {
            EventDispatcher.getInstance().post(EventFactory.pathConflict(id, sofar,
                    new PathConflictException(conflictType, path, filename)));
            return true;
        }
        return false;
    }

    public static boolean checkModelConflict(int id, FileDownloadModel model,
                                             ConflictChecker conflictChecker, boolean trigger) {
            final boolean outer = conflictChecker.checkModel(model);
            if (outer) {
                EventDispatcher.getInstance().post(
                        EventFactory.modelConflict(id, model.llIliliIli(),
                                model.Illii1(), trigger));
                return true;
            }
        return false;
    }

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static Context getAppContext() {
        return context;
    }

    public interface ConflictListener {

        int onModelConflict(String path, String filename, boolean idOnDataBase);

        int onPathConflict(int id, String path, String filename, boolean notifyNow);
    }

    public interface InfoProvider {
        ConflictInfo info();
    }

    public interface ProgressReporter {
        int report(int soFar,
                   String key, String path, long size);
    }

    public interface StreamOpener {
        FileStream open(String path)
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
        DownloadState handle(File name) throws IOException;

        boolean isValid();

    }

}
