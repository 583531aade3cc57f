/*
 * Checks a downloaded file: subclasses implement verifyFile, and shouldRetry means no retry unless
 * overridden.
 */
package unnamed;

import java.io.File;

/** 下载文件的校验任务 */
public abstract class BaseTask {
    protected File file;

    public abstract void verifyFile() throws Exception;

    public boolean shouldRetry() throws Exception {
        return false;
    }
}
