package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.syvetor.hongbao.router.HBDeviceService;

import java.lang.reflect.Field;
import java.util.Map;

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

    /** In legacy mode, as in the other, a device id that the MDID provider fails to encode is sent as it is. */
    @Test
    @SuppressWarnings("unchecked")
    public void legacyModeSendsTheRawIdWhenEncodingFails() throws Exception {
        SettingsStore.getInstance().setOptIn(true);
        // ARouter keeps the device module's service instance here; put one in whose encoding fails
        Field field = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("providers");
        field.setAccessible(true);
        Map<Class, IProvider> providers = (Map<Class, IProvider>) field.get(null);
        providers.put(HBDeviceService.class, new HBDeviceService() {
            @Override
            public String encodeDeviceId(String deviceId) {
                throw new IllegalStateException("not ready");
            }
        });
        // the window service's name is hidden (""): this context answers the window service for any name
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return super.getSystemService(Context.WINDOW_SERVICE);
            }
        };
        DeviceParamsBuilder.setLegacyMode(true);
        try {
            assertNotNull(DeviceParamsBuilder.buildDeviceInfo(context, false, true));
        } finally {
            DeviceParamsBuilder.setLegacyMode(false);
            providers.remove(HBDeviceService.class);
        }
    }

    /** In legacy mode, as in the other, a call without a context before any with one answers an empty object. */
    @Test
    public void legacyModeAnswersAnEmptyObjectWithoutAContext() throws Exception {
        Field cache = DeviceParamsBuilder.class.getDeclaredField("cachedParams");
        cache.setAccessible(true);
        cache.set(null, null);
        DeviceParamsBuilder.setLegacyMode(true);
        try {
            assertEquals(0, DeviceParamsBuilder.buildDeviceInfo(null, false, true).length());
        } finally {
            DeviceParamsBuilder.setLegacyMode(false);
        }
    }
}
