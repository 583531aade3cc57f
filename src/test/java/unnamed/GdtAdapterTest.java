package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The GDT adapter starts the SDK with the configured app id and hands on the user's privacy consent. */
@RunWith(RobolectricTestRunner.class)
public class GdtAdapterTest {

    @Test
    public void startsTheSdkAndPassesConsentOn() {
        GdtAdapter sdk = new GdtAdapter();
        sdk.loadAd(RuntimeEnvironment.getApplication(), new AdConfig4.Builder().setSignature("1101").build());
        assertTrue(GDTAdSdk.isInitialized());

        sdk.reportStatus(false);
        assertFalse(GlobalSetting.isAgreePrivacyStrategy());
        sdk.reportStatus(true);
        assertTrue(GlobalSetting.isAgreePrivacyStrategy());
    }
}
