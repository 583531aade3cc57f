package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

public class AdConfigProvider {

    private AdConfigProvider() {
    }

    private AdConfig4 cachedAd;

    private static class SingletonHolder {
        private static final AdConfigProvider instance= new AdConfigProvider();

        public static AdConfigProvider getInstance() {
            return instance;
        }
    }

    private static final AdConfigProvider instance = SingletonHolder.getInstance();

    public static AdConfigProvider getInstance() {
        return instance;
    }


    private LogConfigE[] buildLogConfigs(FlagState flagState) {
        if (flagState == null){
            return new LogConfigE[]{
                    LogConfigE.AD_LOAD,
                    LogConfigE.AD_SOURCE
            };
        }
        List<LogConfigE> logConfigs = new ArrayList<>();

        if (flagState.isStarted()) {
            logConfigs.add(LogConfigE.USER_TAG);
        }
        if (flagState.isPaused()) {
            logConfigs.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }

        if (flagState.isVisible()) {
            logConfigs.add(LogConfigE.AD_STATIST_LOG);
        }
        if (flagState.isMuted()) {
            logConfigs.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }

        if (flagState.isLoaded()) {
            logConfigs.add(LogConfigE.AD_LOAD);
        }

        if (flagState.isReady()) {
            logConfigs.add(LogConfigE.HIGH_ECPM);
        }

        if (flagState.isFinished()) {
            logConfigs.add(LogConfigE.NET_REQUEST);
        }

        if (flagState.isLocked()) {
            logConfigs.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (flagState.isHidden()) {
            logConfigs.add(LogConfigE.WIND_CONTROL);
        }
        if (flagState.isPinned()) {
            logConfigs.add(LogConfigE.BEHAVIOR);
        }

        if (flagState.isSelected()) {
            logConfigs.add(LogConfigE.AD_SOURCE);
        }
        if (flagState.isExpanded()) {
            logConfigs.add(LogConfigE.PUSH);
        }
        if (flagState.isArchived()) {
            logConfigs.add(LogConfigE.AD_LOADER_INTERCEPT);
        }

        return logConfigs.toArray(new LogConfigE[0]);
    }

    public AdConfig4 createAd(@NonNull AdParams adParams) {
        if (cachedAd == null) {
            AdConfig4.Builder builder =
                    AdConfig4.newBuilder()
                            .imageUrl(adParams.imageUrl)
                            .loadOnStart(
                                    DeviceParamsBuilder.isTrustedSource()
                                            ? 0
                                            : DeviceParamsBuilder.isOfficialSource()
                                            ? 2
                                            : 1)
                            .priorityList(SdkConstants.sdkDeviceType)
                            .contentId(SdkConstants.sdkCacheKey)
                            .bannerId(SdkConstants.sdkRetryCount)
                            .priority(SdkConstants.sdkRetryCount)
                            .fullScreen(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .appSecret(SdkConstants.sdkVersion)
                            .appKey(ChannelHelper.getChannel(AppCommonUtils.getApplication()))
                            .appId(SdkConstants.sdkBuildKey)
                            .appName(SdkConstants.sdkRegionKey)
                            .enabled(SdkConstants.widthValue)
                            .appTitle(AppCommonUtils.getApplication().getResources().getString(R.string.app_name))
                            .videoUrl(() -> ComponentManager.Companion.getInstance().getProvider().getVideoUrl())
                            .loadTimeout(SdkConstants.sdkName)
                            .userAgent(SdkConstants.sdkEventKey)
                            .sdkVersion(SdkConstants.sdkHostKey)
                            .landingUrl(SdkConstants.sdkPortKey)
                            .secretKey(SdkConstants.sdkTokenKey)
                            .retryLimit(SdkConstants.sdkSignKey)
                            .splashId(SdkConstants.sdkSessionKey)
                            .adSourceName(SdkConstants.sdkBannerKey)
                            .strategy(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .height(SdkConstants.sdkUserKey)
                            .sourceType(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .debugMode(adParams.debugMode)
                            .interstitialActivity(DebugConfig.isDebugEnabled())
                            .autoStart(true)
                            .activityClass(EventReporter6.class)
                            .splashActivity(ChannelChecker.getSplashConfig())
                            .isTestMode(ChannelChecker.isTestMode() ? 1 : 0)
                            .countryCode(0)
                            .signature(ChannelChecker.getSignature())
                            .adType(new ConfigFlagLoader())
                            .description(adParams.description)
                            .sourceIndex(DeviceFilter.getSourceIndex(AppCommonUtils.getApplication()))
                            .policy(DeviceFilter.getPolicy())
                            .blockList(buildLogConfigs(adParams.flagState));
            try {
                builder.meteorAppId(SdkConstants.sdkLocaleKey);
            } catch (Throwable throwable) {

            }
            cachedAd = builder
                    .build();
        }
        return cachedAd;
    }
}
