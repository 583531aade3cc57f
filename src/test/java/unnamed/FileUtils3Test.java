package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Context;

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
        assertTrue(FileUtils3.appendExternalText(context, "ids.txt", "b", "\n"));
    }
}
