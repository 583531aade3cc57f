/*
 * Receives intents from the WeChat app through its open SDK. handleIntent dispatches to onReq or
 * onResp, each of which finishes the page; a response first goes to the listener AppCore holds, if
 * there is one.
 */
package com.syvetor.basis.wx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import unnamed.AppCore;
import unnamed.WxLoginListener;

/**
 * 微信 SDK 的回调页：收到微信的应答后交给 SDK 的微信登录监听，然后关闭
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null, false);
        // handleIntent returns false for an intent it cannot read, so the page closes instead of
        // staying blank.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the page is reused for a new intent.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        WxLoginListener listener = AppCore.getListener();
        if (listener != null) {
            listener.onResp(resp);
        }
        finish();
    }
}
