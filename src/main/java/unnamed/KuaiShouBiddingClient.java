/*
 * Requests a server-to-server bid from an ad source and delivers it to a BidCallback as a
 * KuaiShouS2SBiddingBean.Resp. requestBid is the entry point: depending on AdConfigManager it
 * either posts a JSON body through a Volley queue or posts a protobuf Req through ProtoRequest.
 * The JSON path rebuilds the reply field by field into a KsOriginResponse and wraps it in a Resp.
 * The protobuf path hands the parsed Resp through unchanged. On both paths, failures reach the
 * caller only as an error message through callback.onError, and one shared instance is held by
 * Holder.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Built on BaseRequestManager with the application object from AppCore; the inherited context
 * field is what the protobuf path passes to ProtoRequest.
 */
public class KuaiShouBiddingClient extends BaseRequestManager {
    /**
     * The constructor is public, so instances other than the one held in Holder can also be
     * created.
     */
    public KuaiShouBiddingClient() {
        super(AppCore.getApp());
    }

    public static KuaiShouBiddingClient getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        /**
         * The JVM initializes Holder on the first call to getInstance, so the shared instance is
         * created lazily and exactly once, with class initialization providing the thread safety.
         */
        private static final KuaiShouBiddingClient INSTANCE = new KuaiShouBiddingClient();

        private Holder() {
        }

        public static KuaiShouBiddingClient getInstance() {
            return KuaiShouBiddingClient.Holder.INSTANCE;
        }
    }

    /**
     * 发送 JSON 格式的竞价请求
     */
    private final void sendJsonBidRequest(String token, String posId, String sdkAppId, String sdkAppKey, BidCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        // Computed once because the same value is both the POST URL and the text in the request,
        // response and error logs, so all of them refer to the same endpoint.
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // 构造请求 JSON 对象
            JSONObject requestJsonObject = new JSONObject();
            // The app id, the app key supplied by requestBid from AdConfigManager, and the token
            // become top-level fields of the request body.
            requestJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkAppId);
            requestJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkAppKey);
            requestJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);

            // 组装广告位信息数组
            JSONArray adImpInfoArray = new JSONArray();
            JSONObject adImpInfoObject = new JSONObject();
            adImpInfoObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posId);
            // The body carries exactly one impression entry, placed at index 0, with the posId
            // kept as a string and a fixed count of 1.
            adImpInfoObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adImpInfoArray.put(0, adImpInfoObject);
            requestJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adImpInfoArray);

            // The body is logged in full between two verbose marker lines; the response and error
            // handlers log in the same bracketed layout.
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestJsonObject.toString());
            Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // 通过 Volley 发送 JSON 请求
            JsonObjectRequest volleyRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    tag,
                    requestJsonObject,
                    response -> {
                        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
                        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                        try {
                            // 逐个字段提取并组装成 protobuf 响应
                            long result = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                            String errorMsg = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            long llsid = response.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                            String egid = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            String cookie = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            String impAdInfo = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                            String extra = response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

                            com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean.KsOriginResponse.Builder respBuilder = com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                                    .setResult(result)
                                    .setErrorMsg(errorMsg)
                                    .setLlsid(llsid)
                                    .setEgid(egid)
                                    .setCookie(cookie)
                                    .setImpAdInfo(impAdInfo)
                                    .setExtra(extra);

                            org.json.JSONArray bids = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // If the bids array is absent or empty, the response is built with no
                            // AdBids, and entries that are not JSON objects are skipped rather
                            // than failing the whole reply.
                            if (bids != null && bids.length() > 0) {
                                for (int i = 0; i < bids.length(); i++) {
                                    JSONObject bidObj = bids.optJSONObject(i);
                                    if (bidObj != null) {
                                        respBuilder.addAdBids(com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                                .setCreativeId(bidObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), -1))
                                                .setEcpm(bidObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                                                .setBidEcpm(bidObj.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                                                .setWinNoticeUrl(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                .setLossNoticeUrl(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                .build());
                                    }
                                }
                            }

                            // The request id is the llsid rendered as decimal text, e.g. 12345
                            // becomes "12345".
                            callback.onSuccess(com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean.Resp.newBuilder()
                                    .setRequestId(String.valueOf(llsid))
                                    .setKsOriginResponse(respBuilder.build())
                                    .build());
                        } catch (Exception e) {
                            // Any exception while reading the reply or building the protobuf is
                            // reported here, so onSuccess and onError are never both invoked for
                            // one response; the message passed may be null.
                            callback.onError(e.getMessage());
                        }
                    },
                    error -> {
                        // A null VolleyError is replaced by a fixed message, so the log line and
                        // onError still receive text.
                        String msg = error == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : error.getMessage();
                        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
                        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        Logger2.logVerbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        callback.onError(msg);
                    });

            // 加入请求队列
            VolleyQueues.getContextQueue(AppCore.getApp()).add(volleyRequest);

        } catch (Exception e) {
            // Failures while assembling the body or the Volley request end here before anything is
            // queued; the callback then gets only the exception message.
            callback.onError(e.getMessage());
        }
    }

    /**
     * 发送 Protobuf 格式的竞价请求
     */
    private void sendProtoBidRequest(String token, String posId, BidCallback<KuaiShouS2SBiddingBean.Resp> callback) {
            ((ProtoRequest) ProtoRequest.createBuilder(context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                    .setRequestMessage(KuaiShouS2SBiddingBean.Req.newBuilder()
                            .setSdkToken(StringUtils.nullToEmpty(token))
                            .addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                                    .setPosId(Long.parseLong(posId))
                                    .build())
                            .build())
                    .setUrl(ReportJsonUtils.buildToken(
                            ReportJsonUtils.getStatusMessage(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})))
                    .setMethod(Request.Method.POST)
                    .setCallback(resp -> {
                        // The Resp is converted to JSON text only when logging is on, avoiding
                        // that formatting cost otherwise.
                        if (Logger2.isEnabled()) {
                            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString((KuaiShouS2SBiddingBean.Resp) resp));
                        }
                        // ProtoRequest was created with the Resp default instance as its
                        // prototype, so the cast matches the type it parses into.
                        callback.onSuccess((KuaiShouS2SBiddingBean.Resp) resp);
                    })
                    .setListener(error -> callback.onError(error.getMessage()))
                    .build())
                    .send();
    }

    // 根据配置选择 JSON 或 Protobuf 请求方式
    public final void requestBid(String token, String posId, String sdkAppId, BidCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        // When enabled, the JSON path is used and is the only one that sends sdkAppId and the
        // configured app key. Otherwise the protobuf path sends just the token, turned to "" if
        // null, and the posId parsed as a long.
        if (AdConfigManager.getInstance().isEnabled()) {
            sendJsonBidRequest(token, posId, sdkAppId, AdConfigManager.getInstance().getAppKey(), callback);
        } else {
            // On this path a posId that is not a decimal long makes Long.parseLong throw out of
            // requestBid itself instead of reaching callback.onError.
            sendProtoBidRequest(token, posId, callback);
        }
    }

    @Override
    public String getAppKey() {
        // The same value is passed as the first argument to ReportJsonUtils.buildToken when the
        // protobuf URL is formed.
        return ReportJsonUtils.getStatusMessage();
    }

    @Override
    public String getTag() {
        // Decoded on every call rather than cached, so each call returns a fresh string.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
