package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The device's OAID in the request parameters comes from ComponentManager's MDID provider, after consent only. */
@RunWith(RobolectricTestRunner.class)
public class DeviceParamsBuilderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void oaidIsTheFetchedOneOnceTheUserConsented() {
        // where DeviceIdManager keeps the OAID it fetched (its own fetch stops earlier: README)
        AppCore.removeStoreEntry("oaid-7");
        assertEquals("", DeviceParamsBuilder.resolveOaid(app));
        SettingsStore.getInstance().setOptIn(true);
        assertEquals("oaid-7", DeviceParamsBuilder.resolveOaid(app));
    }
}
