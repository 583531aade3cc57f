package com.syvetor.hongbao.router;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * ComponentManager finds each module's service through ARouter by its interface: the routes are those arouter-compiler
 * writes for the Java @Route classes, which App hands to ARouter; one service answers all its module's interfaces.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleServicesTest {

    @Test
    public void eachGetterFindsItsModulesService() {
        ComponentManager components = ComponentManager.getInstance();
        assertTrue(components.getPushService() instanceof HBPushService);
        assertTrue(components.getStatisticsProvider() instanceof HBStatisticsService);

        Object account = components.getUserProvider();
        assertTrue(account instanceof HBAccountService);
        assertSame(account, components.getAccountProvider());
        assertSame(account, components.getAccountService());
        assertSame(account, components.getUserService());

        Object device = components.getMdidProvider();
        assertTrue(device instanceof HBDeviceService);
        assertSame(device, components.getPrimaryComponent());
        assertSame(device, components.getSecondaryComponent());

        Object config = components.getProvider();
        assertTrue(config instanceof HBConfigService);
        assertSame(config, components.getAppInfoProvider());

        Object reward = components.getStatusService();
        assertTrue(reward instanceof HBRewardService);
        assertSame(reward, components.getRewardService());
    }
}
