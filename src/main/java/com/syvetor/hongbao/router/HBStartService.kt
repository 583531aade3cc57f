/*
 * Implements many component interfaces in one routed service that keeps no state of its own. Each
 * working method reads its answer fresh from a helper on every call: AppCore for SDK setup,
 * account, product and channel data; EventTracker2 for launch timing; DurationTracker for the
 * usage timer; the main business service from ComponentManager for app start and exit. preInit and
 * fullInit get the SDK config from the same AdConfigProvider call and differ only in calling
 * AppCore.initSecondary or AppCore.init. getToken is the one method that checks
 * AppCore.isInitialized before reading.
 */
package com.syvetor.hongbao.router

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.ComponentManager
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
import com.syvetor.hongbao.debug.JYDebug
import unnamed.AdConfigProvider
import unnamed.AdParams
import unnamed.AppController
import unnamed.AppCore
import unnamed.ChannelHelper
import unnamed.DurationTracker
import unnamed.EventTracker2
import unnamed.PrefsStore2

/**
 * The app's start services that AppInitializer and AppLifecycleTracker reach through ComponentManager: the SDK facade
 * (AppCore) set going before consent (restricted, initSecondary) and after it (init with the config AdConfigProvider
 * builds), the launch reports, the usage tally and the main business service's start and exit on foreground and
 * background, and the account and channel answers the start asks for. Hooks no part of the app does the work of do
 * nothing (README).
 */
@Route(path = "/start_business/service/start")
class HBStartService : IShareManager, IStartupManager, ISensorsAnalyticsManager, IAppAgent, IIsLPAgent, ILaunchAgent,
    IItemsCountingManager, ICustomManager, IAppProvider, IPageProvider {

    /**
     * Empty, like initComponents, initTrackService, stopTrackService, toShareWeChatPath,
     * init(Application) and register: calling any of them has no effect.
     */
    override fun init(context: Context?) {
    }

    /**
     * Same config source as fullInit, but AppCore is started through initSecondary instead of
     * init.
     */
    override fun preInit(application: Application, params: AdParams) {
        AppCore.initSecondary(application, AdConfigProvider.getInstance().createAd(params))
    }

    override fun fullInit(application: Application, params: AdParams) {
        AppCore.init(application, AdConfigProvider.getInstance().createAd(params))
    }

    override fun setRestrictedMode(application: Application, restricted: Boolean) {
        // The restricted flag is passed straight through; the third argument is always true here.
        AppCore.initWithOptions(application, restricted, true)
    }

    override fun setDebugDeviceId(deviceId: String) {
        // Only persists the id through PrefsStore2.
        PrefsStore2.getInstance().setDeviceId(deviceId)
    }

    override fun getSDKVersionCode(): Int = AppCore.getSdkVersionCode()

    /**
     * Falls back to "" when AppCore has no config yet or its sdkVersion is null, so the non-null
     * return type holds.
     */
    override fun getSDKVersionName(): String = AppCore.getConfig()?.sdkVersion ?: ""

    override fun initComponents() {
    }

    override fun initTrackService(application: Application) {
    }

    override fun stopTrackService() {
    }

    override fun openApp() {
        // openApp records the first-launch time while onLaunch starts a session; these are
        // separate hooks with separate calls.
        EventTracker2.initFirstLaunchTime()
    }

    override fun refreshSession() {
        AppController.getInstance().refreshSession()
    }

    override fun getUserId(): String? = AppCore.getUserId()

    /**
     * Returns null rather than asking AppCore for a token before it is initialized; getUserId has
     * no such guard.
     */
    override fun getToken(): String? = if (AppCore.isInitialized()) AppCore.getAccessToken() else null

    override fun toShareWeChatPath() {
    }

    override fun onLaunch() {
        EventTracker2.startSession()
    }

    override fun init(application: Application) {
    }

    override fun register(application: Application) {
    }

    override fun getProductId(): String? = AppCore.getAppId()

    /**
     * True while the JYDebug switch is on.
     */
    override fun shouldSkipNavigation(): Boolean = JYDebug.isSwitchOn()

    override fun onAppForeground() {
        // Foreground resumes the DurationTracker timer and background stops it, so only time
        // between these two calls is counted.
        DurationTracker.getInstance().resume()
    }

    override fun onAppBackground() {
        DurationTracker.getInstance().stop()
    }

    override fun handleForeground() {
        // The main business service is looked up through ComponentManager on every call rather
        // than held in a field.
        ComponentManager.getInstance().getMainBusinessService().onAppStart()
    }

    override fun handleBackground() {
        ComponentManager.getInstance().getMainBusinessService().onAppExit()
    }

    /**
     * getCurrentChannel and getChannelName ask AppCore, whereas getChannel goes through
     * ChannelHelper with AppCore's app object, so the two channel answers come from different
     * sources.
     */
    override fun getCurrentChannel(): String? = AppCore.getChannel()

    override fun getChannelName(): String? = AppCore.getChannelName()

    override fun getChannel(): String? = ChannelHelper.getChannel(AppCore.getApp())

    /**
     * Always null: this service names no page class.
     */
    override fun getPageClassName(): String? = null
}
