/*
 * Covers CacheHelper's first-start timestamp and CacheCleaner's cache wipe. The timestamp test
 * reads the hours-since value before anything is stored, stores a timestamp, waits and stores
 * again, and expects the first value to survive. The cleaner test writes a file in a subdirectory
 * of getCacheDir and expects both the file and the subdirectory to be gone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first-start timestamp that AppCore.init sets once; clearing the app's cache. */
@RunWith(RobolectricTestRunner.class)
public class CacheHelperTest {

    @Test
    public void firstStartTimestampIsSetOnlyOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Before any timestamp is stored, the helper answers 0 hours.
        assertEquals(0, CacheHelper.getHoursSince(app));
        long before = System.currentTimeMillis();
        CacheHelper.initTimestampIfMissing(app);
        long first = CacheHelper.readTimestamp(app);
        // The stored time must be no earlier than the moment just before the call.
        assertTrue(first >= before);
        // The 5 ms pause means that if the second call overwrote the value, readTimestamp would
        // return a later time.
        Thread.sleep(5);
        CacheHelper.initTimestampIfMissing(app);
        assertEquals(first, CacheHelper.readTimestamp(app));
        assertEquals(0, CacheHelper.getHoursSince(app));
    }

    @Test
    public void clearAppCacheDeletesTheCachedFiles() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File sub = new File(app.getCacheDir(), "img");
        assertTrue(sub.mkdirs());
        File cached = new File(sub, "a.png");
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        assertTrue(new CacheCleaner().clearAppCache(app));
        assertFalse(cached.exists());
        // The subdirectory must be gone too, so clearing removes directories as well as files.
        assertFalse(sub.exists());
    }
}
