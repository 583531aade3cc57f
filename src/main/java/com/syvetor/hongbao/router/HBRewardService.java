package com.syvetor.hongbao.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.componentprovider.IRewardService;
import com.syvetor.basis.componentprovider.IStatusService;

/**
 * The reward module's hooks that RewardVideoRequester calls when the reward-video check ends; the SDK hands the outcome
 * on itself (the sticky StatusEvent) and has no part for these, so they do nothing.
 */
@Route(path = "/reward_business/service/reward")
public class HBRewardService implements IStatusService, IRewardService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void refreshStatus() {
    }

    @Override
    public void onTimeout() {
    }

    @Override
    public void onResult(boolean contacted, boolean available) {
    }
}
