/*
 * Forwards each statistics event to SensorsAnalyticsHelper unchanged; init does nothing, so
 * trackEvent needs no prior init call here.
 */
package com.syvetor.hongbao.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.componentprovider.IStatisticsProvider;

import org.json.JSONObject;

import unnamed.SensorsAnalyticsHelper;

/**
 * The statistics module's service: the SDK's events go to Sensors Analytics.
 */
@Route(path = "/statistics_business/service/statistics")
public class HBStatisticsService implements IStatisticsProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void trackEvent(String eventName, JSONObject data) {
        // Name and JSON go on as given, with no null check and no copy of data.
        SensorsAnalyticsHelper.trackEvent(eventName, data);
    }
}
