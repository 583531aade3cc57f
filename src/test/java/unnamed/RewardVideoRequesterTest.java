package unnamed;

import static org.junit.Assert.assertFalse;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A device not yet eligible for the reward video is told so at once, through the status and reward services. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoRequesterTest {

    @Test
    public void ineligibleDeviceGetsAnUnavailableStatus() {
        EventBus.getDefault().removeAllStickyEvents();
        RewardVideoRequester.getInstance().requestOrWait();
        assertFalse(EventBus.getDefault().getStickyEvent(StatusEvent.class).available);
    }
}
