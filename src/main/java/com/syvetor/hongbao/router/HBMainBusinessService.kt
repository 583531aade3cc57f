/*
 * Implements the main-business service contract and is registered with ARouter so other modules
 * can look it up by path. Most decisions depend on whether SettingsStore reports it is ready for
 * access. When it is ready, there is no login callback, login is not required, and navigation goes
 * to one fixed route. Otherwise a login callback is supplied and navigation follows the target's
 * URL. Startup URLs take two steps: readPendingUrl stores the URL, then scheduleStickyPost
 * delivers it once as a sticky EventBus event on the main thread. Lifecycle and account hooks also
 * feed AppEventTracker; many other overrides return fixed values.
 */
package com.syvetor.hongbao.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.hongbao.R
import com.syvetor.hongbao.debug.JYDebug
import com.syvetor.hongbao.permission.HBCheckPermissionActivity
import com.talratra.guang.debugtools.model.DebugModel
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import unnamed.AppCommonUtils
import unnamed.AppEventTracker
import unnamed.Callback4
import unnamed.CounterStore
import unnamed.NavTarget
import unnamed.PendingUrlEvent
import unnamed.PermissionCallback
import unnamed.PrivacyConfig
import unnamed.ReportConfig
import unnamed.SettingsStore
import unnamed.StringDecoder
import unnamed.UserInfoHelper
import unnamed.UserInfoHelperImpl
import unnamed.WindowUtils

@Route(path = "/main_business/service/main")
class HBMainBusinessService : SensorMainBusinessService() {

    //预备的跳转Url
    private var pendingUrl: String? = null

    /**
     * Created on the first call that needs it and reused by every later call, so callers always
     * get the same instance.
     */
    private var loginCallback: Callback4<Boolean>? = null

    /**
     * Makes scheduleStickyPost post at most once for each readPendingUrl, which resets this flag.
     */
    private var handlerPosted = false

    private var isPaused = false

    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread calls
     * scheduleStickyPost.
     */
    private val mainHandlerLazy: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }


    private fun getMainThreadHandler(): Handler = mainHandlerLazy.value

    // ---------------------------------------------------------------
    // 监听回调相关
    // ---------------------------------------------------------------

    /**
     * 回调监听
     */
    override fun createLoginCallback(): Callback4<Boolean>? {
        // When access is ready, no callback is returned at all.
        val store = unnamed.SettingsStore.getInstance()
        if (store.isReadyForAccess()) {
            return null
        }
        if (loginCallback == null) {
            loginCallback = LoginCallback()
        }
        return loginCallback
    }

    /**
     * 跳转到目标页面
     * @param activity
     * @param target  跳转目标
     * @param fragmentCallback 接收跳转得到的fragment
     */
    override fun navigateToTarget(activity: Activity?, target: NavTarget?, fragmentCallback: IMainBusinessService.FragmentCallback?) {
        // Ready: opens a fixed route, passing the target path (empty when the target or its path
        // is null) and a true flag. Not ready: routing needs a URL, so a null target or URL does
        // nothing and the fragment callback is never called.
        if (unnamed.SettingsStore.getInstance().isReadyForAccess()) {
            AppEventTracker.setHomePage(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            val homePageFragment = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withString(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    target?.path ?: ""
                )
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                .navigation()
            // 回调上层fragment
            if (homePageFragment is LayoutBaseFragment && fragmentCallback != null) {
                fragmentCallback.onFragmentCreated(homePageFragment)
            }
        } else {
            if (target != null && target.url != null) {
                val url: String? = target.url
                AppEventTracker.setHomePage(StringDecoder.decode(byteArrayOf(), byteArrayOf()), target.url)
                // A URL containing either marker is passed as an extra to a fixed route. Any other
                // URL is parsed into a Uri and routed by ARouter directly.
                if (url!!.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || url.contains(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                ) {
                    val fragment = ARouter.getInstance()
                        .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), target.url)
                        .navigation()
                    if (fragment is LayoutBaseFragment && fragmentCallback != null) {
                        fragmentCallback.onFragmentCreated(fragment)
                    }
                } else {
                    val fragment =
                        ARouter.getInstance().build(Uri.parse(target.url)).navigation()
                    if (fragment is LayoutBaseFragment && fragmentCallback != null) {
                        fragmentCallback.onFragmentCreated(fragment)
                    }
                }
            }
        }
    }

    /**
     * @param activity
     */
    override fun initStatusBar(activity: Activity) {
        // Shows the status bar and makes it transparent, then records the elapsed time and the
        // app-start event.
        BarUtils.setStatusBarVisibility(activity, true)
        BarUtils.transparentStatusBar(activity)
        AppEventTracker.computeElapsed()
        AppEventTracker.trackAppStart()
    }
    
    override fun init(context: Context?) {
    }

    override fun onPageResumed() {
        super.onPageResumed()
        isPaused = false
    }

    override fun onPagePaused() {
        isPaused = true
    }

    override fun onAppStart() {
        super.onAppStart()
        // Wall-clock milliseconds, stored as the start time for later tracking.
        AppEventTracker.setStartTime(System.currentTimeMillis())
    }

    override fun onAppExit() {
        AppEventTracker.resetTracking()
    }

    /**
     * 请求权限
     * @param callback
     */
    override fun ensurePermission(callback: PermissionCallback?) {
        //无权限
        if (HBCheckPermissionActivity.needRequestPermission(AppCommonUtils.getApplication())) {
            callback?.onNeedRequest()
            HBCheckPermissionActivity.requestPermission(object : HBCheckPermissionActivity.PermissionCallback {
                override fun onGranted() {
                    callback?.onPermissionGranted()
                }

                override fun onRejected() {
                    callback?.onPermissionDenied()
                }
            })
        } else {
            callback?.onPermissionGranted()
        }
    }

    override fun consumeJsonParams(params: JSONObject?) {
        params?.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    // ---------------------------------------------------------------
    // 其他方法
    // ---------------------------------------------------------------

    /**
     * 从启动页面的intent中读取跳转Url
     * @param activity
     * @param intent
     */
    override fun readPendingUrl(
        activity: Activity?,
        intent: Intent?,
    ) {
        // Clearing the guard lets the next scheduleStickyPost deliver the URL read here.
        handlerPosted = false
        // Read from the activity's current intent. A null activity or a missing extra leaves
        // pendingUrl null.
        pendingUrl = activity?.intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun runIfReady(activity: Activity, runnable: Runnable) {
        // Runs at once on the caller's thread, with no readiness check.
        runnable.run()
    }

    /**
     * @param target
     * @return
     */
    override fun isLoginRequired(target: String?): Boolean {
        // The answer depends only on store readiness; the target argument does not affect it.
        if (!SettingsStore.getInstance().isReadyForAccess()) {
            return true
        } else {
            return false
        }
    }

    // ---------------------------------------------------------------
    // 其他方法
    // ---------------------------------------------------------------

    override fun scheduleStickyPost(activity: Activity?) {
        if (!handlerPosted) {
            // pendingUrl is read when the posted block runs, not when it is posted. A null URL
            // posts nothing, but the guard is still set. Because the event is sticky, EventBus
            // keeps the latest PendingUrlEvent, so subscribers that register later still receive
            // it.
            getMainThreadHandler().post {
                if (pendingUrl != null) {
                    EventBus.getDefault().postSticky(PendingUrlEvent(pendingUrl))
                }
            }
            handlerPosted = true
        }
    }

    override fun onSavedState(activity: Activity?, bundle: Bundle?) {
    }

    override fun setEventListener(listener: ReportConfig?) {
    }

    override fun canSkipLogin(): Boolean {
        return false
    }

    override fun onPreload() {
    }

    override fun onJsonReceived(jsonObject: JSONObject?) {
    }

    override fun onActivityCreated(activity: Activity?) {
        CounterStore.recordToday()
    }

    override fun onWindowFocus(hasFocus: Boolean) {
    }

    override fun onDestroyCleanup() {
    }

    override fun isTestEnvironment(): Boolean {
        return false
    }

    override fun getServiceTag(): String {
        return ""
    }

    override fun getDebugModel(): DebugModel? {
        return JYDebug.buildDebugModel()
    }

    override fun needsUpdate(): Boolean {
        return false
    }

    override fun getDefaultFlag(): Boolean? {
        return null
    }

    override fun getCachedFlag(): Boolean? {
        return null
    }

    override fun isPrivacyAccepted(): Boolean {
        return false
    }

    override fun createFragment(target: NavTarget?): LayoutBaseFragment? {
        return null
    }

    override fun showPrivacyDialog(
        activity: Activity?,
        firstAction: java.lang.Runnable?,
        secondAction: java.lang.Runnable?,
    ) {
    }

    override fun onAccountChanged(changes: JSONObject?) {
        super.onAccountChanged(changes)
        AppEventTracker.computeElapsed()
        AppEventTracker.setSplashAdPassState(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onConfigUpdated(updates: JSONObject?) {
        super.onConfigUpdated(updates)
        AppEventTracker.setSplashAdPassState(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onRemoteConfigLoaded(changes: JSONObject?) {
        // Goes through the superclass's onConfigUpdated handling, then sets the same splash state
        // as onConfigUpdated does.
        super.onConfigUpdated(changes)
        AppEventTracker.setSplashAdPassState(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun isFeatureEnabled(): Boolean {
        return true
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onPostCreate(activity: Activity?) {
    }

    override fun handleRequestResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun isSplashShown(): Boolean {
        return false
    }

    override fun shouldInterceptBack(): Boolean {
        return false
    }

    override fun getUserInfoHelper(): UserInfoHelper {
        // Returns the shared UserInfoHelperImpl instance rather than creating a new helper.
        return UserInfoHelperImpl.getInstance()
    }

    override fun getPrivacyConfig(): PrivacyConfig? {
        return null
    }

    override fun isDebugMode(): Boolean {
        return false
    }

    override fun applyImmersiveBars(activity: Activity) {
        // Applies the status bar styles, then hides the status bar and sets the navigation bar to
        // color_ffffff. initStatusBar does the opposite and keeps the status bar visible and
        // transparent.
        WindowUtils.applyStatusBarStyles(activity)
        BarUtils.setStatusBarVisibility(activity, false)
        BarUtils.setNavBarColor(activity, ContextCompat.getColor(activity, R.color.color_ffffff))
    }

    companion object {
        private val defaultTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
