/*
 * Accepts the task's file only when AppUtils2.isApkArchive approves its path, and never asks for a
 * retry.
 */
package unnamed;

import java.io.FileNotFoundException;

public class FileExistsTask extends BaseTask {

    @Override
    public void verifyFile() throws Exception {
        boolean valid = AppUtils2.isApkArchive(AppCommonUtils.getApplication(), file.getAbsolutePath());
        // A rejected file fails verification by throwing FileNotFoundException.
        if (!valid) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldRetry() throws Exception {
        return false;
    }
}
