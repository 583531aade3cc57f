package unnamed;

import static org.junit.Assert.assertTrue;

import com.syvetor.hongbao.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Application's start registers the modules, so the SDK finds each service and the host app through them. */
@RunWith(RobolectricTestRunner.class)
public class ModuleRegistryTest {

    @Test
    public void startRegistersTheModules() {
        assertTrue(ModuleRegistry.get(AppComponent.class) instanceof AppInfoProvider);
        assertTrue(ModuleRegistry.get(AuthPayApi.class) instanceof AliAuthPayHelper);
        assertTrue(ModuleRegistry.get(AppKeys.class) instanceof InnerBuyDelegate);
        assertTrue(AppCommonUtils.getApplication() instanceof App);
    }
}
