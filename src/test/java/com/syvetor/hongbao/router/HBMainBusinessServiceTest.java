package com.syvetor.hongbao.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.basis.componentprovider.IDebugProvider;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PendingUrlEvent;

/** The main business service is found through its ARouter route and hands the launcher's pending URL on as a sticky event. */
@RunWith(RobolectricTestRunner.class)
public class HBMainBusinessServiceTest {

    @Test
    public void routeFindsServiceAndPendingUrlIsPosted() {
        Object service = ARouter.getInstance().build(IDebugProvider.MAIN_BUSINESS_PATH).navigation();
        assertTrue(service instanceof HBMainBusinessService);

        // the extra's key is a hidden string, so it reads as ""
        Intent intent = new Intent().putExtra("", "app://page/detail");
        Activity launcher = Robolectric.buildActivity(Activity.class, intent).create().get();
        IMainBusinessService main = (IMainBusinessService) service;
        EventBus.getDefault().removeAllStickyEvents();
        main.readPendingUrl(launcher, intent);
        main.scheduleStickyPost(launcher);
        ShadowLooper.idleMainLooper();
        assertEquals("app://page/detail", EventBus.getDefault().getStickyEvent(PendingUrlEvent.class).url);
    }
}
