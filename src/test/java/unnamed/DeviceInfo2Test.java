package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device data for requests: no IMEI is read on Android 10 and later. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfo2Test {

    @Test
    public void imeiIsEmptyOnAndroid10AndLater() {
        assertEquals("", DeviceInfo2.getImei(RuntimeEnvironment.getApplication()));
        assertEquals("", DeviceInfo2.getImei(RuntimeEnvironment.getApplication()));
    }
}
