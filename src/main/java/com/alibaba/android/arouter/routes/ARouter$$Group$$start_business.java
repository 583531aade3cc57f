/*
 * Registers HBStartService as the provider behind the start_business group's one path;
 * ARouter$$Root$$hongbaostart names this class for that group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.syvetor.hongbao.router.HBStartService;

import java.util.Map;

/** Route group "start_business": HBStartService's @Route, as arouter-compiler emits it. */
public class ARouter$$Group$$start_business implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // Same path as the by-interface entries in ARouter$$Providers$$hongbaostart, so both
        // lookups end at one destination.
        atlas.put("/start_business/service/start", RouteMeta.build(RouteType.PROVIDER, HBStartService.class,
                "/start_business/service/start", "start_business", null, -1, Integer.MIN_VALUE));
    }
}
