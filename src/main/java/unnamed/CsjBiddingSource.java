/*
 * Runs a server-to-server bid for one ad position through a shared CsjBiddingClient. The reply
 * becomes either a win, passed to initBid with the ad markup, price and notice URL lists, or a
 * failure posted to the main thread. The markup kept in bidAdm then feeds buildAdSlot, which
 * attaches it to the AdSlot so the later ad load uses the bid. Before that, finishBid may rewrite
 * a placeholder in the markup with the scaled bid price. Win and loss notices are JSON arrays of
 * URL templates held in winReportKey and bidToken; onWinReport, onLossReport and requestLossUrls
 * fill in placeholders and send each URL with AdJsonRequest, whose callbacks only log.
 * recordAdInfo copies fields from the ad info JSON into AdStats.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Concrete loaders must supply getBidRequestId and may override getAdInstance; shared bidding
 * state such as winReportKey, bidToken, winPrice, bidPrice, winnerLoader and destroyed is
 * inherited from the base loader and only read or used here.
 */
public abstract class CsjBiddingSource extends BaseAdLoader {

    /**
     * 是否支持渲染自定义
     */
    public boolean renderControlEnabled;
    // 竞价返回的adm
    public String bidAdm;

    /**
     * Passes every argument unchanged to the base loader; no bidding state is set up here.
     */
    public CsjBiddingSource(Context context, AdLoaderBase loaderBase, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener eventListener, AdData2 adData, String extra) {
        super(context, loaderBase, positionConfigItem, eventListener, adData, extra);
    }

    /**
     * Runs on the main thread via postBidResult. A destroyed loader drops the result. Otherwise
     * prepareBid runs, then the load is failed with the status code and message joined by a fixed
     * separator, and onWinReport then sends any win notices, so the order is prepare, fail,
     * report.
     */
    private void handleBidResult(String statusCode, String errorMsg) {
        long currentTimeMillis = System.currentTimeMillis();
        if (destroyed) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400299L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        prepareBid();
        onLoadFailed(statusCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
        // 竞胜上报
        onWinReport();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 广告请求失败上报
    private void reportRequestError(VolleyError error) {
        // Error callback for the sends made by requestLossUrls; it only logs and neither retries
        // nor fails the load.
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logDebug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge the anonymous bid callback uses to pass a win into initBid. s is the ad markup
     * and price the parsed bid price; the last two are the win and loss notice URL lists
     * serialized as JSON arrays, so two win URLs arrive as a two-element JSON string array.
     */
    public static void notifyBidWin(CsjBiddingSource source, String s, Double price, String nurlJson, String murlJson) {
        long currentTimeMillis = System.currentTimeMillis();
        source.initBid(s, price, nurlJson, murlJson);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Id sent with the bid request; requestBid treats null or empty as a failure and posts code
     * 504 without contacting the bid client.
     */
    public abstract String getBidRequestId();

    /**
     * Success callback for the sends made by requestLossUrls; logs only.
     */
    private void onTrackUrlLoaded(String deliveryUrl) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logDebug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 投放URL发送失败
    private void onTrackUrlFailed(VolleyError error) {
        // Failure callback for the sends made by onLossReport; logs only.
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Used as the success callback for the sends made by onLossReport; logs only.
     */
    private void onWinUrlLoaded(String winNoticeUrl) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for each send made by onWinReport; logs only.
     */
    private void onBidUrlLoaded(String lossNoticeUrl) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logDebug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Failure callback for each send made by onWinReport; logs only, so a failed notice is not
     * retried.
     */
    private void onBidUrlFailed(VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger2.logDebug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends win notices only when a template list exists and the loader takes part in server
     * bidding. Each template has three placeholders replaced in turn: one with a fixed value, one
     * with winPrice as text, and one with the winner's name. For example, a winPrice of 12.5
     * appears as 12.5 in the URL. Also called from handleBidResult after a failed bid.
     */
    @Override
    public void onWinReport() {
        long currentTimeMillis = System.currentTimeMillis();
        // 上报模板为空或不参与竞价时，无需上报
        if (this.winReportKey != null && this.isServerBidding()) {
            // 中标媒体
            String winnerName = "";
            if (this.winnerLoader != null) {
                // The winner adapter's unit id is compared against fixed ids in order, and the
                // first match picks the name.
                String winnerUnitId = this.winnerLoader.getAdapter().getAdUnitId();
                if (winnerUnitId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    winnerName = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (winnerUnitId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    winnerName = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (winnerUnitId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    winnerName = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (winnerUnitId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    winnerName = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (winnerUnitId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    winnerName = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            // winReportKey holds a JSON array of URL templates, and each element becomes one
            // request; the null check skips sending when parsing yields no list.
            List<String> key = JSON.parseArray(winReportKey, String.class);
            // 上报模板不为空时，执行上报
            if (key != null) {
                for (String s : key) {
                    String report = s;
                    report = report.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    report = report.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(this.winPrice));
                    report = report.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), winnerName);
                    Logger2.logDebug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.winPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerName);
                    // 上报
                    AdJsonRequest fetchResult1 = AdJsonRequest.newBuilder(AppCore.getApp())
                            .setUrl(report)
                            .setCallback((String bidUrl) -> {
                                this.onBidUrlLoaded(bidUrl);
                            })
                            .setListener((error) -> {
                                this.onBidUrlFailed(error);
                            })
                            .build();
                    // Each notice is sent on its own, so one failed request does not stop the
                    // loop.
                    fetchResult1.send();
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the loss notices held in bidToken, a JSON array of ready URLs sent as they are with no
     * placeholder replacement, and only when server bidding is on. Responses and errors are only
     * logged.
     */
    @Override
    public void onLossReport() {
        long currentTimeMillis = System.currentTimeMillis();
        // 上报模板为空或不参与竞价时，无需上报
        if (this.bidToken != null && this.isServerBidding()) {
            List<String> key = JSON.parseArray(bidToken, String.class);
            // 上报模板不为空时，执行上报
            if (key != null) {
                for (String s : key) {
                    // 上报
                    AdJsonRequest fetchResult1 = AdJsonRequest.newBuilder(AppCore.getApp())
                            .setUrl(s)
                            .setCallback((String bidUrl) -> {
                                this.onWinUrlLoaded(bidUrl);
                            })
                            .setListener((error) -> {
                                this.onTrackUrlFailed(error);
                            })
                            .build();
                    fetchResult1.send();
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the request slot for the ad SDK. The defaults ask for one portrait ad sized to the
     * full app screen, with the express size converted to dp; for example, a 1080 px wide screen
     * at density 3 gives 360 dp. Test-mode parameters, render control and the bid markup are then
     * added. Splash sources replace the size with their container's size once it has been laid
     * out.
     */
    public AdSlot buildAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builder = new AdSlot.Builder()
                // 广告位ID
                .setCodeId(getAdId())
                // 是否支持深度DeepLink
                .setSupportDeepLink(true)
                // 广告数量
                .setAdCount(1)
                // 图像尺寸
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight))
                // 标识用户
                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                // 一般使用竖屏广告
                .setOrientation(1);

        // Runs after the defaults, so the test-mode fields are added on top of them.
        applyAdSlotParams(builder);

        // 是否支持渲染控制功能
        if (renderControlEnabled) {
            builder.supportRenderControl();
        }

        // Attaching the markup makes the SDK load the ad won in the server bid; with no markup the
        // slot stays a plain request.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }

        // Splash ads fit their container. A container not yet measured reports 0 by 0, so the
        // screen size is used instead; without a container or ad data the defaults above stand.
        if (getSourceType() == AdSourceType.SPLASH) {
            AdData2 adData2 = this.adData;
            if (adData2 != null) {
                ViewGroup container = adData2.getContainer();
                if (container != null) {
                    int containerWidth = container.getWidth();
                    int containerHeight = container.getHeight();
                    if (containerWidth > 0 && containerHeight > 0) {
                        // 图像尺寸
                        builder.setImageAcceptedSize(containerWidth, containerHeight);
                        builder.setExpressViewAcceptedSize(SizeUtils.px2dp(containerWidth), SizeUtils.px2dp(containerHeight));
                    } else {
                        // 图像尺寸
                        builder.setImageAcceptedSize(screenWidth, screenHeight);
                        builder.setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight));
                    }
                }
            }
        }

        AdSlot adSlot = builder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    /**
     * Starts the server bid. A loader that is not in server bidding finishes at once via onFinish,
     * and an empty request id fails with 504. Otherwise the shared client is called, and the reply
     * arrives in the callback below.
     */
    @Override
    public void requestBid() {
        long currentTimeMillis = System.currentTimeMillis();
        // 可以参与竞价
        if (!this.isServerBidding()) {
            this.onFinish();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400299L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (TextUtils.isEmpty(this.getBidRequestId())) {
            this.postBidResult(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400299L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Single shared client instance held by its InstanceHolder.
        CsjBiddingClient bidClient = CsjBiddingClient.InstanceHolder.INSTANCE;
        String bidRequestId = this.getBidRequestId();
        String appKey = AppCore.getConfig().getAppIdAlias();
        String codeId = this.getAdId();
        // Only passed on when the custom bid path is taken below.
        String bidExtraParam = configItem.getIp();
        // Every outcome ends on the main thread: replies are posted there before handling, and
        // errors go through postBidResult, which posts as well.
        BidCallback callback = new BidCallback() {
            // Runs on the main thread. A reply counts as a win only when its status code equals a
            // fixed success code and the markup is non-empty; the price is then parsed and the win
            // and loss URL lists are serialized to JSON and handed to notifyBidWin. Any exception
            // in that block turns the result into code 512. Every other case posts the status code
            // with the description, or a fixed text when the description is empty.
            private void handleBidResponse(CSJS2SBiddingBean.Resp s2sBiddingResponse) {
                long currentTimeMillis = System.currentTimeMillis();
                String bidCode = String.valueOf(s2sBiddingResponse.getStatusCode());
                // 512 is the fallback code when the status text is empty.
                if (TextUtils.isEmpty(bidCode)) {
                    bidCode = String.valueOf(512);
                }
                // Stored before the success check, so markup from a reply that is not a win stays
                // in bidAdm.
                bidAdm = s2sBiddingResponse.getAdm();
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bidCode) && !TextUtils.isEmpty(bidAdm)) {
                    // 竞价成功
                    try {
                        // The price is turned into text and back, so a price of 1234 becomes
                        // 1234.0; a parse failure falls through to the catch.
                        Double price = Double.parseDouble(String.valueOf(s2sBiddingResponse.getPrice()));
                        // 竞胜nurl
                        ProtocolStringList winNoticeUrlList = s2sBiddingResponse.getWinNoticeUrlList();
                        // 竞败murl
                        ProtocolStringList lossNoticeUrlList = s2sBiddingResponse.getLossNoticeUrlList();
                        String winNotice = JSON.toJSONString(winNoticeUrlList);
                        String lossNotice = JSON.toJSONString(lossNoticeUrlList);
                        notifyBidWin(CsjBiddingSource.this, bidAdm, price, winNotice, lossNotice);
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1712140400275L) {
                            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    } catch (Exception e) {
                        // A failed win path drops to the failure report below with code 512.
                        bidCode = String.valueOf(512);
                    }
                }
                String desc = s2sBiddingResponse.getDesc();
                if (TextUtils.isEmpty(desc)) {
                    desc = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                postBidResult(bidCode, desc);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400275L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Client or transport errors are reported as code 510, with a fixed message when the
            // given one is empty.
            @Override
            public void onError(String message) {
                long currentTimeMillis = System.currentTimeMillis();
                String errorMsg = TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message;
                postBidResult(String.valueOf(510), errorMsg);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400275L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Hands the reply to the main thread instead of handling it on the callback's thread.
            public void onBidResponse(CSJS2SBiddingBean.Resp s2sBiddingResponse) {
                long currentTimeMillis = System.currentTimeMillis();
                ThreadDispatcher.postToMainThread(() -> handleBidResponse(s2sBiddingResponse));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400275L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Casts the untyped result to the bid response; any other type throws
            // ClassCastException here.
            @Override
            public void onSuccess(Object data) {
                long currentTimeMillis = System.currentTimeMillis();
                onBidResponse((CSJS2SBiddingBean.Resp) data);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400275L) {
                    System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        // The enabled branch adds configItem.getIp() as an extra bid parameter; the other sends
        // only the request id, app key and code id.
        if (AdConfigManager.getInstance().isEnabled()) {
            bidClient.requestCustomBid(bidRequestId, appKey, codeId, bidExtraParam, callback);
        } else {
            bidClient.requestBid(bidRequestId, appKey, codeId, callback);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads two entries from the map by fixed keys and logs both. Each is recorded in AdStats only
     * when it is a String; a null map or entries of another type are ignored.
     */
    public void applyNoticeParams(Map<String, Object> value) {
        long currentTimeMillis = System.currentTimeMillis();
        if (value != null) {
            Object winRaw = value.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object lossRaw = value.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logDebug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + winRaw);
            Logger2.logDebug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + lossRaw);
            if (winRaw instanceof String) {
                AdStats.recordWinUrl((String) winRaw);
            }
            if (lossRaw instanceof String) {
                AdStats.recordLossUrl((String) lossRaw);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads its templates from winReportKey, replaces a single placeholder with a fixed value,
     * then logs and sends each one. It sends whenever the parsed list is non-null, with no
     * server-bidding check.
     */
    public void requestLossUrls() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> key = JSON.parseArray(winReportKey, String.class);
        // 上报模板不为空时，执行上报
        if (key != null) {
            for (String s : key) {
                String report = s;
                report = report.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger2.logDebug(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + report);
                // 上报
                AdJsonRequest fetchResult1 = AdJsonRequest.newBuilder(AppCore.getApp())
                        .setUrl(report)
                        .setCallback((String url) -> {
                            this.onTrackUrlLoaded(url);
                        })
                        .setListener((error) -> {
                            this.reportRequestError(error);
                        })
                        .build();
                fetchResult1.send();
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Final, so every failure path shares it. It posts handleBidResult to the main thread and
     * returns at once, so the caller never sees the result applied synchronously. Codes passed
     * here are 504 for an empty request id, 510 for client errors, 512 for a bad response, or the
     * server's own code.
     */
    public final void postBidResult(final String bidCode, final String desc) {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadDispatcher.postToMainThread(() -> handleBidResult(bidCode, desc));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Copies app details from the ad info into AdStats. The info must be a JSONObject holding a
     * nested JSON string under a fixed key; that string is parsed, two outer fields are added to
     * it, and five fields are then recorded. Any Throwable, such as a failed cast or malformed
     * JSON, is logged and the ad instance's class name is recorded. The finally block still
     * records whatever keySet was built, so a failure after parsing still records the fields.
     */
    @Override
    public void recordAdInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject keySet = null;
        try {
            JSONObject aObject = (JSONObject) getAdInfo();
            if (aObject != null && aObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // optString falls back to a fixed default when the key has no string, and that
                // default is then what gets parsed.
                keySet = new JSONObject(aObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
                keySet.put(StringDecoder.decode(new byte[]{}, new byte[]{}), aObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                keySet.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        aObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
        } catch (Throwable e) {
            Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getAdInstance returns null in this class, so the class name is recorded only when a
            // subclass overrides it.
            if (getAdInstance() != null) {
                AdStats.recordClassName(getAdInstance().getClass().getName());
            }
        } finally {
            if (keySet != null) {
                AdStats.setAppName(keySet.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdStats.recordAppVersion(keySet.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdStats.setPackageName(keySet.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                AdStats.recordChannel(keySet.optString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        null));
                AdStats.setExtraValue(keySet.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140400299L) {
                System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * In test mode, sets the prime rit to the ad id and the load sequence to the chain index, and
     * logs both; otherwise it only logs the ad id. Called by buildAdSlot after the defaults are
     * set.
     */
    public void applyAdSlotParams(AdSlot.Builder builder) {
        long currentTimeMillis = System.currentTimeMillis();
        if (AdConfigManager.getInstance().isTestMode()) {
            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + getChainIndex());
            builder
                    .setPrimeRit(getAdId())
                    .setAdloadSeq(getChainIndex());
        } else {
            Logger2.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Scales bidPrice by 1/100000; for example, a bidPrice of 250000 gives 2.5. Unless a forced
     * refresh is configured, that value is written into a placeholder in bidAdm before the base
     * finishBid runs. With a forced refresh the markup is left as it is and only a log line is
     * written.
     */
    @Override
    public void finishBid() {
        long currentTimeMillis = System.currentTimeMillis();
        double bidEcmoutDiscountRate = this.bidPrice / 1000.0 / 100.0;
        if (AdConfigManager.getInstance().shouldForceRefresh()) {
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            bidAdm = bidAdm.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.valueOf(bidEcmoutDiscountRate));
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidEcmoutDiscountRate + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The base step runs after the markup is rewritten, so it sees the updated bidAdm.
        super.finishBid();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks the SDK's ad manager for a new TTAdNative bound to this loader's context on each call.
     */
    public TTAdNative createAdNative2() {
        long currentTimeMillis = System.currentTimeMillis();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adNative;
    }

    /**
     * Returns null here; recordAdInfo uses it only to record a class name, so subclasses that hold
     * a loaded ad can override it.
     */
    public Object getAdInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }


    /**
     * Always reports this loader as bidding.
     */
    public boolean isBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always reports the source as supported.
     */
    @Override
    public boolean isSupported() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400299L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}
