/*
 * Runs a server-side bid for a reward ad through the KsAdSDK load manager and a bidding client
 * singleton, then reports the outcome. requestBid gets a bid token from a scene built by
 * createSceneBuilder and sends it with the ad id and the configured interstitial id. A usable
 * first bid is stored as JSON in bidResponseJson, and its price and notice URLs go to initBid.
 * Each failure of the bid request goes through postFailure, which switches to the main thread so
 * that dispatchLoadResult can mark the load failed and fire the win report. onWinReport and
 * onLossReport fill placeholders in stored URL templates and send them; the replies only reach
 * debug logging.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reward-ad loader that takes its price from a server bid and builds every KsScene from the same
 * ad id, user id and media extra. Each method times its own body and prints only when the elapsed
 * milliseconds exceed a fixed threshold, so return values never depend on that check.
 */
public abstract class KsBiddingRewardAd extends BaseAdLoader {
    /**
     * These two values match the literals 1 and 2 that onWinReport substitutes as the price mode.
     */
    private static final int PRICE_MODE_FIXED = 1;
    private static final int PRICE_MODE_BIDDING = 2;
    /**
     * Holds the winning bid response serialized as JSON. It is null until handleResponse succeeds,
     * and createSceneBuilder attaches it to every scene built afterwards.
     */
    public String bidResponseJson;

    public KsBiddingRewardAd(Context context, AdLoaderBase adLoaderBase, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener onAdEventListener, AdData2 adData, String retryId) {
        super(context, adLoaderBase, positionConfigItem, onAdEventListener, adData, retryId);
    }

    /**
     * Success callback for the win report request; only a debug line is logged, and the response
     * body is not read.
     */
    private void reportLoadSuccess(String str) {
        long startTime = System.currentTimeMillis();
        Logger2.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400390L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null when the load manager is absent, so requestBid's empty check covers both a
     * missing SDK and an empty token.
     */
    private String fetchBidToken() {
        long startTime = System.currentTimeMillis();
        if (null == KsAdSDK.getLoadManager()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400390L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // The scene passed here already includes bidResponseJson if an earlier bid succeeded,
        // because createSceneBuilder adds it whenever it is non-empty.
        String bidRequestToken = KsAdSDK.getLoadManager().getBidRequestToken(createSceneBuilder().build());
        long endTime1 = System.currentTimeMillis();
        if (endTime1 - startTime > 1712140400390L) {
            System.out.println((endTime1 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidRequestToken;
    }

    /**
     * Static bridge used from the anonymous callback; it forwards the JSON response, the price in
     * currency units and both notice URLs to initBid on the given instance.
     */
    public static void notifyBidWin(KsBiddingRewardAd ksBiddingRewardAd, String str, Double d, String str2, String str3) {
        long startTime = System.currentTimeMillis();
        ksBiddingRewardAd.initBid(str, d, str2, str3);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400390L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for the loss report request; it only logs.
     */
    private void reportResponse(String str) {
        long startTime = System.currentTimeMillis();
        Logger2.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400390L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback for the win report request; the error is not inspected and only a fixed debug
     * line is written.
     */
    private void reportRequestError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        Logger2.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400390L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Must run on the main thread, which postFailure guarantees. If the load has already finished,
     * nothing happens, so a late failure cannot override a finished result.
     */
    private void dispatchLoadResult(String str, String str2) {
        long startTime = System.currentTimeMillis();
        if (isLoadFinished()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400390L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // Joins the code and message with a fixed separator. For example, code 510 and message m
        // produce 510, the separator, then m. The win report then fires, and it sends only when
        // winReportKey is set.
        onLoadFailed(str + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);
        onWinReport();
        long endTime1 = System.currentTimeMillis();
        if (endTime1 - startTime > 1712140400390L) {
            System.out.println((endTime1 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge for the anonymous callback into the private postFailure.
     */
    public static void notifyFailure(KsBiddingRewardAd ksBiddingRewardAd, String str, String str2) {
        long startTime = System.currentTimeMillis();
        ksBiddingRewardAd.postFailure(str, str2);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400390L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns at once; dispatchLoadResult runs later on the main thread, so callers on worker
     * threads never touch load state directly.
     */
    private void postFailure(String str, String str2) {
        long startTime = System.currentTimeMillis();
        ThreadDispatcher.postToMainThread(() -> dispatchLoadResult(str, str2));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400390L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback for the loss report request; only logs.
     */
    private void reportVolleyError(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        Logger2.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400390L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends nothing unless winReportKey holds a URL template. It reads winnerLoader and winPrice,
     * which must already be set when this runs.
     */
    @Override
    public void onWinReport() {
        long startTime = System.currentTimeMillis();
        if (this.winReportKey != null) {
            int priceMode;
            AdLoader adLoader = this.winnerLoader;
            // A null winner yields the empty name, which never matches the fixed name, so the
            // price mode becomes 2.
            String name = adLoader != null ? adLoader.getSourceName() : "";
            // Price mode 1 applies only when the winner's source name equals one fixed name; every
            // other name, including the empty one, gets mode 2.
            if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                priceMode = 1;
            } else {
                priceMode = 2;
            }
            String errorReason = StringDecoder.decode(new byte[]{}, new byte[]{});
            // With mode 2 the reason depends on the winner's name. The hash is compared first and
            // equals confirms the match, so three known names map to three reasons and any other
            // name keeps the default reason chosen below.
            if (priceMode == 2) {
                int c = -1;
                int hashCode = name.hashCode();
                if (hashCode != 67034) {
                    if (hashCode != 70423) {
                        if (hashCode == 93498907 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            c = 2;
                        }
                    } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        c = 1;
                    }
                } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    c = 0;
                }
                errorReason = c != 0 ? c != 1 ? c != 2 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // Three placeholders are replaced in order: the price, the mode, then the reason. Each
            // replace affects every occurrence of its placeholder in the template.
            String replace = this.winReportKey.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.winPrice)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(priceMode)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), errorReason);
            Logger2.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.winReportKey);
            Logger2.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + replace);
            ((AdJsonRequest) AdJsonRequest.newBuilder(AppCore.getApp()).setUrl(replace).setCallback(response -> reportLoadSuccess(response)).setListener(volleyError -> reportRequestError(volleyError)).build())
                    .send();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400390L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends only when bidToken holds a URL template. Its two placeholders take the current
     * getPrice() and reducedPrice.
     */
    @Override
    public void onLossReport() {
        long startTime = System.currentTimeMillis();
        if (this.bidToken != null) {
            Logger2.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getPrice());
            String replace = this.bidToken.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(getPrice())).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.reducedPrice));
            Logger2.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + replace);
            ((AdJsonRequest) AdJsonRequest.newBuilder(AppCore.getApp()).setUrl(replace).setCallback(this::reportResponse).setListener(this::reportVolleyError).build()).send();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400390L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Without server bidding, the loader finishes at once and no token or network request is made.
     */
    @Override
    public void requestBid() {
        long startTime = System.currentTimeMillis();
        if (!isServerBidding()) {
            onFinish();
        } else {
            String fetchBidToken = fetchBidToken();
            // 504 marks a missing token. Through postFailure it becomes a failed load unless the
            // load has already finished.
            if (TextUtils.isEmpty(fetchBidToken)) {
                postFailure(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712140400390L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                return;
            }
            // The callback below runs off the main thread, so all of its failure paths go through
            // notifyFailure to return to the main thread.
            KuaiShouBiddingClient.getInstance().requestBid(fetchBidToken, getAdId(), AppCore.getConfig().getInterstitialId(), new BidCallback() {
                // Only the first bid in the list is used. Success needs result 1 and a non-empty
                // bid list; anything else falls through to the failure report with the response's
                // own code and message.
                public void handleResponse(KuaiShouS2SBiddingBean.Resp resp) {
                    long startTime = System.currentTimeMillis();
                    KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = resp.getKsOriginResponse();
                    String result = String.valueOf(ksOriginResponse.getResult());
                    String str = ksOriginResponse.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> adBidsList = ksOriginResponse.getAdBidsList();
                    if (ksOriginResponse.getResult() == 1 && !adBidsList.isEmpty() && !TextUtils.isEmpty(String.valueOf(adBidsList.get(0).getBidEcpm()))) {
                        KuaiShouS2SBiddingBean.AdBids adBids = adBidsList.get(0);
                        String winNoticeUrl = adBids.getWinNoticeUrl();
                        long ecpm = adBids.getEcpm();
                        if (!TextUtils.isEmpty(winNoticeUrl)) {
                            // The win URL's placeholder is filled with this bid's ecpm before it
                            // is stored, so the URL passed on already carries the price.
                            winNoticeUrl = winNoticeUrl.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ecpm));
                        }
                        try {
                            // Rebuilds the response with bid 0's bidEcpm set to its ecpm and its
                            // win URL replaced. Any exception while rebuilding or serializing
                            // turns the outcome into failure code 512.
                            KuaiShouS2SBiddingBean.KsOriginResponse response = ksOriginResponse.toBuilder().setAdBids(0, ksOriginResponse.getAdBids(0).toBuilder().setBidEcpm(ecpm).setWinNoticeUrl(winNoticeUrl).build()).build();
                            KsBiddingRewardAd.this.bidResponseJson = new JsonFormat().printToString(response);
                            // ecpm is divided by 100 to get the price; an ecpm of 1234 yields
                            // 12.34.
                            Double valueOf = adBids.getEcpm() / 100.0d;
                            KsBiddingRewardAd ksBiddingRewardAd = KsBiddingRewardAd.this;
                            KsBiddingRewardAd.notifyBidWin(ksBiddingRewardAd, ksBiddingRewardAd.bidResponseJson, valueOf, winNoticeUrl, adBids.getLossNoticeUrl());
                            long endTime1 = System.currentTimeMillis();
                            if (endTime1 - startTime > 1712140400389L) {
                                System.out.println((endTime1 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        } catch (Exception unused) {
                            // The bid is dropped; the code and message are replaced so the failure
                            // report below uses 512 and a fixed message.
                            result = String.valueOf(512);
                            str = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                    }
                    // Empty code or message fall back to 512 and a fixed text before the failure
                    // is posted.
                    String errorCode = TextUtils.isEmpty(result) ? String.valueOf(512) : result;
                    String errorMessage = TextUtils.isEmpty(str) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : str;
                    KsBiddingRewardAd.notifyFailure(KsBiddingRewardAd.this, errorCode, errorMessage);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712140400389L) {
                        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Transport or client error: reported with code 510 and the client's message as
                // given.
                @Override
                public void onError(String str) {
                    long startTime = System.currentTimeMillis();
                    KsBiddingRewardAd.notifyFailure(KsBiddingRewardAd.this, String.valueOf(510), str);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712140400389L) {
                        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // Casts the result to Resp; an object of another type would throw a
                // ClassCastException here.
                @Override
                public void onSuccess(Object obj) {
                    long startTime = System.currentTimeMillis();
                    handleResponse((KuaiShouS2SBiddingBean.Resp) obj);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1712140400389L) {
                        System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400390L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies one known key from the map, using toString, into the stats extra value. A null map or
     * a missing key leaves the stats unchanged.
     */
    public void reportExtras(Map<String, Object> map) {
        long startTime = System.currentTimeMillis();
        if (map != null) {
            Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj != null) {
                AdStats.setExtraValue(obj.toString());
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400390L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the builder unbuilt so callers can add settings before calling build.
     */
    public KsScene.Builder createSceneBuilder() {
        long startTime = System.currentTimeMillis();
        // The ad id must be a decimal long; otherwise Long.parseLong throws NumberFormatException.
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(getAdId()));
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getUserId());
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getMediaExtra());
        builder.rewardCallbackExtraData(hashMap);
        // An empty or null JSON is skipped, so scenes built before a successful bid carry no bid
        // response.
        if (!TextUtils.isEmpty(this.bidResponseJson)) {
            builder.setBidResponse(this.bidResponseJson);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400390L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Reports availability without checking any state.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400390L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Copies app, company, package and description fields from the loaded ad into the stats
     * holder.
     */
    @Override
    public void recordAdInfo() {
        long startTime = System.currentTimeMillis();
        AdInfo adInfo = null;
        try {
            adInfo = (AdInfo) getAdInfo();
        } catch (Throwable th) {
            // A failed read is printed and logged, leaving adInfo null so the fields below are
            // skipped. Only a throwable raised while logging is rethrown.
            try {
                th.printStackTrace();
                Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Throwable th2) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712140400390L) {
                    System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw th2;
            }
        }
        if (adInfo != null) {
            AdInfo.AdBaseInfo adBaseInfo = adInfo.adBaseInfo;
            if (adBaseInfo != null) {
                // When the app name is empty, the product name is used as the app name, and the
                // company and package names are not set.
                if (!TextUtils.isEmpty(adBaseInfo.appName)) {
                    AdStats.setAppName(adInfo.adBaseInfo.appName);
                    AdStats.setCorporationName(adInfo.adBaseInfo.corporationName);
                    AdStats.setPackageName(adInfo.adBaseInfo.appPackageName);
                } else {
                    AdStats.setAppName(adInfo.adBaseInfo.productName);
                }
                // The description is set whenever base info exists, regardless of which name
                // branch ran.
                AdStats.setAdDescription(adInfo.adBaseInfo.adDescription);
            }
        }
        long endTime1 = System.currentTimeMillis();
        if (endTime1 - startTime > 1712140400390L) {
            System.out.println((endTime1 - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same test as the one requestBid uses to decide between finishing and bidding.
     */
    public boolean canRequestSdk() {
        long startTime = System.currentTimeMillis();
        boolean isEnvReady = isServerBidding();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400390L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isEnvReady;
    }

    /**
     * The runnable runs on the calling thread right away when the load manager exists; otherwise
     * the load fails with a fixed message and the runnable never runs.
     */
    public void runWhenSdkReady(Runnable runnable) {
        long startTime = System.currentTimeMillis();
        if (null == KsAdSDK.getLoadManager()) {
            onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            runnable.run();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400390L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
