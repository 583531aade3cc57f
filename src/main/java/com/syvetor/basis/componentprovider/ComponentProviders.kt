/*
 * Declares the service contracts that ComponentManager hands out. Each extends IProvider, so
 * ARouter can register an implementation under the interface's name and return it from a typed
 * lookup. Callers in the basis module need only these types. For example, HBAccountService answers
 * IUserProvider, IAccountProvider, IAccountService and IUserService, and HBConfigService answers
 * IConfigProvider and IAppInfoProvider.
 */
package com.syvetor.basis.componentprovider

import android.app.Activity
import android.app.Application
import com.alibaba.android.arouter.facade.template.IProvider
import com.talratra.guang.debugtools.model.DebugModel
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean
import org.json.JSONObject
import unnamed.AdCallback2
import unnamed.AdParams
import unnamed.ConfigBean

/** The ad SDK facade: pre-init before consent, full init after it. */
interface IShareManager : IProvider {
    fun preInit(application: Application, params: AdParams)
    fun fullInit(application: Application, params: AdParams)
    fun setRestrictedMode(application: Application, restricted: Boolean)
    fun setDebugDeviceId(deviceId: String)
    fun getSDKVersionCode(): Int
    fun getSDKVersionName(): String
}

/**
 * This and the other interfaces named in ARouter$$Providers$$hongbaostart resolve to
 * HBStartService on a typed lookup.
 */
interface IStartupManager : IProvider {
    fun initComponents()
}

interface ISensorsAnalyticsManager : IProvider {
    fun initTrackService(application: Application)
    fun stopTrackService()
}

interface IAppAgent : IProvider {
    fun openApp()
    fun refreshSession()
}

interface IIsLPAgent : IProvider {
    fun getUserId(): String?
    fun getToken(): String?
    fun toShareWeChatPath()
}

interface ILaunchAgent : IProvider {
    fun onLaunch()
}

interface IItemsCountingManager : IProvider {
    fun init(application: Application)
}

interface ICustomManager : IProvider {
    fun register(application: Application)
}

interface IAppProvider : IProvider {
    fun getProductId(): String?
    fun shouldSkipNavigation(): Boolean
    fun onAppForeground()
    fun onAppBackground()
    fun handleForeground()
    fun handleBackground()
    fun getCurrentChannel(): String?
    fun getChannelName(): String?
    fun getChannel(): String?
}

/** The ad module's components; the basis module does not see the ad module's types, so they come back as the caller's type. */
interface IAdProvider : IProvider {
    /**
     * C is inferred at the call site and the result is cast unchecked, so a wrong C surfaces as a
     * ClassCastException where the result is used.
     */
    fun <C> loadAd(builder: Any, callback: AdCallback2): C?
    fun isSupportedSource(source: String?): Boolean
    fun <C> createSizedComponent(activity: Activity, config: JSONObject, callback: AdCallback2): C?
    fun <C> createComponent(builder: Any, callback: AdCallback2): C?
    fun showWithConfig(activity: Activity, config: JSONObject, component: Any)
}

interface IUserProvider : IProvider {
    /**
     * HBAccountService answers with ConfigManager2's current config.
     */
    fun getUserInfo(): ConfigBean?
}

interface IMdidProvider : IProvider {
    /**
     * HBDeviceService fills only the OAID, leaving cdid null.
     */
    fun getMdidInfo(): MdidInfoBean
    /**
     * HBDeviceService returns an empty string for null or empty input, otherwise Convert.encode of
     * the id.
     */
    fun encodeDeviceId(deviceId: String?): String?
}

interface IPageProvider : IProvider {
    fun getPageClassName(): String?
}

interface IPrimaryComponent : IProvider {
    fun getIdentifier(): String?
}

interface ISecondaryComponent : IProvider {
    fun initialize()
}

interface IAppInfoProvider : IProvider {
    fun getChannelId(): String?
}

interface IAccountProvider : IProvider {
    /**
     * HBAccountService returns the same AppCore value here as from getAlipayAccount.
     */
    fun getAlipayId(): String?
}

interface IStatusService : IProvider {
    fun refreshStatus()
}

/**
 * HBRewardService implements these hooks and IStatusService.refreshStatus with empty bodies.
 */
interface IRewardService : IProvider {
    fun onTimeout()
    fun onResult(contacted: Boolean, available: Boolean)
}

interface IAdService : IProvider {
    fun <C> createAd(builder: Any): C?
    fun <C> createFeedAd(builder: Any): C?
}

interface IAccountService : IProvider {
    fun getAccountId(): String?
    fun getAlipayAccount(): String?
}

interface IConfigProvider : IProvider {
    /**
     * HBConfigService returns false, and a null video URL, when AppCore has no config yet.
     */
    fun isEnabled(): Boolean
    fun getVideoUrl(): String?
    fun getCodeCount(code: String?): Int
}

interface IPositionRegistry : IProvider {
    fun contains(positionId: String?): Boolean
}

interface IUserService : IProvider {
    /**
     * HBAccountService clears PrefsStore3 for the application.
     */
    fun clearUserData()
}

interface IStateConstants : IProvider {
    fun getSuccessState(): Int
}

interface IStatisticsProvider : IProvider {
    fun trackEvent(eventName: String?, data: JSONObject?)
}
