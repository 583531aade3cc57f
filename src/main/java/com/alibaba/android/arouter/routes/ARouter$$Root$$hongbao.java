package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** Route root of the app's Kotlin @Route class, as arouter-compiler emits it (the build runs no annotation processor on Kotlin). */
public class ARouter$$Root$$hongbao implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("main_business", ARouter$$Group$$main_business.class);
    }
}
