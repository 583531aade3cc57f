/*
 * Contract of the main module's service. ComponentManager reaches it by navigating to
 * IDebugProvider.MAIN_BUSINESS_PATH rather than by type, and the main_business group maps that
 * path to HBMainBusinessService. Because it also extends IDebugProvider, the same object answers
 * getDebugProvider. SensorMainBusinessService gives empty bodies for four hooks, so an
 * implementation built on it need only supply the rest.
 */
package com.syvetor.basis.componentprovider.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.template.IProvider
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.IDebugProvider
import org.json.JSONObject
import unnamed.Callback4
import unnamed.NavTarget
import unnamed.PermissionCallback
import unnamed.PrivacyConfig
import unnamed.ReportConfig
import unnamed.UserInfoHelper

/** The main module's business service: what the launcher and the home page ask of the app (reached by its route). */
interface IMainBusinessService : IProvider, IDebugProvider {

    /**
     * Declared as a fun interface so a Kotlin lambda can stand in for it, for example when passed
     * to navigateToTarget to receive the page created for a target.
     */
    fun interface FragmentCallback {
        fun onFragmentCreated(fragment: LayoutBaseFragment)
    }

    fun createLoginCallback(): Callback4<Boolean>?
    fun navigateToTarget(activity: Activity?, target: NavTarget?, fragmentCallback: FragmentCallback?)
    fun initStatusBar(activity: Activity)
    fun onPageResumed()
    fun onPagePaused()
    fun onAppStart()
    fun onAppExit()
    fun ensurePermission(callback: PermissionCallback?)
    fun consumeJsonParams(params: JSONObject?)
    fun readPendingUrl(activity: Activity?, intent: Intent?)
    fun runIfReady(activity: Activity, runnable: Runnable)
    fun isLoginRequired(target: String?): Boolean
    fun scheduleStickyPost(activity: Activity?)
    fun onSavedState(activity: Activity?, bundle: Bundle?)
    fun setEventListener(listener: ReportConfig?)
    fun canSkipLogin(): Boolean
    fun onPreload()
    fun onJsonReceived(jsonObject: JSONObject?)
    fun onActivityCreated(activity: Activity?)
    fun onWindowFocus(hasFocus: Boolean)
    fun onDestroyCleanup()
    fun isTestEnvironment(): Boolean
    fun getServiceTag(): String
    fun needsUpdate(): Boolean
    fun getDefaultFlag(): Boolean?
    fun getCachedFlag(): Boolean?
    fun isPrivacyAccepted(): Boolean
    /**
     * Returns a LayoutBaseFragment page or null, so a caller must handle a target with no page.
     */
    fun createFragment(target: NavTarget?): LayoutBaseFragment?
    fun showPrivacyDialog(activity: Activity?, firstAction: Runnable?, secondAction: Runnable?)
    fun onAccountChanged(changes: JSONObject?)
    fun onConfigUpdated(updates: JSONObject?)
    fun onRemoteConfigLoaded(changes: JSONObject?)
    fun isFeatureEnabled(): Boolean
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onPostCreate(activity: Activity?)
    fun handleRequestResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun isSplashShown(): Boolean
    fun shouldInterceptBack(): Boolean
    fun getUserInfoHelper(): UserInfoHelper
    fun getPrivacyConfig(): PrivacyConfig?
    fun isDebugMode(): Boolean
    fun applyImmersiveBars(activity: Activity)
}
