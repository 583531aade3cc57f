// Stand-in for the Baidu feed loader com.baidu.mobads.sdk.api.BaiduNativeManager: each load answers at once with
// one plain ad, or 'no fill' when BDAdConfig.stubNoFill is set.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    public static final int NO_FILL = 3040000;
    private final Context context;
    private final String adPlaceId;
    String appSid;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this(context, adPlaceId, false);
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean cacheVideo) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    /**
     * params is ignored here, so size and extras never change the answer, while the SDK sends them
     * with its ad request.
     */
    public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
        if (BDAdConfig.stubNoFill) {
            listener.onNoAd(NO_FILL, "no fill");
            return;
        }
        listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse(adPlaceId)));
    }

    public void loadExpressAd(RequestParameters params, ExpressAdListener listener) {
        if (BDAdConfig.stubNoFill) {
            listener.onNoAd(NO_FILL, "no fill");
            return;
        }
        listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context)));
    }
}
