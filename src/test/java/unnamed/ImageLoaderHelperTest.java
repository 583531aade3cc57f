/*
 * initLoader sets up the process-wide Universal Image Loader singleton. The test checks that the
 * default options cache in memory and on disk. It also checks the disk-cache naming: files live in
 * StoragePaths' cacheDir and are named by the URL's hashCode, followed by the last path segment
 * only when that segment has an extension.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Image loader set up at start (AppCore.init) with its disk cache and default options. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderHelperTest {

    @Test
    public void initialisesTheLoaderWithItsDiskCacheNaming() {
        ImageLoaderHelper.initLoader(RuntimeEnvironment.getApplication());
        ImageLoader loader = ImageLoader.getInstance();
        assertTrue(loader.isInited());
        assertTrue(ImageLoaderHelper.getDefaultOptions().isCacheInMemory());
        assertTrue(ImageLoaderHelper.getDefaultOptions().isCacheOnDisk());
        String withExt = "http://img.test/a/pic.png";
        String noExt = "http://img.test/a/pic";
        File cached = loader.getDiskCache().get(withExt);
        assertEquals(new File(StoragePaths.StorageDirs.cacheDir).getAbsolutePath(), cached.getParentFile().getAbsolutePath());
        assertEquals(withExt.hashCode() + "pic.png", cached.getName());
        // "pic" has no extension, so only the hash is used.
        assertEquals(String.valueOf(noExt.hashCode()), loader.getDiskCache().get(noExt).getName());
        // ImageLoader.getInstance is a singleton that ignores a second init, so it is destroyed to
        // let later tests start fresh.
        loader.destroy();
    }
}
