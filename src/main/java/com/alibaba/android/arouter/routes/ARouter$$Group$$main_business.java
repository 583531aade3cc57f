/*
 * Maps the main_business group's single path to HBMainBusinessService as a provider route; ARouter
 * reaches this class through ARouter$$Root$$hongbao, which names it for that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syvetor.hongbao.router.HBMainBusinessService;

import java.util.Map;

/** Route group "main_business": HBMainBusinessService's @Route, as arouter-compiler emits it. */
public class ARouter$$Group$$main_business implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // The key matches IDebugProvider.MAIN_BUSINESS_PATH, which ComponentManager navigates to.
        atlas.put("/main_business/service/main", RouteMeta.build(RouteType.PROVIDER, HBMainBusinessService.class,
                "/main_business/service/main", "main_business", null, -1, Integer.MIN_VALUE));
    }
}
