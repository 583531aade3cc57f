/*
 * Wraps one AdLoadManager2 for a single placement and forwards its callbacks to the listener held
 * in the AdRequestBuilder config. Loading runs through TaskGate.runWhenReady, keyed by placement
 * ID. A load is refused, with onAdFailed posted to the main thread, when the placement is already
 * in the ComponentManager position registry or AdFrequencyManager.shouldShow returns true;
 * otherwise the manager starts a request. For reward-video items, TaskGate readiness is set false
 * before show, bind and load and on close or dismiss, and set true when the ad starts. The
 * rewardPending flag links an ad's start to its close.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

class AdSlotController(config: AdRequestBuilder) : AdComponent(config) {
    /**
     * Created once in init and never reassigned. Every public operation delegates to it, and its
     * activeLoader and loaderInfo supply the data for getAdItem and getPriceInfo.
     */
    private val adController: AdLoadManager2

    /**
     * True from onAdStart until the next onAdClosed. It makes onAdClosed cancel TaskDispatcher
     * tasks once per started ad, so a close with no preceding start leaves those tasks alone.
     */
    private var rewardPending = false

    /**
     * Turns AdErrorListener callbacks into calls on config.listener. Several go to differently
     * named listener methods: onAdComplete goes to onAdLoading, onAdRendered to onAdImpressed, and
     * onEvent to onAdRewarded. Every forward is skipped when config.listener is null.
     */
    private class AdListenerAdapter(
        val config: AdRequestBuilder,
        val slot: AdSlotController
    ) : AdErrorListener {

        override fun onAdComplete() {
            config.listener?.onAdLoading()
        }

        override fun onAdLoaded() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + config.placementId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Releases the key that loadAd and loadDeferred pass to TaskGate.runWhenReady.
            // onAdFailed releases the same key, so both load outcomes free it.
            TaskGate.getInstance().releaseKey(config.placementId)
            config.listener?.onAdLoaded()
        }

        override fun onAdStart() {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + config.placementId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The order matters. Reward-video readiness is restored before the listener hears
            // onAdShown. The show count and the dispatched task are recorded next, and
            // rewardPending is set last so the close path can tell that a start happened.
            slot.resumeRewardVideo()
            config.listener?.onAdShown()
            ShowCountCache.getInstance().incrementCount(config.placementId)
            // getAdItem builds a new snapshot from the active loader at this moment, so the
            // dispatched identity describes the ad that just started.
            TaskDispatcher.getInstance().dispatch(AdIdentity.ofItem(slot.getAdItem()))
            slot.rewardPending = true
        }

        override fun onAdExposed() {
            config.listener?.onAdExposed()
        }

        override fun onAdRendered() {
            config.listener?.onAdImpressed()
        }

        override fun onEvent(data: AdData3?) {
            config.listener?.onAdRewarded()
        }

        override fun onAdClicked() {
            config.listener?.onAdClicked()
        }

        override fun onAdClosed() {
            // Readiness is cleared again for reward video. The listener hears the close before any
            // pending TaskDispatcher tasks are cancelled and the flag is reset.
            slot.pauseRewardVideo()
            config.listener?.onAdClosed()
            if (slot.rewardPending) {
                TaskDispatcher.getInstance().cancelTasks()
                slot.rewardPending = false
            }
        }

        override fun onSkippedVideo() {
            config.listener?.onSkippedVideo()
        }

        override fun onRequest(error: AdInfo3?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val detail = error?.let { StringDecoder.decode(byteArrayOf(),byteArrayOf()) + it } ?: ""
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + config.placementId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + detail
            // The error's message and code become the state name and state value of an
            // ActivityStateInfo, which is handed to onStateChanged.
            config.listener?.let { callback ->
                callback.onStateChanged(
                    ActivityStateInfo().apply { setStateName(error?.message); setStateValue(error?.code!!) }
                )
            }
        }

        override fun onAdFailed(msg: String?) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + config.placementId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            TaskGate.getInstance().releaseKey(config.placementId)
            config.listener?.onAdFailed(msg)
        }

        override fun onAdDismissed() {
            // A dismiss only clears reward-video readiness and sends nothing to the listener;
            // onAdClosed is the path that notifies it.
            slot.pauseRewardVideo()
        }

        override fun onResponse(error: AdInfo3?) {}
    }

    /**
     * Builds the AdData2 from the config. The container and the view callback are set only when
     * present. setTag is wrapped in runCatching so an exception there does not stop construction.
     * The adapter receives this instance so its callbacks can call the readiness helpers and
     * update rewardPending.
     */
    init {
        val slotInfo = config.context
        val position = TextHolder(config.placementId)
        val adData = AdData2().apply {
            config.container?.let { setContainer(it) }
            config.viewFactory?.let { factory ->
                setCallback { pos, ctx, container, adList -> buildAdView(factory, pos, ctx, container, adList) }
            }
            runCatching { setTag(config.adUnitId) }
        }
        adController = AdLoadManager2(slotInfo, position, adData, AdListenerAdapter(config, this))
    }

    /**
     * Builds the view with AdViewFactory2.createNativeAdView, using the position, context,
     * container and ad item that AdData2's callback supplies.
     */
    private fun buildAdView(
        viewFactory: AdViewFactory,
        posId: Int,
        context: Context,
        container: ViewGroup,
        adItem: BaseAd<*>
    ): AdResult = AdViewFactory2.createNativeAdView(posId, context, container, adItem)

    /**
     * Only an item whose sourceType is REWARD_VIDEO changes TaskGate readiness; for any other type
     * this method does nothing. resumeRewardVideo applies the same check.
     */
    private fun pauseRewardVideo() {
        val adType = getAdItem().sourceType
        if (adType == AInfoAdSourceType.REWARD_VIDEO) {
            TaskGate.getInstance().setReady(false)
        }
    }

    private fun resumeRewardVideo() {
        val adType = getAdItem().sourceType
        if (adType == AInfoAdSourceType.REWARD_VIDEO) {
            TaskGate.getInstance().setReady(true)
        }
    }

    /**
     * Readiness is cleared for reward video before the request is made, and it stays not-ready
     * until onAdStart sets it back.
     */
    override fun show(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + config.placementId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        pauseRewardVideo()
        adController.requestAd(activity)
    }

    override fun bindActivity(activity: Activity?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + config.placementId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        pauseRewardVideo()
        adController.bindActivity(activity)
    }

    /**
     * loadAd and loadDeferred differ only in the final manager call (startRequest versus
     * loadAfterReset) and in which notify helper reports a refusal.
     */
    override fun loadAd() {
        TaskGate.getInstance().runWhenReady(config.placementId) { checkAdAndLoad() }
    }

    override fun loadDeferred() {
        TaskGate.getInstance().runWhenReady(config.placementId) { checkAdAndLoadDeferred() }
    }

    // Reports a failure when either check holds for the position; otherwise starts the controller.
    private fun checkAdAndLoad() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val posId = config.placementId
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + posId
        // The registry check comes first, so a registered placement is refused even when the
        // frequency check would pass. For example, if the placement is registered,
        // notifyPendingLoaded is posted and shouldShow is never consulted.
        val existing = ComponentManager.getInstance().getPositionRegistry().contains(posId)
        if (existing) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val existingMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + posId
            // The refusal is posted to the main thread and the method returns immediately, so the
            // manager gets no request.
            ThreadDispatcher.postToMainThread { notifyPendingLoaded(this) }
            return
        }

        if (AdFrequencyManager.getInstance().shouldShow(posId)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val frequencyMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + posId
            ThreadDispatcher.postToMainThread { notifyPendingShown(this) }
            return
        }
        adController.startRequest()
    }

    private fun checkAdAndLoadDeferred() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val posId = config.placementId
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + posId
        val existing = ComponentManager.getInstance().getPositionRegistry().contains(posId)
        if (existing) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val existingMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + posId
            ThreadDispatcher.postToMainThread { notifyPendingFailed(this) }
            return
        }

        if (AdFrequencyManager.getInstance().shouldShow(posId)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val frequencyMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + posId
            ThreadDispatcher.postToMainThread { notifyPendingSkipped(this) }
            return
        }
        // This is reached only when the placement is unregistered and shouldShow is false.
        adController.loadAfterReset()
    }

    /**
     * Each of the four notify helpers reports through onAdFailed, and a null listener drops the
     * report.
     */
    private fun notifyPendingLoaded(ctrl: AdSlotController) {
        val listener = ctrl.config.listener
        listener?.onAdFailed(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
    }

    private fun notifyPendingFailed(ctrl: AdSlotController) {
        val listener = ctrl.config.listener
        listener?.onAdFailed(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
    }

    private fun notifyPendingShown(ctrl: AdSlotController) {
        val listener = ctrl.config.listener
        listener?.onAdFailed(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
    }

    private fun notifyPendingSkipped(ctrl: AdSlotController) {
        val listener = ctrl.config.listener
        listener?.onAdFailed(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
    }

    override fun load(activity: Activity?, config: AdRequestBuilder) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this.config.placementId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        pauseRewardVideo()
        // Built the same way as in init, but from the config passed to load. Its container,
        // factory and ad unit ID go to showAd instead of the constructor's, while the placement ID
        // still comes from this.config.
        val data = AdData2().apply {
            config.container?.let { setContainer(it) }
            config.viewFactory?.let { factory ->
                setCallback { pos, ctx, container, adList -> buildAdView(factory, pos, ctx, container, adList) }
            }
            runCatching { setTag(config.adUnitId) }
        }
        adController.showAd(activity, data)
    }

    /**
     * Returns false when there is no active loader.
     */
    override fun isLoaded(): Boolean = adController.activeLoader?.isLoaded() ?: false

    /**
     * Each call returns a new AdItem2, and nothing is cached between calls. Fields keep their
     * defaults when there is no active loader or loaderInfo, and count falls back to 0 when the
     * adapter is null.
     */
    override fun getAdItem(): AdItem2 {
        val adItem = AdItem2()
        val loader = adController.activeLoader
        loader?.let {
            adItem.adUnitId = it.getAdapter()?.adUnitId
            adItem.loaderTitle = it.getAdName()
            adItem.loaderCode = it.getAdId()
            adItem.token = it.getRequestId()
            adItem.label = it.getSourceName()
            adItem.key = it.getCacheKey()
            adItem.count = it.getAdapter()?.count ?: 0
        }
        adController.loaderInfo?.let { adConfig ->
            adItem.unitId = adConfig.unitId
            // Maps each AdSourceType to the AInfoAdSourceType of the same name. A null sourceType
            // leaves the item's sourceType unset, which pauseRewardVideo and resumeRewardVideo
            // then treat as not reward video.
            adConfig.sourceType?.let { source ->
                adItem.sourceType = when (source) {
                    AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                    AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                    AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                    AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                    AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                    AdSourceType.FEED -> AInfoAdSourceType.FEED
                    AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                    AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                    AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                }
            }
        }
        return adItem
    }

    /**
     * Returns null when there is no active loader. Otherwise the returned object reads ecpm,
     * source and name from the captured loader at each call, not when it is created.
     */
    override fun getPriceInfo(): PriceInfo? = adController.activeLoader?.let { loader ->
        object : PriceInfo {
            override fun getEcpm(): Double = loader.getEcpm()
            override fun getSource(): String? = loader.getSourceName()
            override fun getAdName(): String? = loader.getAdName()
        }
    }

    /**
     * clear and release map to the manager's onAdClosed and refreshLoaders; resume and pause pass
     * straight through.
     */
    override fun clear() = adController.onAdClosed()

    override fun release() = adController.refreshLoaders()

    override fun resume() = adController.resume()

    override fun pause() = adController.pause()
}
