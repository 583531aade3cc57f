/*
 * Lets a typed lookup of ten service interfaces resolve to HBStartService: loadInto puts one entry
 * per name in SERVICES, all pointing to the same start_business route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.syvetor.hongbao.router.HBStartService;

import java.util.Map;

/** HBStartService found by each service interface it implements (ComponentManager's by-type lookup), as arouter-compiler emits it. */
public class ARouter$$Providers$$hongbaostart implements IProviderGroup {
    private static final String[] SERVICES = {"IShareManager", "IStartupManager", "ISensorsAnalyticsManager", "IAppAgent", "IIsLPAgent",
            "ILaunchAgent", "IItemsCountingManager", "ICustomManager", "IAppProvider", "IPageProvider"};

    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        for (String service : SERVICES) {
            // A typed lookup is keyed by the interface's full class name, so the package prefix
            // plus a SERVICES name must spell a componentprovider interface exactly or that entry
            // is never found.
            providers.put("com.syvetor.basis.componentprovider." + service, RouteMeta.build(RouteType.PROVIDER, HBStartService.class,
                    "/start_business/service/start", "start_business", null, -1, Integer.MIN_VALUE));
        }
    }
}
