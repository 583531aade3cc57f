/*
 * Builds a server-to-server bid request from the app, ad slot, buyer and device details, sends it
 * with Volley, and hands the result to a BidCallback. requestBid picks one of two paths using
 * AdConfigManager. When it is enabled, a hand-filled BidRequest2 is serialized to JSON, and the
 * JSON reply is rebuilt field by field into a GDTS2SBiddingBean.Resp. Otherwise a protobuf
 * GDTS2SBiddingBean.Req goes through ProtoRequest, which is given the Resp type for its reply. On
 * both paths the caller gets either onSuccess with a Resp or onError with a message, and reaches
 * the one bidder object through getInstance.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/* S2S 竞价请求，按配置选择 json 或 protobuf 通路 */
public final class GdtS2SBidder extends BaseRequestManager {
    /**
     * Holder for the lazy singleton: the JVM initializes this class once, on the first call to its
     * getInstance, so INSTANCE is built then without explicit locking.
     */
    public static class SingletonHolder {
        private static final GdtS2SBidder INSTANCE = new GdtS2SBidder();
        
        private SingletonHolder() {}
        
        /* 单例 */
        public static GdtS2SBidder getInstance() {
            // Times the lookup and prints only when the elapsed milliseconds exceed a fixed
            // constant; every method below wraps its body in the same measure-and-compare pattern,
            // which does not change its result.
            final long _startMs = System.currentTimeMillis();
            final GdtS2SBidder bidder = INSTANCE;
            final long _consumeMs = System.currentTimeMillis() - _startMs;
            if (_consumeMs > 1712140400452L) {
                System.out.println(_consumeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return bidder;
        }
    }

    /* 单例 */
    public static GdtS2SBidder getInstance() {
        final long _startMs = System.currentTimeMillis();
        // Delegates to the holder, so both getInstance entry points return the same object.
        final GdtS2SBidder bidder = SingletonHolder.getInstance();
        final long _consumeMs = System.currentTimeMillis() - _startMs;
        if (_consumeMs > 1712140400452L) {
            System.out.println(_consumeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidder;
    }

    /* 获取标签Tag */
    @Override
    public String getTag() {
        final long _startMs = System.currentTimeMillis();
        final long _consumeMs = System.currentTimeMillis() - _startMs;
        if (_consumeMs > 1712140400452L) {
            System.out.println(_consumeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // No tag is supplied; this override returns null on every call.
        return null;
    }

    /* 根据配置通路进行竞价请求 */
    public void requestBid(String appId, String posId, String buyerId, String publicIp, BidCallback<GDTS2SBiddingBean.Resp> callback) {
        final long _startMs = System.currentTimeMillis();
        // The config flag alone chooses the path. publicIp is only passed to the JSON path,
        // because the protobuf request built below has no field for it.
        if (AdConfigManager.getInstance().isEnabled()) {
            sendJsonBidRequest(appId, posId, buyerId, publicIp, callback);
        }
        else {
            sendProtoBidRequest(appId, posId, buyerId, callback);
        }
        final long _consumeMs = System.currentTimeMillis() - _startMs;
        if (_consumeMs > 1712140400452L) {
            System.out.println(_consumeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /* 发送 protobuf 二进制形式的竞价请求 */
    private void sendProtoBidRequest(String appId, String posId, String buyerId, BidCallback<GDTS2SBiddingBean.Resp> callback) {
        final long _startMs = System.currentTimeMillis();
        final NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        // Maps the network type to a numeric connection code: ethernet 1, wifi 2, 2G 4, 3G 5, 4G
        // 6. Any other type, for example unknown or no network, keeps the starting 0, and 3 is
        // never produced.
        int connectionType = 0;
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            connectionType = 1;
        }
        else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            connectionType = 2;
        }
        else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            connectionType = 4;
        }
        else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            connectionType = 5;
        }
        else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            connectionType = 6;
        }
        // Every string goes through nullToEmpty because protobuf builder setters throw
        // NullPointerException on null, so a missing buyer, app or device value must become an
        // empty string first.
        final GDTS2SBiddingBean.Ext ext = GDTS2SBiddingBean.Ext.newBuilder()
            .setBuyerId(StringUtils.nullToEmpty(buyerId))
            .build();
        final GDTS2SBiddingBean.App app = GDTS2SBiddingBean.App.newBuilder()
            .setId(StringUtils.nullToEmpty(appId))
            .setBundle(StringUtils.nullToEmpty(AppUtils.getAppPackageName()))
            .setName(StringUtils.nullToEmpty(AppUtils.getAppName()))
            .build();
        // The video size is the app screen's height and width, and the ad slot id goes into tagid.
        final GDTS2SBiddingBean.Imp imp = GDTS2SBiddingBean.Imp.newBuilder()
            .setBidfloorcur(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .setTagid(StringUtils.nullToEmpty(posId))
            .setVideo(GDTS2SBiddingBean.Video.newBuilder()
                .setH(ScreenUtils.getAppScreenHeight())
                .setW(ScreenUtils.getAppScreenWidth())
                .build())
            .build();
        // The device height comes from the full screen height, while the width uses the app screen
        // width. The IMEI lookup fills ifa, and OAID and Android id travel in the nested device
        // ext.
        final GDTS2SBiddingBean.Device device = GDTS2SBiddingBean.Device.newBuilder()
            .setUa(StringUtils.nullToEmpty(DeviceInfo2.getWebViewUserAgent()))
            .setH(ScreenUtils.getScreenHeight())
            .setW(ScreenUtils.getAppScreenWidth())
            .setConnectiontype(connectionType)
            .setIfa(StringUtils.nullToEmpty(DeviceInfo2.getImei(AppCore.getApp())))
            .setMake(StringUtils.nullToEmpty(Build.MANUFACTURER))
            .setModel(StringUtils.nullToEmpty(Build.MODEL))
            .setOsv(StringUtils.nullToEmpty(Build.VERSION.RELEASE))
            .setOs(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .setDevicetype(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .setLanguage(StringDecoder.decode(new byte[]{}, new byte[]{}))
            .setGeo(GDTS2SBiddingBean.Geo.newBuilder()
                .setCountry(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build())
            .setExt(GDTS2SBiddingBean.DeviceExt.newBuilder()
                .setOaid(StringUtils.nullToEmpty(DeviceParamsBuilder.resolveOaid(AppCore.getApp())))
                .setAndroidId(StringUtils.nullToEmpty(ReportJsonUtils.getDeviceId(AppCore.getApp())))
                .build())
            .build();
        // context is not declared here, so it comes from the superclass that the constructor fills
        // with the app context. The Resp default instance gives the builder the reply type that
        // the success listener receives.
        final ProtoRequest protoRequest = (ProtoRequest) ProtoRequest.createBuilder(context, GDTS2SBiddingBean.Resp.getDefaultInstance())
            .setRequestMessage(GDTS2SBiddingBean.Req.newBuilder()
                .setExt(ext)
                .setApp(app)
                .addImp(imp)
                .setDevice(device)
                .build())
            .setUrl(ReportJsonUtils.buildToken(ReportJsonUtils.getStatusMessage(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})))
            .setMethod(Request.Method.POST)
            .setCallback(new com.android.volley.Response.Listener<GDTS2SBiddingBean.Resp>() {
                @Override
                public void onResponse(GDTS2SBiddingBean.Resp response) {
                    final long _startMs = System.currentTimeMillis();
                    // The reply is formatted as text with JsonFormat only when Logger2 is enabled,
                    // so that cost is skipped otherwise.
                    if (Logger2.isEnabled()) {
                        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
                    }
                    // The protobuf reply is handed over exactly as received, with no field checks,
                    // unlike the JSON path, which rebuilds each field.
                    callback.onSuccess(response);
                    final long _consumeMs = System.currentTimeMillis() - _startMs;
                    if (_consumeMs > 1712140400452L) {
                        System.out.println(_consumeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            })
            .setListener(new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    final long _startMs = System.currentTimeMillis();
                    // The Volley message is passed straight through, so onError can receive null
                    // when the error carries no message.
                    callback.onError(error.getMessage());
                    final long _consumeMs = System.currentTimeMillis() - _startMs;
                    if (_consumeMs > 1712140400452L) {
                        System.out.println(_consumeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }).build();
        // The listeners above are the only place the callback is reached on this path; this method
        // itself reports nothing.
        protoRequest.send();
        final long _consumeMs = System.currentTimeMillis() - _startMs;
        if (_consumeMs > 1712140400452L) {
            System.out.println(_consumeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /* 发送 json 格式的竞价请求 */
    private void sendJsonBidRequest(String appId, String posId, String buyerId, String publicIp, BidCallback<GDTS2SBiddingBean.Resp> callback) {
        final long _startMs = System.currentTimeMillis();
        final BidRequest2 bidRequest = new BidRequest2();
        // The request id and the single impression's id both take EventReporter2.getSessionId(),
        // so the request and its impression share one id.
        bidRequest.requestId = EventReporter2.getSessionId();
        final BidRequest2.Imp imp = new BidRequest2.Imp();
        imp.impId = EventReporter2.getSessionId();
        imp.bidFloorCur = StringDecoder.decode(new byte[]{}, new byte[]{});
        final BidRequest2.Imp.Video video = new BidRequest2.Imp.Video();
        video.height = ScreenUtils.getAppScreenHeight();
        video.width = ScreenUtils.getAppScreenWidth();
        imp.video = video;
        // Unlike the protobuf path, null values are not replaced with empty strings here. fastjson
        // leaves null fields out of its output by default, so a null posId, appId or buyerId is
        // simply missing from the JSON body.
        imp.tagId = posId;
        final List<BidRequest2.Imp> impList = new ArrayList<>();
        impList.add(imp);
        bidRequest.imps = impList;
        final BidRequest2.App app = new BidRequest2.App();
        app.appId = appId;
        app.bundle = AppUtils.getAppPackageName();
        app.appName = AppUtils.getAppName();
        bidRequest.app = app;
        final BidRequest2.Device dev = new BidRequest2.Device();
        dev.userAgent = DeviceInfo2.getWebViewUserAgent();
        dev.height = ScreenUtils.getScreenHeight();
        dev.width = ScreenUtils.getAppScreenWidth();
        // Same connection code mapping as the protobuf path, with the fallback 0 written as an
        // explicit else branch.
        final NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
        if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
            dev.connectionType = 1;
        }
        else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
            dev.connectionType = 2;
        }
        else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
            dev.connectionType = 4;
        }
        else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
            dev.connectionType = 5;
        }
        else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
            dev.connectionType = 6;
        }
        else {
            dev.connectionType = 0;
        }
        dev.ifa = DeviceInfo2.getImei(AppCore.getApp());
        // didMd5 is the MD5 of the ifa value, so ifa must be assigned first; reordering these two
        // lines would hash an unset field.
        dev.didMd5 = Md5Utils.md5(dev.ifa);
        // The public IP supplied by the caller is only used on this path.
        dev.ip = publicIp;
        final BidRequest2.Device.Geo geo = new BidRequest2.Device.Geo();
        geo.country = StringDecoder.decode(new byte[]{}, new byte[]{});
        dev.geo = geo;
        dev.make = Build.MANUFACTURER;
        dev.model = Build.MODEL;
        dev.os = StringDecoder.decode(new byte[]{}, new byte[]{});
        dev.osv = Build.VERSION.RELEASE;
        dev.deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        dev.language = StringDecoder.decode(new byte[]{}, new byte[]{});
        final BidRequest2.Device.DeviceExt deviceExt = new BidRequest2.Device.DeviceExt();
        deviceExt.oaid = DeviceParamsBuilder.resolveOaid(AppCore.getApp());
        deviceExt.androidId = ReportJsonUtils.getDeviceId(AppCore.getApp());
        dev.ext = deviceExt;
        bidRequest.device = dev;
        final BidRequest2.ExtInfo ext = new BidRequest2.ExtInfo();
        ext.buyerId = buyerId;
        bidRequest.ext = ext;
        // The URL is held in a final local before the try, so both listeners can capture it for
        // their log lines.
        final String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // Round trip: fastjson turns the bean into a string, and org.json parses it back into
            // the JSONObject body that JsonObjectRequest needs. If either step throws, the outer
            // catch reports onError and nothing is queued.
            JSONObject jsonObject = new JSONObject(JSON.toJSONString(bidRequest));
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jsonObject.toString());
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            final JsonObjectRequest bidRequest2 = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    final long _startMs = System.currentTimeMillis();
                    Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                    Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The JSON reply is converted into the same Resp type the protobuf path
                    // delivers, so callers handle one type whichever path ran.
                    try {
                        // parse
                        final GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp.newBuilder()
                            .setId(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setBidid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setCur(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setToken(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                            .setNbr(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                        // A missing or empty seat array leaves the Resp with no seats. Entries
                        // that are not objects are skipped, and a seat is still added when it has
                        // no bids.
                        final JSONArray seatBidArray = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (seatBidArray != null && seatBidArray.length() > 0) {
                            for (int k = 0; k < seatBidArray.length(); k++) {
                                final JSONObject seatObj = seatBidArray.optJSONObject(k);
                                if (seatObj != null) {
                                    final GDTS2SBiddingBean.SeatBid.Builder seatBuilder = GDTS2SBiddingBean.SeatBid.newBuilder()
                                        .setSeat(seatObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                    final JSONArray bidArray = seatObj.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (bidArray != null && bidArray.length() > 0) {
                                        for (int j = 0; j < bidArray.length(); j++) {
                                            final JSONObject bidObj = bidArray.optJSONObject(j);
                                            if (bidObj != null) {
                                                // The price is read as a string and parsed with
                                                // Double.parseDouble; a non-numeric value throws
                                                // NumberFormatException. Height and width fall back
                                                // to the request's device size, so a bid without a
                                                // height key, sent from a device with screen height
                                                // 2340, gets height 2340.
                                                final GDTS2SBiddingBean.Bid bid = GDTS2SBiddingBean.Bid.newBuilder()
                                                    .setPrice(Double.parseDouble(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                                    .setLurl(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setNurl(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setId(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setImpid(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setCid(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setCrid(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setBundle(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                    .setH(bidObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), bidRequest.device.height))
                                                    .setW(bidObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), bidRequest.device.width))
                                                    .build();
                                                seatBuilder.addBid(bid);
                                            }
                                        }
                                    }
                                    respBuilder.addSeatbid(seatBuilder.build());
                                }
                            }
                        }
                        // onSuccess is reached only after every seat and bid has been built
                        // without an exception.
                        callback.onSuccess(respBuilder.build());
                    }
                    catch (Exception e) {
                        // Any exception while building, such as a bad price, abandons the whole
                        // reply. Seats already parsed are dropped and only onError is called.
                        callback.onError(e.getMessage());
                    }
                    final long _consumeMs = System.currentTimeMillis() - _startMs;
                    if (_consumeMs > 1712140400452L) {
                        System.out.println(_consumeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    final long _startMs = System.currentTimeMillis();
                    // The message starts from a fixed default and is replaced only when the error
                    // object is present. getMessage can still return null, which is then passed on
                    // as is.
                    String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (error != null) {
                        errorMsg = error.getMessage();
                    }
                    Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                    Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Logging runs before the callback, so the URL and message are recorded even
                    // if the callback throws.
                    callback.onError(errorMsg);
                    final long _consumeMs = System.currentTimeMillis() - _startMs;
                    if (_consumeMs > 1712140400452L) {
                        System.out.println(_consumeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // The request is added to the Volley queue returned by VolleyQueues for the app
            // context, and the listeners above run when the reply or error arrives.
            VolleyQueues.getContextQueue(AppCore.getApp()).add(bidRequest2);
        }
        catch (Exception e) {
            // Catches failures from building the JSON body or the request, so the caller still
            // gets exactly one onError in that case.
            callback.onError(e.getMessage());
        }
        final long _consumeMs = System.currentTimeMillis() - _startMs;
        if (_consumeMs > 1712140400452L) {
            System.out.println(_consumeMs + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /* 单例 */
    private GdtS2SBidder() {
        // The app context is passed to the superclass, which provides the context field used by
        // the protobuf path.
        super(AppCore.getApp());
    }
}
