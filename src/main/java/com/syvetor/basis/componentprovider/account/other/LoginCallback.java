/*
 * Login flow callback; WEIXIN is the only style onStart can report.
 */
package com.syvetor.basis.componentprovider.account.other;

/**
 * 登录流程回调：开始（所用登录方式）与失败
 */
public interface LoginCallback {

    enum LOGIN_STYLE {
        WEIXIN
    }

    void onStart(LOGIN_STYLE style);

    void onError();
}
