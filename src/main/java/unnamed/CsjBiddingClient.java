/*
 * Sends two kinds of server-to-server ad bid requests as protobuf messages and reports each result
 * to a BidCallback. requestBid builds a Req from the token and one ad-slot string, then hands the
 * Resp straight back. requestCustomBid builds a richer BidRequest and converts the BidResponse
 * into the same Resp shape, so callers handle both paths alike. Both send through ProtoRequest
 * builders with the same retry policy and pass failures to onError with the exception message. One
 * shared instance is held in InstanceHolder.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean.Req;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean.Resp;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean.BidRequest;

import java.util.List;

public final class CsjBiddingClient extends BaseRequestManager {

    /**
     * Hands the application object from AppCore to the base manager, which supplies the context
     * field both request methods pass to ProtoRequest.
     */
    public CsjBiddingClient() {
        super(AppCore.getApp());
    }

    /**
     * The JVM creates INSTANCE once, when InstanceHolder is first initialized, so the client is
     * not built until first use.
     */
    public static class InstanceHolder {
        public static final CsjBiddingClient INSTANCE = new CsjBiddingClient();
    }

    public final void requestBid(String sdkToken, String adCode, String extData, BidCallback<Resp> callback) {
        BaseRequest.Builder builder;
        // A null token becomes an empty string, but adCode and extData are concatenated as they
        // are, so a null there turns into the text "null" in the slot string.
        Req requestBody = Req.newBuilder()
                .setToken(StringUtils.nullToEmpty(sdkToken))
                .addAdsLots(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppCore.getAppId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + extData).build();

        // DefaultRetryPolicy allows one retry with a 10000 ms timeout, and Volley grows the
        // timeout by the multiplier, so with 1f the retry waits 20000 ms.
        builder = ProtoRequest.createBuilder(context, Resp.getDefaultInstance())
                .setRequestMessage(requestBody)
                .setUrl(ReportJsonUtils.buildToken(ReportJsonUtils.getStatusMessage(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))).setPolicy(new DefaultRetryPolicy(10000, 1, 1f))
                .setCallback(response -> {
                    // The JSON conversion of the response runs only when logging is enabled.
                    if (Logger2.isEnabled()) {
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString((Resp) response);
                        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    }
                    // The parsed Resp reaches the caller unchanged.
                    callback.onSuccess((Resp) response);
                })
                .setListener(e -> callback.onError(e.getMessage()));

        builder.build().send();

    }


    public final void requestCustomBid(String sdkToken, String adCode, String extData, String ip, BidCallback<Resp> callback) {
        BaseRequest.Builder builder;
        // The current session id serves as the request id, with null mapped to an empty string, as
        // is a null ip.
        com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean.BidRequest requestBody = BidRequest.newBuilder()
                .setRequestId(StringUtils.nullToEmpty(EventReporter2.getSessionId()))
                .setAdxName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setIp(StringUtils.nullToEmpty(ip))
                .addAdslots(BidRequest.AdSlot.newBuilder().setId(StringDecoder.decode(new byte[]{}, new byte[]{}) + AppCore.getAppId() +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + extData).build())
                .setSdkToken(StringUtils.nullToEmpty(sdkToken))
                .build();

        // This path decodes its URL directly and parses replies as BidResponse rather than Resp.
        builder = ProtoRequest.createBuilder(context, com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .setRequestMessage(requestBody)
                .setUrl(StringDecoder.decode(new byte[]{}, new byte[]{})).setPolicy(new DefaultRetryPolicy(10000, 1, 1f))
                .setCallback(object -> {
                    com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean.BidResponse response = (com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean.BidResponse) object;
                    // Unlike requestBid, this response is always formatted and logged.
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response);
                    Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    // Status code, reason and description are copied without being checked, so
                    // callers read the status from Resp.
                    Resp.Builder respBuilder = Resp.newBuilder()
                            .setStatusCode(response.getStatusCode())
                            .setReason(response.getReason())
                            .setDesc(response.getDesc());

                    // Only the first ad is used; with no ads, Resp carries no price, adm or notice
                    // URLs.
                    if (response.getAdsCount() > 0) {
                        // The price is divided by 100 as a double, so 1250 becomes 12.5.
                        respBuilder.setPrice(response.getAds(0).getPrice() / 100d);
                        com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response.getAds(0).getCreative();
                        respBuilder.setAdm(creative.getAdm());
                        // Notice urls are only taken when the creative carries them
                        if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                            List<String> winNoticeUrlList = creative.getWinNoticeUrlList();
                            if (winNoticeUrlList.size() > 0) {
                                for (String winNoticeUrl : winNoticeUrlList) {
                                    respBuilder.addWinNoticeUrl(winNoticeUrl);
                                }
                            }
                            List<String> lossNoticeUrlList = creative.getLossNoticeUrlList();
                            if (lossNoticeUrlList.size() > 0) {
                                for (String lossNoticeUrl : lossNoticeUrlList) {
                                    respBuilder.addLossNoticeUrl(lossNoticeUrl);
                                }
                            }
                        }
                    }
                    callback.onSuccess(respBuilder.build());
                })
                .setListener(e -> callback.onError(e.getMessage()));

        builder.build().send();
    }

    @Override
    public String getTag() {
        return null;
    }
}
