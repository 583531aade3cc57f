package com.syvetor.hongbao.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.componentprovider.IAppInfoProvider;
import com.syvetor.basis.componentprovider.IConfigProvider;

import unnamed.AdConfig4;
import unnamed.AppCore;
import unnamed.ShowCountCache;

/**
 * The config module's answers: the switch and video url of the SDK's config, how often an ad code has been shown
 * (ShowCountCache) and the app's channel id.
 */
@Route(path = "/config_business/service/config")
public class HBConfigService implements IConfigProvider, IAppInfoProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isEnabled() {
        AdConfig4 config = AppCore.getConfig();
        return config != null && config.isEnabled();
    }

    @Override
    public String getVideoUrl() {
        AdConfig4 config = AppCore.getConfig();
        return config == null ? null : config.getVideoUrl();
    }

    @Override
    public int getCodeCount(String code) {
        return ShowCountCache.getInstance().getTotalCount(code);
    }

    @Override
    public String getChannelId() {
        return AppCore.resolveChannelId(AppCore.getApp());
    }
}
