package com.syvetor.hongbao.router

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.IAppAgent
import com.syvetor.basis.componentprovider.IAppProvider
import com.syvetor.basis.componentprovider.ICustomManager
import com.syvetor.basis.componentprovider.IIsLPAgent
import com.syvetor.basis.componentprovider.IItemsCountingManager
import com.syvetor.basis.componentprovider.ILaunchAgent
import com.syvetor.basis.componentprovider.IPageProvider
import com.syvetor.basis.componentprovider.ISensorsAnalyticsManager
import com.syvetor.basis.componentprovider.IShareManager
import com.syvetor.basis.componentprovider.IStartupManager
import unnamed.AdConfigProvider
import unnamed.AdParams
import unnamed.AppController
import unnamed.AppCore
import unnamed.ChannelHelper

/**
 * The app's start services that AppInitializer reaches through ComponentManager: the SDK facade (AppCore) set going
 * before consent (restricted, initSecondary) and after it (init with the config AdConfigProvider builds), and the
 * account and channel answers the start asks for. Hooks the SDK has no part for do nothing.
 */
@Route(path = "/start_business/service/start")
class HBStartService : IShareManager, IStartupManager, ISensorsAnalyticsManager, IAppAgent, IIsLPAgent, ILaunchAgent,
    IItemsCountingManager, ICustomManager, IAppProvider, IPageProvider {

    private var debugDeviceId: String? = null

    override fun init(context: Context?) {
    }

    override fun preInit(application: Application, params: AdParams) {
        AppCore.initSecondary(application, AdConfigProvider.getInstance().createAd(params))
    }

    override fun fullInit(application: Application, params: AdParams) {
        AppCore.init(application, AdConfigProvider.getInstance().createAd(params))
    }

    override fun setRestrictedMode(application: Application, restricted: Boolean) {
        AppCore.initWithOptions(application, !restricted, true)
    }

    override fun setDebugDeviceId(deviceId: String) {
        debugDeviceId = deviceId
    }

    override fun getSDKVersionCode(): Int = AppCore.getSdkVersionCode()

    override fun getSDKVersionName(): String = AppCore.getConfig()?.sdkVersion ?: ""

    override fun initComponents() {
    }

    override fun initTrackService(application: Application) {
    }

    override fun stopTrackService() {
    }

    override fun openApp() {
    }

    override fun refreshSession() {
        AppController.getInstance().refreshSession()
    }

    override fun getUserId(): String? = AppCore.getUserId()

    override fun getToken(): String? = if (AppCore.isInitialized()) AppCore.getAccessToken() else null

    override fun toShareWeChatPath() {
    }

    override fun onLaunch() {
    }

    override fun init(application: Application) {
    }

    override fun register(application: Application) {
    }

    override fun getProductId(): String? = AppCore.getAppId()

    override fun shouldSkipNavigation(): Boolean = false

    override fun onAppForeground() {
    }

    override fun onAppBackground() {
    }

    override fun handleForeground() {
    }

    override fun handleBackground() {
    }

    override fun getCurrentChannel(): String? = AppCore.getChannel()

    override fun getChannelName(): String? = AppCore.getChannelName()

    override fun getChannel(): String? = ChannelHelper.getChannel(AppCore.getApp())

    override fun getPageClassName(): String? = null
}
