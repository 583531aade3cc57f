/*
 * Builds and sends the SDK's configuration, ad-position, event-log and session-status requests to
 * the server. Each public fetch or post method picks one of two URLs depending on whether
 * AppCore's config reports itself initialized, then passes that URL through encryptTertiary, which
 * combines it with ReportJsonUtils.getStatusMessage() and getTag(). JSON requests go through
 * JsonRequestClient with a fixed 15-second retry policy, while fetchPositionAd sends a protobuf
 * AdConfigRequest through ProtoRequest. The requests also read shared state kept elsewhere: the
 * PersistedState counter, strategy ids cached in AdConfigCache and target info from
 * AdVersionRegistry.
 */
package unnamed;

import com.android.volley.Response;

import com.android.volley.DefaultRetryPolicy;
import android.content.Context;

import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

public class ConfigRequester extends BaseRequestManager {
    private static final String requestTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The context is only handed to BaseRequestManager; every request below is built with
     * AppCore.getApp() instead.
     */
    public ConfigRequester(Context context) {
        super(context);
    }

    /**
     * Posts an empty JSON object to the base-config URL and reports the JSON reply or a failure
     * through the given listeners.
     */
    public void fetchBaseConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        // The initialized flag is read on every call, so the same method can switch URLs once
        // configuration finishes.
        String jsonRequestUrl = AppCore.getConfig().checkInitialized()
                ? encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonParams = new JSONObject();
        // setMethod(1) uses the value of Volley's Request.Method.POST. DefaultRetryPolicy(15000,
        // 3, 1.0f) allows up to 3 retries, and with a multiplier of 1.0 Volley adds the current
        // timeout to itself on each retry, so the attempts wait 15 s, 30 s, 60 s and 120 s.
        JsonRequestClient jsonRequest = (JsonRequestClient) JsonRequestClient.createBuilder(AppCore.getApp())
                .setUrl(jsonRequestUrl)
                .setParams(jsonParams)
                .setCallback(successListener)
                .setListener(errorListener)
                .setMethod(1)
                .setPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                .build();
        jsonRequest.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399856L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same request shape as fetchBaseConfig, with an empty JSON body and the same retry policy;
     * only the pair of URLs it chooses between differs.
     */
    public void fetchDefaultConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String jsonRequestUrl = AppCore.getConfig().checkInitialized()
                ? encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonParams = new JSONObject();
        JsonRequestClient jsonRequest = (JsonRequestClient) JsonRequestClient.createBuilder(AppCore.getApp())
                .setUrl(jsonRequestUrl)
                .setParams(jsonParams)
                .setCallback(successListener)
                .setListener(errorListener)
                .setMethod(1)
                .setPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                .build();
        jsonRequest.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399856L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Turns a plain URL into the string actually requested by passing ReportJsonUtils.buildToken
     * the current status message, this class's tag and the URL, so a change to getTag changes
     * every request URL built here.
     */
    @Override
    public String encryptTertiary(String url) {
        long startTime = System.currentTimeMillis();
        String result = ReportJsonUtils.buildToken(ReportJsonUtils.getStatusMessage(), getTag(), url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399856L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Asks the server for the ad configuration of one position described by positionConfig. The
     * optional Snapshot fields are copied into the protobuf request only when present, and the
     * reply is converted to a PositionConfigBean before reaching successListener.
     */
    public void fetchPositionAd(Snapshot positionConfig, Response.Listener<PositionConfigBean> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String protoRequestUrl = AppCore.getConfig().checkInitialized()
                ? encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Protobuf string setters throw NullPointerException on null, which is why label, name and
        // network name go through nullToEmpty; a null label is sent as "".
        AdConfigProto.AdConfigRequest.Builder requestBuilder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(StringUtils.nullToEmpty(positionConfig.getLabel()))
                .setSessionId(StringUtils.nullToEmpty(positionConfig.getName()))
                .setRealtimeBid(true)
                .setNetworkType(StringUtils.nullToEmpty(NetworkNameHelper.getNetworkName(AppCore.getApp())))
                .setOperationCount((int) PersistedState.getInstance().getCounter())
                .setRealTimeBidType(positionConfig.getFlag());

        // When the cache knows this label, the strategy id stored for it is sent as the previous
        // strategy; otherwise the field stays unset and only a debug line is logged.
        if (AdConfigCache.isKnownKey(positionConfig.getLabel())) {
            requestBuilder.setPreStgId(StringUtils.nullToEmpty(AdConfigCache.getStrategyId(positionConfig.getLabel())));
        } else {
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.getLabel(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.getLabel()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdVersionRegistry.TargetInfo targetInfo = AdVersionRegistry.loadTargetInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Bid support is flagged only when target info exists and its code is at least 220, so a
        // code of 219 or a missing entry leaves the field at its default.
        if (targetInfo != null && targetInfo.code >= 220) {
            requestBuilder.setBidSupport(true);
        }

        // A count of zero or below leaves stgType unset instead of sending it.
        if (positionConfig.getCount() > 0) {
            requestBuilder.setStgType(positionConfig.getCount());
        }

        // Null score or null pages leave their fields empty, so callers may omit either one.
        if (positionConfig.getScore() != null) {
            requestBuilder.setCachePrice(positionConfig.getScore());
        }

        if (positionConfig.getPages() != null) {
            requestBuilder.putAllMaxBidEcpmMap(positionConfig.getPages());
        }

        ProtoRequest<AdConfigProto.AdConfigResp> protoRequest = (ProtoRequest<AdConfigProto.AdConfigResp>) ProtoRequest.createBuilder(AppCore.getApp(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setRequestMessage(requestBuilder.build())
                .setUrl(protoRequestUrl)
                .setMethod(1)
                .setCallback(response -> {
                    long callbackStart = System.currentTimeMillis();
                    // A null successListener is allowed here: the response is then dropped without
                    // being converted. Errors go straight to errorListener unchanged.
                    if (successListener != null) {
                        successListener.onResponse(GlobalConfigConverter.toPositionConfigBean((AdConfigProto.AdConfigResp) response));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712140399856L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setListener(errorListener)
                .build();
        protoRequest.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399856L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts an event log naming the pre-strategy and display strategy, along with the network name
     * and the PersistedState counter. prestrategyUuid is also the key used to look up a cached
     * strategy id.
     */
    public void postEventLog(String prestrategyUuid, String displayStrategyId, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String jsonRequestUrl = AppCore.getConfig().checkInitialized()
                ? encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // JSONObject.put can throw JSONException, and any exception while building or sending is
        // turned into a VolleyError for errorListener, so callers see a single failure path.
        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), prestrategyUuid);
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayStrategyId);
            // No nullToEmpty here: org.json's put with a null value removes the key, so a null
            // network name leaves that field out of the body.
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkNameHelper.getNetworkName(AppCore.getApp()));
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PersistedState.getInstance().getCounter());

            // The same cache lookup and version-220 check as fetchPositionAd, written as JSON
            // fields here instead of protobuf fields.
            if (AdConfigCache.isKnownKey(prestrategyUuid)) {
                jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigCache.getStrategyId(prestrategyUuid));
            } else {
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + prestrategyUuid,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + prestrategyUuid
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            AdVersionRegistry.TargetInfo targetInfo = AdVersionRegistry.loadTargetInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (targetInfo != null && targetInfo.code >= 220) {
                jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }

            JsonRequestClient jsonRequest = (JsonRequestClient) JsonRequestClient.createBuilder(AppCore.getApp())
                    .setUrl(jsonRequestUrl)
                    .setParams(jsonParams)
                    .setCallback(successListener)
                    .setListener(errorListener)
                    .setMethod(1)
                    .setPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                    .build();
            jsonRequest.send();
        } catch (Exception e) {
            // errorListener must be non-null for this method, because the catch calls it directly.
            errorListener.onErrorResponse(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399856L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the tag that encryptTertiary mixes into every URL; the string is decoded again on
     * each call.
     */
    @Override
    public String getTag() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399856L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Posts only the PersistedState counter to the session-status URL.
     */
    public void fetchSessionStatus(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String jsonRequestUrl = AppCore.getConfig().checkInitialized()
                ? encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonParams = new JSONObject();
        // put can throw, so building and sending share one try and report failures through
        // errorListener, which therefore must not be null.
        try {
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PersistedState.getInstance().getCounter());
            JsonRequestClient jsonRequest = (JsonRequestClient) JsonRequestClient.createBuilder(AppCore.getApp())
                    .setUrl(jsonRequestUrl)
                    .setParams(jsonParams)
                    .setCallback(successListener)
                    .setListener(errorListener)
                    .setMethod(1)
                    .setPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                    .build();
            jsonRequest.send();
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399856L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
