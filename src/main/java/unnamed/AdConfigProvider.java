/*
 * Builds one AdConfig4 for the app from the caller's AdParams plus values read from Constants2,
 * the application context, channel checks and device filtering. The provider is a process-wide
 * singleton, and createAd memoizes its first result in cachedAd. buildLogConfigs turns the
 * FlagState carried in AdParams into the log configuration array that is passed to the builder.
 */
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

    /**
     * Null until the first createAd call completes. After that, every call returns this same
     * object, and later AdParams are never read.
     */
    private AdConfig4 cachedAd;

    /**
     * The holder class is initialized when AdConfigProvider's static field first reads it. That
     * initialization creates the only instance, because the constructor is private.
     */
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


    /**
     * Maps each true flag to one LogConfigE, appended in the fixed order of the checks below, so
     * the array has between zero and twelve entries. For example, if only started and loaded are
     * true, the result is [USER_TAG, AD_LOAD]. If every flag is false, the result is an empty
     * array.
     */
    private LogConfigE[] buildLogConfigs(FlagState flagState) {
        // A missing FlagState does not produce an empty array; it falls back to AD_LOAD and
        // AD_SOURCE.
        if (flagState == null){
            return new LogConfigE[]{
                    LogConfigE.AD_LOAD,
                    LogConfigE.AD_SOURCE
            };
        }
        List<LogConfigE> logConfigs = new ArrayList<>();

        if (flagState.getStarted()) {
            logConfigs.add(LogConfigE.USER_TAG);
        }
        if (flagState.getPaused()) {
            logConfigs.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }

        if (flagState.getVisible()) {
            logConfigs.add(LogConfigE.AD_STATIST_LOG);
        }
        if (flagState.getMuted()) {
            logConfigs.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }

        if (flagState.getLoaded()) {
            logConfigs.add(LogConfigE.AD_LOAD);
        }

        if (flagState.getReady()) {
            logConfigs.add(LogConfigE.HIGH_ECPM);
        }

        if (flagState.getFinished()) {
            logConfigs.add(LogConfigE.NET_REQUEST);
        }

        if (flagState.getLocked()) {
            logConfigs.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (flagState.getHidden()) {
            logConfigs.add(LogConfigE.WIND_CONTROL);
        }
        if (flagState.getPinned()) {
            logConfigs.add(LogConfigE.BEHAVIOR);
        }

        if (flagState.getSelected()) {
            logConfigs.add(LogConfigE.AD_SOURCE);
        }
        if (flagState.getExpanded()) {
            logConfigs.add(LogConfigE.PUSH);
        }
        if (flagState.getArchived()) {
            logConfigs.add(LogConfigE.AD_LOADER_INTERCEPT);
        }

        return logConfigs.toArray(new LogConfigE[0]);
    }

    /**
     * Only the AdParams of the first call shape the config: imageUrl, debugMode, description and
     * flagState. Later calls skip the builder entirely.
     */
    public AdConfig4 createAd(@NonNull AdParams adParams) {
        if (cachedAd == null) {
            // The source type is 0 when the source is trusted, otherwise 2 when it is official,
            // otherwise 1. A source that is both trusted and official therefore gets 0, because
            // the trusted check is tested first.
            AdConfig4.Builder builder =
                    AdConfig4.newBuilder()
                            .setImageUrl(adParams.imageUrl)
                            .setSourceType(
                                    DeviceParamsBuilder.isTrustedSource()
                                            ? 0
                                            : DeviceParamsBuilder.isOfficialSource()
                                            ? 2
                                            : 1)
                            .setMediaId(Constants2.sdkDeviceType)
                            .setContentId(Constants2.sdkCacheKey)
                            .setBannerId(Constants2.sdkRetryCount)
                            .setRetryCount(Constants2.sdkRetryCount)
                            .setVersionCode(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setAppSecret(Constants2.sdkVersion)
                            .setAppKey(ChannelHelper.getChannel(AppCommonUtils.getApplication()))
                            .setAppId(Constants2.sdkBuildKey)
                            .setPriority(Constants2.sdkRegionKey)
                            .setEnabled(Constants2.widthValue != 0)
                            .setAppTitle(AppCommonUtils.getApplication().getResources().getString(R.string.app_name))
                            .setSdkType(() -> ComponentManager.Companion.getInstance().getProvider().getVideoUrl())
                            .setAppName(Constants2.sdkName)
                            .setUserAgent(Constants2.sdkEventKey)
                            .setSdkVersion(Constants2.sdkHostKey)
                            .setLandingUrl(Constants2.sdkPortKey)
                            .setSecretKey(Constants2.sdkTokenKey)
                            .setSignature(Constants2.sdkSignKey)
                            .setSplashId(Constants2.sdkSessionKey)
                            .setAdSourceName(Constants2.sdkBannerKey)
                            .setChannel(MetaDataUtils.getMetaDataInApp(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .setHeight(Constants2.sdkUserKey)
                            .setSourceLabel(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setDebugMode(adParams.debugMode)
                            .setNativeActivity(DebugConfig.isDebugEnabled())
                            .setLoadOnStart(true)
                            .setRewardActivity(EventReporter6.class)
                            .setBlockList(ChannelChecker.getChannelList())
                            .setTestMode(ChannelChecker.isSpecialChannel())
                            .setAdType(0)
                            .setHasPolicy(ChannelChecker.isAllowedChannel())
                            .setStrategy(new ConfigFlagLoader())
                            .setDescription(adParams.description)
                            .setSourceIndex(DeviceFilter.getSourceIndex(AppCommonUtils.getApplication()))
                            .setPriorityList(DeviceFilter.getPackageCandidates())
                            .setLogConfigs(buildLogConfigs(adParams.flagState));
            // setRegion runs separately from the builder chain so that any Throwable it raises is
            // swallowed. The config then still builds, just without that region value applied.
            try {
                builder.setRegion(Constants2.sdkLocaleKey);
            } catch (Throwable throwable) {

            }
            // Assigned only after build() returns, so if build throws, cachedAd stays null and the
            // next call rebuilds from scratch.
            cachedAd = builder
                    .build();
        }
        return cachedAd;
    }
}
