/*
 * Checks two FileUtils3 helpers. An overwrite followed by an append to the same named external
 * text file must both report true, and deleteAll must remove a directory that holds a subdirectory
 * with a file in it.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileUtils3Test {

    @Test
    public void writingExternalTextReportsSuccess() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(FileUtils3.overwriteExternalText(context, "ids.txt", "a"));
        // This appends "b" to the file the overwrite just created, with "\n" as the separator.
        assertTrue(FileUtils3.appendExternalText(context, "ids.txt", "b", "\n"));
    }

    @Test
    public void deleteAllRemovesNestedDirectories() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tree");
        File sub = new File(dir, "sub");
        assertTrue(sub.mkdirs());
        assertTrue(new File(sub, "a.txt").createNewFile());
        assertTrue(FileUtils3.deleteAll(dir.getPath()));
        // The directory is gone only if the nested subdirectory and its file were deleted first.
        assertFalse(dir.exists());
    }
}
