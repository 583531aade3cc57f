package com.syvetor.hongbao.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syvetor.basis.componentprovider.IAccountProvider;
import com.syvetor.basis.componentprovider.IAccountService;
import com.syvetor.basis.componentprovider.IUserProvider;
import com.syvetor.basis.componentprovider.IUserService;

import unnamed.AppCommonUtils;
import unnamed.AppCore;
import unnamed.ConfigBean;
import unnamed.ConfigManager2;
import unnamed.PrefsStore3;

/**
 * The account module's answers that the SDK asks ComponentManager for: the user's id and bound Alipay id (AppCore, from the
 * user module), the user's config (ConfigManager2) and clearing the user's stored data on logout.
 */
@Route(path = "/account_business/service/account")
public class HBAccountService implements IUserProvider, IAccountProvider, IAccountService, IUserService {

    @Override
    public void init(Context context) {
    }

    @Override
    public ConfigBean getUserInfo() {
        return ConfigManager2.getInstance().getConfig();
    }

    @Override
    public String getAlipayId() {
        return AppCore.getAliUserId2();
    }

    @Override
    public String getAccountId() {
        return AppCore.getUserId();
    }

    @Override
    public String getAlipayAccount() {
        return AppCore.getAliUserId2();
    }

    @Override
    public void clearUserData() {
        PrefsStore3.clearAll(AppCommonUtils.getApplication());
    }
}
