/*
 * Measures and clears the app's caches: a directory under the app cache dir, and Glide's disk and
 * memory caches. getCacheSize and clearAppCache build the same path from getCacheDir plus two
 * decoded segments, so they size and delete the same tree. Size is the sum of file lengths found
 * recursively, formatted in 1024-based steps. Failures are caught and printed, then reported
 * through the return value (false, or a decoded fallback string) rather than thrown.
 */
package unnamed;

import android.app.Application;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class CacheCleaner {

    /*
    return size as string, scaled by 1024 per unit step and rounded to two decimals
     */
    private static String formatSize(double value) {
        // Each step divides by 1024 and stops at the first unit below 1; for example 1536 gives kb
        // 1.5, then mb under 1, so the result is "1.50" plus the KB-level suffix. Values under
        // 1024 are returned unrounded, such as 512.0 plus a suffix.
        final double KB = 1024.0;
        double kb = value / KB;
        if (kb < 1) {
            return value + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double mb = kb / KB;
        if (mb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(kb));
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double gb = mb / KB;
        if (gb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(mb));
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double tb = gb / KB;
        if (tb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(gb));
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        BigDecimal bd = new BigDecimal(tb);
        return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Recursively delete files/folders
     */
    private boolean deleteRecursive(String path, boolean deleteSelfFolder) {
        try {
            File file = new File(path);
            if (file.isDirectory()) {
                // If listFiles returns null, as for an unreadable directory, the loop throws, the
                // catch prints it and the method returns false.
                File[] children = file.listFiles();
                for (File child : children) deleteRecursive(child.getAbsolutePath(), true);
            }
            if (deleteSelfFolder) {
                if (file.isDirectory()) {
                    // A folder is removed only once it is empty; if a child could not be deleted
                    // the folder stays, since File.delete results are not checked.
                    if (file.listFiles().length == 0) file.delete();
                } else {
                    file.delete();
                }
            }
            // True means no exception was thrown, not that every file is gone.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Get folder size recursively
     */
    private long getFolderSize(File f) throws Exception {
        long size = 0;
        try {
            // A null listing (not a directory, or unreadable) counts as size 0 instead of failing.
            File[] fileList = f.listFiles();
            if (fileList != null) {
                for (File file : fileList) {
                    size += file.isDirectory() ? getFolderSize(file) : file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Clear disk cache (Glide)
     */
    public boolean clearDiskCache2(Application application) {
        try {
            // Glide's clearDiskCache must not run on the main thread, so on the main looper it
            // moves to a new thread and returns true before clearing has finished.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(application).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(application).clearDiskCache();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Clear app cache
     */
    public boolean clearAppCache(Application application) {
        File dir = application.getCacheDir();
        String cachePath = dir + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});
        return deleteRecursive(cachePath, true);
    }

    /**
     * Clear memory cache
     */
    public boolean clearMemoryCache(Application application) {
        try {
            // Glide's clearMemory must run on the main thread; called from any other thread this
            // returns false and clears nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(application).clearMemory();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Get cache size formatted
     */
    public String getCacheSize(Application application) {
        try {
            File dir = application.getCacheDir();
            String cachePath = dir + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});
            return formatSize(getFolderSize(new File(cachePath)));
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback text returned when the size cannot be computed or formatted.
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
}
