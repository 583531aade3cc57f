/*
 * Wraps an SDK unified interstitial ad as a bidding loader. onFinish builds the ad with a listener
 * and starts loading. The listener's callbacks record price and extras and forward load, exposure,
 * click and close events to the base class and listener, and showAd later displays the loaded ad.
 * The ad field is set only in onFinish, so before a load starts loadWithPrice, handleLoss, showAd
 * and destroy do nothing with the SDK and getAdInfo returns null. Mute settings from configItem
 * are applied both before loading and again before showing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 广点通插屏广告适配器
 */
public class InterstitialAdapter extends GdtBiddingAdLoader {

    /**
     * Null until onFinish reaches construction; the other methods check it, or, in
     * extractResponse, fail into getAdInfo's catch.
     */
    private UnifiedInterstitialAD ad;

    public InterstitialAdapter(Context ctx, AdLoaderBase loader, PositionConfigBean.PositionConfigItem positionConfigItem,
                               AdEventListener listener, AdData2 adData, String posId) {
        super(ctx, loader, positionConfigItem, listener, adData, posId);
    }

    @Override
    public Object getAdInfo() {
        // Any reflection failure, including a null ad or a missing field, is swallowed here, so
        // callers get null instead of an exception.
        try {
        return extractResponse();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * 通过反射逐层读取 SDK 内部对象，取出广告响应的 JSON
     */
    public JSONObject extractResponse() throws Throwable {
        UnifiedInterstitialAD interstitialAD = this.ad;
        // The first field is read through the class two levels above the concrete ad class, so the
        // lookup class is computed rather than taken from getClass.
        Class<?> adBaseClass = interstitialAD.getClass().getSuperclass().getSuperclass();
        Object adBase = FieldReader.getFieldValue(interstitialAD, adBaseClass, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object handlersManager = FieldReader.getFieldValue(adBase, adBase.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object tangramAd = FieldReader.getFieldValue(handlersManager, handlersManager.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object positionHandler = FieldReader.getFieldValue(tangramAd, tangramAd.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object gdtAd = FieldReader.getFieldValue(positionHandler, positionHandler.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object inner = FieldReader.getFieldValue(gdtAd, gdtAd.getClass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // From here each field is looked up on the superclass of the holding object's runtime
        // class, one level up for base, adModel and the JSON alike, so each lookup climbs
        // getSuperclass before reading.
        Object base = FieldReader.getFieldValue(inner, inner.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object adModel = FieldReader.getFieldValue(base, base.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = (JSONObject) FieldReader.getFieldValue(adModel, adModel.getClass().getSuperclass(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return jsonObject;
    }

    @Override
    public void loadWithPrice(String adm, int price) {
        // Without a created ad there is no SDK object to notify, so the call is skipped silently.
        if (ad != null) {
            String sspId = getAdapter().getAdUnitId();
            Logger2.logDebug(getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}) + sspId + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adm + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
            // Passes the given price and adm to the SDK's loss notification with reason code 1.
            ad.sendLossNotification(price, 1, adm);
        }
    }

    @Override
    public void handleLoss() {
        if (ad != null) {
            // Reports the reducedPrice field kept by the base class through the SDK's win
            // notification.
            ad.sendWinNotification(reducedPrice);
        }
    }

    /**
     * 显示插屏广告
     */
    @Override
    public void showAd(Activity activity) {
        if (ad != null) {
            // Reapplied here so the mute setting in configItem at show time reaches the ad, not
            // only the value it had at load.
            applyVideoOption();
            ad.show(activity);
        }
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void onFinish() {
        // Without an Activity the SDK ad cannot be built, so the load ends as a failure: state is
        // reset, the failure is reported, and in debug mode a toast shows the logTag and message.
        Activity activity = getActivity();
        if (activity == null) {
            String error = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger2.logInfo(getAdId(), error);
            resetState();
            onLoadFailed(error);
            if (AppCore.isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + logTag + " " + error, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        UnifiedInterstitialADListener UnifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Logger2.logInfo(getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The eCPM and its level are handed to applyPrice before onLoaded, so the price is
                // already set when the load is reported.
                applyPrice(ad.getECPM(), ad.getECPMLevel());
                handleExtras(ad.getExtraInfo());

                // Set even when listener is null; only the onLoaded call depends on the listener.
                loadSucceeded = true;
                if (listener != null) {
                    InterstitialAdapter.this.onLoaded();
                }
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                Logger2.logInfo(getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // Sends an empty-payload request with values 0 and 3 before the state reset, then
                // reports the failure as the error code joined to the message.
                sendRequest("", 0, 3);
                resetState();
                onLoadFailed(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            @Override
            public void onADExposure() {
                Logger2.logInfo(getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdStart();
                }
            }

            @Override
            public void onADClicked() {
                Logger2.logInfo(getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    InterstitialAdapter.this.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADClosed() {
                // Logs with a null ad id, unlike the other callbacks.
                Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    InterstitialAdapter.this.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        };

        Activity act = getActivity();
        // When adId is empty the ad is built with the three-argument constructor; otherwise adId
        // is passed as the last argument with null before it.
        if (TextUtils.isEmpty(adId)) {
            ad = new UnifiedInterstitialAD(act, getAdId(), UnifiedInterstitialADListener);
        } else {
            ad = new UnifiedInterstitialAD(act, getAdId(), UnifiedInterstitialADListener, null, adId);
        }
        applyVideoOption();
        ad.loadAD();
    }

    /**
     * 将广告静音模式应用到广点通 SDK
     */
    private void applyVideoOption() {
        // A muted value of 0 leaves the SDK defaults. 1 mutes both autoplay and the detail page,
        // and any other non-zero value unmutes both; for example, 2 gives mute false.
        if (ad != null && configItem.getMuted() != 0) {
            boolean mute = (configItem.getMuted() == 1);
            VideoOption videoOption = new VideoOption.Builder()
                    .setAutoPlayMuted(mute)
                    .setDetailPageMuted(mute)
                    .build();
            ad.setVideoOption(videoOption);
        }
    }

    @Override
    public void destroy() {
        // The base class is torn down first, then the SDK ad is released if one was created.
        super.destroy();
        if (ad != null) {
            ad.destroy();
        }
    }
}
