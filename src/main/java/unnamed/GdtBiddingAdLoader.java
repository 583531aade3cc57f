/*
 * Abstract loader that runs server-to-server bidding through the GDT SDK and reports bid outcomes
 * for subclasses. requestBid is the entry point. When the ad style is 5 and the configured bid
 * type is 1, it gets a buyer id from GDTAdSdk and asks GdtS2SBidder for a bid. On the main thread
 * it then either passes the first bid to initBid or reports failure through onLoadFailed,
 * finishBid and a code-4 report. Win and loss reports fill placeholders in the stored URL
 * templates winReportKey and bidToken, send them with AdJsonRequest and only log the answer.
 * Subclasses supply loadWithPrice and handleLoss, which the win and loss hooks call only when
 * bidding is not server-side, and the host activity is cached in a weak reference that getActivity
 * refreshes lazily.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class GdtBiddingAdLoader extends BaseAdLoader {

    /**
     * The three placeholders are substituted into the URL templates. adParam1 takes the price in
     * sendRequest and onLossReport, adParam2 takes the string argument of sendRequest, and
     * adParam3 takes its numeric code.
     */
    private static final String adParam1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String adParam2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String adParam3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Weak so the loader does not keep an Activity alive. getActivity fills it and fills it again
     * once the referent is cleared.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Read once per instance at construction, so later config changes are not seen. The value 1
     * selects the server-side path in requestBid, sendRequest, onLossReport, applyPrice,
     * isAvailable and isServerBidding.
     */
    public final int biddingType = AdConfigManager.getInstance().getBidType();


    public GdtBiddingAdLoader(Context context, AdLoaderBase loaderBase, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdData2 adData, String str) {
        super(context, loaderBase, positionConfigItem, adEventListener, adData, str);
        // Resolves and caches the activity right away, from the context or else the top activity.
        getActivity();
    }

    /**
     * Response callback for the request sent by onLossReport. It only logs, and the response body
     * is not read.
     */
    private void onWinReportSuccess(String str) {
        long start = System.currentTimeMillis();

        Logger2.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Each method times its own body and prints the elapsed milliseconds only when they exceed
        // the fixed threshold. The printed value never changes what the method returns.
        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that lets the anonymous bid callback finish the bid on its enclosing loader.
     */
    public static void invokeLoad(GdtBiddingAdLoader loader) {
        long start = System.currentTimeMillis();

        loader.finishBid();

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Error callback for the report sent by sendRequest. It only logs, so a failed report is not
     * retried.
     */
    private void onRequestError(VolleyError volleyError) {
        long start = System.currentTimeMillis();
        Logger2.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Success callback for the report sent by sendRequest. The returned string is not used.
     */
    private void onRequestSuccess(String str) {
        long start = System.currentTimeMillis();
        Logger2.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onWinReportError(VolleyError volleyError) {
        long start = System.currentTimeMillis();

        Logger2.logDebug(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge from the bid callback to onLoadFailed. The message passed in is the failure
     * code and message joined together.
     */
    public static void reportResult(GdtBiddingAdLoader loader, String str) {
        long start = System.currentTimeMillis();

        loader.onLoadFailed(str);

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the bid token, the price already divided by 100, and the win and loss notice URLs
     * to initBid.
     */
    public static void dispatchBid(GdtBiddingAdLoader loader, String str, Double d, String str2, String str3) {
        long start = System.currentTimeMillis();

        loader.initBid(str, d, str2, str3);

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a win with the MD5 hash of the adapter's ad unit id in place of adParam2, winPrice
     * as the price and code 1. If winPrice is 0, the price placeholder becomes empty.
     */
    @Override
    public void onWinReport() {
        long start = System.currentTimeMillis();

        sendRequest(Md5Utils.md5(getAdapter().getAdUnitId()), winPrice, 1);

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Goes through getActivity, so a call may itself cache a newly found activity.
     */
    public boolean hasActivity() {
        long start = System.currentTimeMillis();

        boolean z = getActivity() != null;

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * Only for server-side bidding with a token present. The price placeholder in bidToken is
     * replaced with reducedPrice, or with empty text when it is 0, for example 800 gives "800".
     * bidToken is overwritten with the filled URL, so a later call resends that URL unchanged.
     */
    @Override
    public void onLossReport() {
        long start = System.currentTimeMillis();

        String str = this.bidToken;
        if (str != null && getAdStyle() == 5 && this.biddingType == 1) {
            this.bidToken = str.replace(adParam1, this.reducedPrice == 0 ? "" : String.valueOf(this.reducedPrice));
            ((AdJsonRequest) AdJsonRequest.newBuilder(AppCore.getApp()).setUrl(this.bidToken)
                    .setCallback(s1 -> onWinReportSuccess(s1)).setListener(e -> onWinReportError(e))
                    .build()).send();
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A null map, a missing key or a non-String value leaves the stats endpoint unchanged.
     */
    public void handleExtras(Map<String, Object> map) {
        long start = System.currentTimeMillis();

        if (map != null) {
            Object obj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (obj instanceof String) {
                adStats.setEndpoint((String) obj);
            }
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A listener that implements AdErrorListener gets the code and message wrapped in AdInfo3. Any
     * other non-null listener gets onAdExposed, and a null listener gets nothing.
     */
    public void notifyError(int i, String str) {
        long start = System.currentTimeMillis();

        AdEventListener adEventListener = this.listener;
        if (adEventListener != null) {
            if (adEventListener instanceof AdErrorListener) {
                ((AdErrorListener) adEventListener).onRequest(new AdInfo3(i, str));
            } else {
                adEventListener.onAdExposed();
            }
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Casts the adapter to GdtAdapter, so an adapter of another type throws ClassCastException.
     * The cached app id serves as the request id of the bid.
     */
    public String getBidRequestId() {

        long start = System.currentTimeMillis();

        String sb = ((GdtAdapter) getAdapter()).getCachedAppId();

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sb;
    }

    @Override
    public void requestBid() {
        long start = System.currentTimeMillis();

        // Any case other than style 5 with bid type 1 clears adId and bidPrice and finishes at
        // once without a network call. A later applyPrice therefore finds no server price.
        if (getAdStyle() == 5) {
            if (this.biddingType == 1) {
                String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<>());
                // Without a buyer id no bid can be asked for. The load fails, the bid is finished,
                // and the method returns before the bidder is called.
                if (TextUtils.isEmpty(buyerId)) {
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finishBid();

                    long end = System.currentTimeMillis() - start;
                    if (end > 1712140400456L) {
                        System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Sends the request id, ad id, buyer id and the configured IP. The callback below
                // may arrive on any thread, which is why each result is posted to the main thread.
                GdtS2SBidder.getInstance().requestBid(getBidRequestId(), getAdId(), buyerId, configItem.getIp(), new BidCallback() {

                    // Posts the failure so that the loader's callbacks run on the main thread.
                    private void onBidFailed(String str, String str2) {
                        long start = System.currentTimeMillis();
                        ThreadDispatcher.postToMainThread(() -> handleBidFailed(str, str2));
                        long end = System.currentTimeMillis() - start;
                        if (end > 1712140400455L) {
                            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Finishes the bid first and then fails the load with the code and message
                    // joined. Last, it reports code 4 with an empty price and empty adParam2,
                    // because a price of 0 becomes empty text.
                    private void handleBidFailed(String str, String str2) {
                        long start = System.currentTimeMillis();

                        GdtBiddingAdLoader.invokeLoad(GdtBiddingAdLoader.this);

                        GdtBiddingAdLoader.reportResult(GdtBiddingAdLoader.this,
                                str + StringDecoder.decode(new byte[]{}, new byte[]{}) + str2);

                        GdtBiddingAdLoader.this.sendRequest("", 0, 4);

                        long end = System.currentTimeMillis() - start;
                        if (end > 1712140400455L) {
                            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Only the first bid of the first seat is used. Any later seats or bids in the
                    // response are ignored.
                    private void processResponse(GDTS2SBiddingBean.Resp resp) {
                        long start = System.currentTimeMillis();

                        String token = resp.getToken();
                        List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                        // A failed bid dispatch falls through to the no-bid report below
                        tryBid: {
                            // An empty seat list or bid list skips to the no-bid path below.
                            if (!seatbidList.isEmpty()) {
                                List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                                if (!bidList.isEmpty()) {
                                    GDTS2SBiddingBean.Bid bid = bidList.get(0);
                                    if (String.valueOf(bid.getPrice()) != null) {
                                        try {
                                            // The bid price is divided by 100 before dispatch. For
                                            // example, 1500 becomes 15.0.
                                            Double d = bid.getPrice() / 100.0;
                                            GdtBiddingAdLoader.dispatchBid(GdtBiddingAdLoader.this, token, d, bid.getNurl(), bid.getLurl());
                                        } catch (Exception e) {
                                            // If initBid throws, the bid is treated like no bid
                                            // and reported through onBidFailed instead of being
                                            // lost.
                                            break tryBid;
                                        }

                                        long end = System.currentTimeMillis() - start;
                                        if (end > 1712140400455L) {
                                            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                        // The default code is 512. A non-empty nbr from the response replaces it,
                        // and when nbr matches one of the known codes a matching suffix is added
                        // to the base message. An unknown nbr keeps the base message.
                        String code = String.valueOf(512);
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (!TextUtils.isEmpty(resp.getNbr())) {
                            code = resp.getNbr();
                            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
                                message = message + StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                        }
                        // Always runs on the no-bid path, so every response leads to either
                        // dispatchBid or a failure report.
                        onBidFailed(code, message);

                        long end = System.currentTimeMillis() - start;
                        if (end > 1712140400455L) {
                            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Posts the response to the main thread, so processResponse and everything it
                    // calls run there.
                    public void handleResponse(GDTS2SBiddingBean.Resp resp) {
                        long start = System.currentTimeMillis();

                        ThreadDispatcher.postToMainThread(() -> processResponse(resp));

                        long end = System.currentTimeMillis() - start;
                        if (end > 1712140400455L) {
                            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Transport errors use code 510, which keeps them apart from the 512 no-bid
                    // default.
                    @Override
                    public void onError(String str) {
                        long start1 = System.currentTimeMillis();

                        onBidFailed(String.valueOf(510), str);

                        long end1 = System.currentTimeMillis() - start1;
                        if (end1 > 1712140400455L) {
                            System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Assumes the bidder returns a GDTS2SBiddingBean.Resp. Any other type throws
                    // ClassCastException here.
                    @Override
                    public void onSuccess(Object obj) {
                        long start1 = System.currentTimeMillis();
                        handleResponse((GDTS2SBiddingBean.Resp) obj);
                        long end = System.currentTimeMillis() - start1;
                        if (end > 1712140400455L) {
                            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } else {
                // Not server-side bidding, so no server price or ad id is kept.
                this.adId = null;
                this.bidPrice = null;
                onFinish();
            }
        } else {
            this.adId = null;
            this.bidPrice = null;
            onFinish();
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fills the report template with i as the price (empty text when it is 0), str for adParam2
     * and i2 as the code, then sends it. winReportKey is overwritten with the result, so once the
     * placeholders are filled, later calls resend the same URL. For example, i=1500 with i2=1 puts
     * "1500" and "1" in place.
     */
    public void sendRequest(String str, int i, int i2) {
        long start = System.currentTimeMillis();
        String str2 = this.winReportKey;
        if (str2 != null && getAdStyle() == 5 && this.biddingType == 1) {
            this.winReportKey = str2.replace(adParam1, i == 0 ? "" : String.valueOf(i)).replace(adParam2, str).replace(adParam3, String.valueOf(i2));
            Logger2.logDebug(this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.winReportKey);
            ((AdJsonRequest) AdJsonRequest.newBuilder(AppCore.getApp()).setUrl(this.winReportKey)
                    .setCallback(s1 -> onRequestSuccess(s1)).setListener(e -> onRequestError(e))
                    .build()).send();
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps the result so the returned object is a NativeAdViewWrapper around the original.
     */
    @Override
    public AdResult decorateView(AdResult adResult) {
        long start1 = System.currentTimeMillis();

        NativeAdViewWrapper wrapper = new NativeAdViewWrapper(adResult);

        long end1 = System.currentTimeMillis() - start1;
        if (end1 > 1712140400456L) {
            System.out.println(end1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return wrapper;
    }

    /**
     * Resolves the activity again when there is no reference or the old one was cleared. It tries
     * the context first and then the top activity.
     */
    public Activity getActivity() {

        long start = System.currentTimeMillis();

        WeakReference<Activity> weakReference = this.activityRef;
        if (weakReference == null || weakReference.get() == null) {
            Activity activityByContext = ActivityUtils.getActivityByContext(this.context);
            if (activityByContext == null) {
                activityByContext = ActivityUtils.getTopActivity();
            }
            // The resolved activity may still be null. In that case the empty reference makes the
            // next call try again.
            this.activityRef = new WeakReference<>(activityByContext);
            Activity activity = this.activityRef.get();

            long end = System.currentTimeMillis() - start;
            if (end > 1712140400456L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return activity;
        }
        Activity activity2 = this.activityRef.get();

        long end2 = System.currentTimeMillis() - start;
        if (end2 > 1712140400456L) {
            System.out.println(end2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activity2;
    }

    /**
     * isBidding is always true, so this depends only on isAvailable: subclasses load with winPrice
     * only when the bid type is not 1. The first argument is one of two strings, chosen by whether
     * the winner's source name matches.
     */
    @Override
    public void onWin(AdLoader loader) {
        long start = System.currentTimeMillis();


        super.onWin(loader);
        if (isBidding() && !isAvailable()) {
            loadWithPrice(loader.getSourceName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), this.winPrice);
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Style 5 with bid type 1 uses the price stored from the server bid, and a null price is
     * skipped. Style 5 with another bid type divides i by 100 unless i is NO_PRICE, so 250 becomes
     * 2.5. Any other style parses str, and a null or non-numeric str leaves the price unchanged.
     */
    public void applyPrice(int i, String str) {

        long start = System.currentTimeMillis();

        if (getAdStyle() == 5) {
            if (this.biddingType == 1) {
                Double d = this.bidPrice;
                if (d != null) {
                    setBidPrice(d);
                }
            } else if (i != -1) {
                setBidPrice(((double) i) / 100.0d);
            }
        } else {
            try {
                setBidPrice(Double.valueOf(str));
            } catch (Exception unused) {
            }
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {

        long start = System.currentTimeMillis();

        // The source type comes from AdSourceTypeMapper using this loader's state.
        AdSourceType adSourceType = AdSourceTypeMapper.resolveAdSourceType(this);

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }

    /** 服务端竞价：竞价源（5）且竞价类型为服务端竞价（1），与 requestBid 的判断相同 */
    @Override
    public boolean isServerBidding() {
        return getAdStyle() == 5 && this.biddingType == 1;
    }

    /**
     * Always true, so the isBidding checks in onWin and onLoss never decide anything by
     * themselves.
     */
    @Override
    public boolean isBidding() {
        long start = System.currentTimeMillis();

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * A muted setting of 0 leaves the flag unset. A setting of 1 passes false, and any other
     * non-zero value passes true.
     */
    public RewardVideoAD createRewardVideoAd(Context context, String str, RewardVideoADListener rewardVideoADListener, String str2) {

        long start = System.currentTimeMillis();

        RewardVideoAD rewardVideoAD;
        Boolean bool = null;
        int i = configItem.getMuted();
        if (i != 0) {
            bool = !(i == 1);
        }
        // An empty str2 picks the constructors without it. With str2 present and no flag set, true
        // is passed explicitly, because that constructor takes the flag too.
        if (TextUtils.isEmpty(str2)) {
            if (bool == null) {
                rewardVideoAD = new RewardVideoAD(context, str, rewardVideoADListener);
            } else {
                rewardVideoAD = new RewardVideoAD(context, str, rewardVideoADListener, bool.booleanValue());
            }
        } else if (bool == null) {
            rewardVideoAD = new RewardVideoAD(context, str, rewardVideoADListener, true, str2);
        } else {
            rewardVideoAD = new RewardVideoAD(context, str, rewardVideoADListener, bool.booleanValue(), str2);
        }
        // Every created ad carries server-side verification options built from the user id and the
        // media extra.
        rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(getUserId()).setCustomData(getMediaExtra()).build());

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAD;
    }

    /**
     * Copies selected fields of the SDK's ad info into a new JSON object. Three fields come from
     * the top level and two from a nested JSON string, and the finally block then stores the
     * copied fields in adStats.
     */
    @Override
    public void recordAdInfo() {
        long start = System.currentTimeMillis();
        JSONObject jSONObject = null;
        try {
            try {
                // Ad info of another type throws ClassCastException, which is caught below.
                // jSONObject then stays null, so nothing is stored.
                JSONObject jSONObject2 = (JSONObject) getAdInfo();
                if (jSONObject2 != null) {
                    jSONObject = new JSONObject();
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    // The nested value is itself JSON text, and a fallback is used when the key is
                    // absent. Malformed text throws here after the first three fields are already
                    // copied.
                    JSONObject jSONObject4 = new JSONObject(jSONObject2.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject4.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject4.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                }
                if (AppCore.isDebugMode()) {
                    Logger2.logInfo(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (jSONObject != null ? jSONObject.toString() : StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } catch (Throwable th) {
                th.printStackTrace();
                Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } finally {
            // Whatever was parsed is stored, even if parsing stopped midway
            if (jSONObject != null) {
                adStats.setOwner(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adStats.setRegion3(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adStats.setAvatarUrl(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adStats.setSessionId(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                adStats.setSource2(jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            long end = System.currentTimeMillis() - start;
            if (end > 1712140400456L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();

        // True only for server-side bidding. It makes onWin and onLoss skip the subclass hooks,
        // because that path reports through URLs instead.
        boolean z = this.biddingType == 1;

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    @Override
    public void onLoss(AdLoader loader) {
        long start = System.currentTimeMillis();

        super.onLoss(loader);

        // Subclasses handle a loss only for non-server bidding, after the base class has processed
        // it.
        if (isBidding() && !isAvailable()) {
            handleLoss();
        }

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public BannerListenerInterface wrapLoadListener(BannerListenerInterface adView) {
        long start = System.currentTimeMillis();

        // Returns a wrapper around the given listener instead of the listener itself.
        TextViewWrapper textViewWrapper = new TextViewWrapper(adView);

        long end = System.currentTimeMillis() - start;
        if (end > 1712140400456L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textViewWrapper;
    }

    /**
     * Called from onLoss when this loader lost and bidding is not server-side.
     */
    public abstract void handleLoss();

    /**
     * Called from onWin with a source label and winPrice when bidding is not server-side.
     */
    public abstract void loadWithPrice(String str, int i);

    public interface ResultCode {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
        /**
         * NO_PRICE is the sentinel that applyPrice checks before it divides a cent price by 100.
         */
        public static final int NO_PRICE = -1;
    }
}
