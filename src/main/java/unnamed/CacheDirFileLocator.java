/*
 * Builds a file path inside the app's cache area, preferring external cache storage and falling
 * back to internal cache when external is unavailable. Each lookup first hands the target folder's
 * path to FileUtils4.deleteFile, then recreates it with mkdirs, so a file returned by an earlier
 * call may be gone after the next one. Both lookups name the file by a decoded prefix plus the
 * checker's name.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class CacheDirFileLocator extends FileLocator {

    private File resolveCacheDir()
    {
        // getExternalCacheDir returns null when shared storage isn't mounted, hence the fallback
        // to the always-present internal cache.
        Context context = AppCommonUtils.getApplication();
        File externalCacheDir = context.getExternalCacheDir();
        File baseDir = externalCacheDir == null ? context.getCacheDir() : externalCacheDir;
        return new File(baseDir,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public File getFile(ConditionChecker conditionChecker) {
        File cacheDir = this.resolveCacheDir();
        // The path is resolved a second time here, giving the same folder as cacheDir; mkdirs'
        // result is ignored.
        FileUtils4.deleteFile(this.resolveCacheDir().getAbsolutePath());
        cacheDir.mkdirs();
        return new File(cacheDir,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + conditionChecker.getName());
    }

    @Override
    public File getTaskFile(ConditionChecker conditionChecker) {
        // Same steps as getFile, so both methods yield the same path for the same checker.
        File cacheDir = this.resolveCacheDir();
        FileUtils4.deleteFile(this.resolveCacheDir().getAbsolutePath());
        cacheDir.mkdirs();
        return new File(cacheDir,
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + conditionChecker.getName());
    }
}
