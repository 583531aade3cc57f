/*
 * Records two show types and reads the preference file straight from disk, so the second record
 * must really be written out, not only held in memory.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preference file's name and key are hidden strings, both "". */
@RunWith(RobolectricTestRunner.class)
public class PrefsStoreTest {

    @Test
    public void secondShownTypeReachesTheFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        PrefsStore.getInstance().recordShow("first");
        // Runs anything posted to the main looper, so the first record is settled before the
        // second one starts.
        shadowOf(Looper.getMainLooper()).idle();
        PrefsStore.getInstance().recordShow("second");
        shadowOf(Looper.getMainLooper()).idle();
        // The file for the name "" is read as UTF-8 XML text, which must contain the second type.
        String file = new String(Files.readAllBytes(app.getSharedPreferencesPath("").toPath()), "UTF-8");
        assertTrue(file, file.contains("second"));
    }
}
