package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device and screen helpers. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    /** The status bar height's lookup goes by hidden names (""), so it fails here: the view gets no height, not its parent's. */
    @Test
    public void aViewGetsNoHeightWhenTheStatusBarHeightIsUnknown() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
        DeviceInfo.setViewHeightToStatusBar(RuntimeEnvironment.getApplication(), view);
        assertEquals(0, view.getLayoutParams().height);
    }
}
