/*
 * Holds one shared instance that hands out module services by interface. Every getter but two
 * calls find, which asks ARouter for the provider registered under that interface's class.
 * getMainBusinessService navigates by path instead, and getDebugProvider reuses its result.
 * App.initRouter must have run ARouter.init before any getter is used.
 */
package com.syvetor.basis.componentprovider

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.main.IMainBusinessService

/**
 * Finds the services that the app's modules offer. Each module registers its implementation with ARouter
 * (an @Route class implementing the service interface), so a service is looked up by its interface.
 */
class ComponentManager private constructor() {

    /**
     * Typed ARouter lookup keyed by the class's full name, so it finds only providers registered
     * under that name, such as the entries in ARouter$$Providers$$hongbaostart.
     */
    private fun <T : IProvider> find(service: Class<T>): T = ARouter.getInstance().navigation(service)

    fun getShareManager(): IShareManager = find(IShareManager::class.java)
    fun getStartupManager(): IStartupManager = find(IStartupManager::class.java)
    fun getSensorsAnalyticsManager(): ISensorsAnalyticsManager = find(ISensorsAnalyticsManager::class.java)
    fun getAppAgent(): IAppAgent = find(IAppAgent::class.java)
    fun getIsLPAgent(): IIsLPAgent = find(IIsLPAgent::class.java)
    fun getLaunchAgent(): ILaunchAgent = find(ILaunchAgent::class.java)
    fun getItemsCountingManager(): IItemsCountingManager = find(IItemsCountingManager::class.java)
    fun getcustomManager(): ICustomManager = find(ICustomManager::class.java)

    fun getAppProvider(): IAppProvider = find(IAppProvider::class.java)
    fun getAdProvider(): IAdProvider = find(IAdProvider::class.java)
    fun getUserProvider(): IUserProvider = find(IUserProvider::class.java)
    fun getMdidProvider(): IMdidProvider = find(IMdidProvider::class.java)
    fun getPageProvider(): IPageProvider = find(IPageProvider::class.java)
    fun getPrimaryComponent(): IPrimaryComponent = find(IPrimaryComponent::class.java)
    fun getSecondaryComponent(): ISecondaryComponent = find(ISecondaryComponent::class.java)
    fun getAppInfoProvider(): IAppInfoProvider = find(IAppInfoProvider::class.java)
    fun getAccountProvider(): IAccountProvider = find(IAccountProvider::class.java)
    fun getStatusService(): IStatusService = find(IStatusService::class.java)
    fun getRewardService(): IRewardService = find(IRewardService::class.java)
    fun getAdService(): IAdService = find(IAdService::class.java)
    fun getAccountService(): IAccountService = find(IAccountService::class.java)
    fun getProvider(): IConfigProvider = find(IConfigProvider::class.java)
    fun getPositionRegistry(): IPositionRegistry = find(IPositionRegistry::class.java)
    /**
     * The only getter declared nullable, though it goes through find like the others.
     */
    fun getPushService(): com.syvetor.basis.componentprovider.push.IPushService? =
        find(com.syvetor.basis.componentprovider.push.IPushService::class.java)
    fun getUserService(): IUserService = find(IUserService::class.java)
    fun getStateConstants(): IStateConstants = find(IStateConstants::class.java)
    fun getStatisticsProvider(): IStatisticsProvider = find(IStatisticsProvider::class.java)

    /** The main module's business service, reached by its route. */
    fun getMainBusinessService(): IMainBusinessService =
        ARouter.getInstance().build(IDebugProvider.MAIN_BUSINESS_PATH).navigation() as IMainBusinessService

    /**
     * Works because IMainBusinessService extends IDebugProvider, so the debug card comes from the
     * same path lookup.
     */
    fun getDebugProvider(): IDebugProvider = getMainBusinessService()

    companion object {
        // Built eagerly when the companion is initialised; the private constructor keeps it the
        // only instance.
        private val instance = ComponentManager()

        // @JvmStatic lets Java call ComponentManager.getInstance() without going through
        // Companion.
        @JvmStatic
        fun getInstance(): ComponentManager = instance

        // Returns the same instance as getInstance; unrelated to the instance method getProvider,
        // which returns IConfigProvider.
        fun getProvider(): ComponentManager = instance
    }
}
