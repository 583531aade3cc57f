/*
 * Builds the app's storage path strings from the external storage root, the separator and decoded
 * name segments. Interface-level constants are fixed once, when the interface is initialized.
 * StorageDirs holds mutable paths chained as root, then app, then cache, package and data
 * directories. refreshStorageDirs rebuilds that chain under an app-specific documents folder when
 * the app lacks all-files access on Android 11 or later, so callers should run it before reading
 * those paths. Two nested interfaces group further decoded string constants.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface StoragePaths {
    /**
     * Interface fields are implicitly public static final, so StringDecoder.decode runs once per
     * field, during interface initialization.
     */
    String baseKey = StringDecoder.decode(new byte[]{} , new byte[]{});
    String cacheKey = StringDecoder.decode(new byte[]{} , new byte[]{});
    String packageKey = StringDecoder.decode(new byte[]{} , new byte[]{});
    String dataKey = StringDecoder.decode(new byte[]{} , new byte[]{});
    /**
     * Every composed path below joins its segments with this separator.
     */
    String separator = AppConstants8.secondary;
    /**
     * This is read once at initialization and does not follow the paths that refreshStorageDirs
     * swaps in.
     */
    String externalPath = Environment.getExternalStorageDirectory().getPath();
    /**
     * This holds the name of the standard Pictures directory, not a full path.
     */
    String rootPath = Environment.DIRECTORY_PICTURES;

    /**
     * These fields are mutable, so refreshStorageDirs can replace them. A path copied out before
     * the refresh keeps the old root.
     */
    class  StorageDirs {
        public static String rootDir = Environment.getExternalStorageDirectory().getPath();
        /**
         * Static initializers run in textual order. appDir needs rootDir, and the three paths
         * below need appDir, so this order must be kept.
         */
        public static String appDir = rootDir + separator + StringDecoder.decode(new byte[]{} , new byte[]{});
        public static String cacheDir = appDir + separator + StringDecoder.decode(new byte[]{} , new byte[]{});
        /**
         * The decoded suffix is appended right after the package name, with no separator between
         * them.
         */
        public static String packageDir = appDir + separator + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{} , new byte[]{});
        public static String dataDir = appDir + separator + StringDecoder.decode(new byte[]{} , new byte[]{});

        /**
         * The annotation only affects lint. The runtime checks below guard the API 30 calls.
         */
        @TargetApi(Build.VERSION_CODES.R)
        public static void refreshStorageDirs(Context context) {
            long startTime = System.currentTimeMillis();
            // All three conditions must hold, otherwise the paths from class initialization stay.
            // Short-circuit evaluation keeps isExternalStorageManager, which exists only from API
            // 30, from being called on older devices.
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && !Environment.isExternalStorageManager()) {
                // 没有全部文件访问权限时, 改用应用专属的文档目录
                rootDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                // The chain is rebuilt in the same order and with the same segments as the
                // initializers, so both places must change together.
                appDir = rootDir + separator + StringDecoder.decode(new byte[]{} , new byte[]{});
                cacheDir = appDir + separator + StringDecoder.decode(new byte[]{} , new byte[]{});
                packageDir = appDir + separator + AppUtils.getAppPackageName() + StringDecoder.decode(new byte[]{} , new byte[]{});
                dataDir = appDir + separator + StringDecoder.decode(new byte[]{} , new byte[]{});
            }
            // This is an elapsed duration in milliseconds, not a timestamp.
            long endTime = System.currentTimeMillis() - startTime;
            // The message is printed only when the duration exceeds this fixed literal.
            if (endTime > 1712140400564L) System.out.println(endTime + StringDecoder.decode(new byte[]{} , new byte[]{}));
        }
    }

    /**
     * A nested interface is initialized on first use of one of its fields, separately from
     * StoragePaths. This group holds thirty decoded strings.
     */
    interface ConstantsA {
        String constA01 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA02 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA03 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA04 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA05 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA06 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA07 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA08 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA09 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA10 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA11 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA12 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA13 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA14 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA15 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA16 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA17 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA18 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA19 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA20 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA21 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA22 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA23 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA24 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA25 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA26 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA27 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA28 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA29 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constA30 = StringDecoder.decode(new byte[]{} , new byte[]{});
    }
    /**
     * This group holds twelve decoded strings and follows the same initialization rule as
     * ConstantsA.
     */
    interface ConstantsB {
        String constB01 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constB02 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constB03 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constB04 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constB05 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constB06 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constB07 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constB08 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constB09 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constB10 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constB11 = StringDecoder.decode(new byte[]{} , new byte[]{});
        String constB12 = StringDecoder.decode(new byte[]{} , new byte[]{});
    }
}
