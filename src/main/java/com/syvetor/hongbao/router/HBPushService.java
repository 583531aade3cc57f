package com.syvetor.hongbao.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.componentprovider.push.IPushService;

/**
 * The push module's service, which ConfigManager2 holds; the SDK calls nothing on it.
 */
@Route(path = "/push_business/service/push")
public class HBPushService implements IPushService {

    @Override
    public void init(Context context) {
    }
}
