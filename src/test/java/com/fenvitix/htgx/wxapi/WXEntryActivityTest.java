/*
 * Sends a WeChat sign-in answer the way the WeChat SDK delivers it, lets Robolectric catch the
 * resulting intent, and starts WXEntryActivity with that intent, while a listener registered with
 * AppCore records what arrives. One test adds the token extra and expects the code to reach the
 * listener. The other test leaves the extra out and expects only that the page finishes.
 */
package com.fenvitix.htgx.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.AppCore;
import unnamed.ServiceConfig;
import unnamed.WxLoginListener;

/** WeChat's answer reaches the SDK's WeChat listener through the callback page, which then closes. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * A single slot written by the listener; JUnit makes a fresh test instance for each test, so
     * each test starts with null.
     */
    private final BaseResp[] got = new BaseResp[1];

    private WXEntryActivity open(boolean fromWeChat) {
        // Registered before the activity starts, so the answer handled during setup has a
        // listener; only onResp records anything.
        AppCore.setListener(new WxLoginListener() {
            public void onUserInfo(UserInfo userInfo) {}
            public void onResp(BaseResp resp) { got[0] = resp; }
            public void onAdEvent(ServiceConfig config) {}
        });
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = new Bundle();
        // Packs the answer into the bundle that MMessageActV2.send delivers to WXEntryActivity in
        // this app's package.
        resp.toBundle(args.bundle);
        MMessageActV2.send(app, args);
        // Robolectric does not start the activity; it records the intent, and the test launches
        // that intent itself.
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        // Without this token extra, the activity treats the intent as not coming from WeChat.
        if (fromWeChat) intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // setup() runs create through resume, so the activity has handled the intent before the
        // test checks it.
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    @Test
    public void answerFromWeChatReachesTheListener() {
        assertTrue(open(true).isFinishing());
        assertEquals("auth-code", ((SendAuth.Resp) got[0]).code);
    }

    @Test
    public void intentNotFromWeChatOnlyClosesThePage() {
        assertTrue(open(false).isFinishing());
        assertNull(got[0]);
    }
}
