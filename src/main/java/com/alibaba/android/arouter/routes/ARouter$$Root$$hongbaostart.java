package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** Route root of the app's start services (Kotlin @Route HBStartService), as arouter-compiler emits it. */
public class ARouter$$Root$$hongbaostart implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("start_business", ARouter$$Group$$start_business.class);
    }
}
