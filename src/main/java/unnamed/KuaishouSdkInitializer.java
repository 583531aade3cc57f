/*
 * Connects the Kuaishou ad SDK to the AdLoaderBase contract. It reports which ad types it can
 * load, starts KsAdSDK from an AdConfig4, and forwards a personalisation switch. loadAd takes the
 * app id from the config and falls back to a source list looked up by a decoded key. If neither
 * gives an id, it logs and returns without starting the SDK. Device identifiers reach the SDK
 * through an anonymous KsCustomController, and reportStatus passes its flag both to the base class
 * and to the SDK.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.SdkConfig;

import java.util.List;

public class KuaishouSdkInitializer extends AdLoaderBase {


    @Override
    public boolean canLoad(int adType) {
        long startTime = System.currentTimeMillis();
        // Only ad types 1 and 2 are accepted; every other value, including 0 and negatives, gives
        // false.
        boolean supported = 1 == adType || 2 == adType;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400389L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return supported;
    }

    @Override
    public boolean canShow(int adType) {
        long startTime = System.currentTimeMillis();
        // Showing is never offered by this loader, whatever type is passed.
        boolean result = false;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400389L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void loadAd(final Context context, AdConfig4 config) {
        long startTime = System.currentTimeMillis();
        // Key used only for the fallback lookup below when the config carries no direct app id.
        final String sourceKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String appId = config.getInterstitialId();
        final String appKey = config.getSplashId();
        String appWebKey = config.getExtraParams();
        // Fallback: take the first entry of the source list; a null or empty list leaves appId
        // empty.
        if (TextUtils.isEmpty(appId)) {
            List<String> sourceList = config.findSourceList(sourceKey);
            if (sourceList != null && sourceList.size() > 0) {
                appId = sourceList.get(0);
            }
        }

        // With no app id the SDK is never initialised and resume() is skipped, so the caller gets
        // no signal beyond the log.
        if (TextUtils.isEmpty(appId)) {
            Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400389L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The app name comes from getSdkVersion() and debug mode from isEnabled(). A null app key
        // or web key becomes "" before it reaches the builder. The controller refuses phone-state,
        // installed-package and OAID access but still supplies identifiers from the program's own
        // helpers.
        KsAdSDK.init(context, new SdkConfig.Builder().appId(appId).appName(config.getSdkVersion()).showNotification(true).debug(config.isEnabled()).appKey(appKey == null ? "" : appKey).appWebKey(appWebKey == null ? "" : appWebKey).customController(new KsCustomController() {
            // 是否可以使用PhoneState权限，true：允许，false：禁止
            @Override
            public boolean canUsePhoneState() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400389L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            @Override
            public boolean canReadInstalledPackages() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400389L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            @Override
            public boolean canUseOaid() {
                long startTime = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400389L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            @Override
            public String getImei() {
                long startTime = System.currentTimeMillis();
                // Uses the loadAd context, which is why that parameter is final: the anonymous
                // class captures it.
                String imei = DeviceInfo2.getImei(context);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400389L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return imei;
            }

            @Override
            public String getAndroidId() {
                long startTime = System.currentTimeMillis();
                String androidId = DeviceInfo2.getUserAgent(context);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400389L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return androidId;
            }

            @Override
            public String getOaid() {
                long startTime = System.currentTimeMillis();
                // Takes the OAID from the global app object, not from the captured context.
                String oaid = DeviceParamsBuilder.resolveOaid(AppCore.getApp());
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400389L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return oaid;
            }

        }).build());
        // Runs only after KsAdSDK.init has been issued; the early-return path above never reaches
        // it.
        resume();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400389L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getAdUnitId() {
        long startTime = System.currentTimeMillis();
        // Returns a fixed decoded value, whatever the config holds.
        String adUnitId = StringDecoder.decode(new byte[]{}, new byte[]{});

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400389L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    @Override
    public void reportStatus(boolean active) {
        long startTime = System.currentTimeMillis();
        // The base class records the flag first; the same value then turns Kuaishou's personalised
        // recommendations on or off.
        super.reportStatus(active);
        KsAdSDK.setPersonalRecommend(active);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400389L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
