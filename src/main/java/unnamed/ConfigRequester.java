package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;

public class ConfigRequester extends BaseRequestManager {
    private static final String requestTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public ConfigRequester(Context context) {
        super(context);
    }

    public void fetchBaseConfig(ResponseCallbacks.SuccessCallback<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String jsonRequestUrl = AppCore.getInstance().checkInitialized()
                ? encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonParams = new JSONObject();
        YgMzlUtil jsonRequest = (YgMzlUtil) YgMzlUtil.createBuilder(AppCore.getApp())
                .setUrl(jsonRequestUrl)
                .setParams(jsonParams)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new RequestRetryPolicy(15000, 3, 1.0f))
                .build();
        jsonRequest.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399856L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void fetchDefaultConfig(ResponseCallbacks.SuccessCallback<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String jsonRequestUrl = AppCore.getInstance().checkInitialized()
                ? encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonParams = new JSONObject();
        YgMzlUtil jsonRequest = (YgMzlUtil) YgMzlUtil.createBuilder(AppCore.getApp())
                .setUrl(jsonRequestUrl)
                .setParams(jsonParams)
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new RequestRetryPolicy(15000, 3, 1.0f))
                .build();
        jsonRequest.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399856L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void fetchPositionAd(Snapshot positionConfig, ResponseCallbacks.SuccessCallback<PositionConfigBean> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String protoRequestUrl = AppCore.getInstance().checkInitialized()
                ? encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdConfigProto.AdConfigRequest.Builder requestBuilder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(StringUtils.nullToEmpty(positionConfig.getLabel()))
                .setSessionId(StringUtils.nullToEmpty(positionConfig.getName()))
                .setRealtimeBid(true)
                .setNetworkType(StringUtils.nullToEmpty(NetworkNameHelper.getNetworkName(AppCore.getApp())))
                .setOperationCount((int) PersistedState.getInstance().getCounter())
                .setRealTimeBidType(positionConfig.getFlag());

        if (AdConfigCache.isKnownKey(positionConfig.getLabel())) {
            requestBuilder.setPreStgId(StringUtils.nullToEmpty(AdConfigCache.getStrategyId(positionConfig.getLabel())));
        } else {
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.getLabel(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfig.getLabel()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdVersionRegistry.TargetInfo targetInfo = AdVersionRegistry.loadTargetInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (targetInfo != null && targetInfo.code >= 220) {
            requestBuilder.setBidSupport(true);
        }

        if (positionConfig.getCount() > 0) {
            requestBuilder.setStgType(positionConfig.getCount());
        }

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
                .setSuccessListener(response -> {
                    long callbackStart = System.currentTimeMillis();
                    if (successListener != null) {
                        successListener.onSuccess(GlobalConfigConverter.toPositionConfigBean(response));
                    }
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712140399856L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                })
                .setErrorListener(errorListener)
                .build();
        protoRequest.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399856L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postEventLog(String prestrategyUuid, String displayStrategyId, ResponseCallbacks.SuccessCallback<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String jsonRequestUrl = AppCore.getInstance().checkInitialized()
                ? encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), prestrategyUuid);
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), displayStrategyId);
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkNameHelper.getNetworkName(AppCore.getApp()));
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PersistedState.getInstance().getCounter());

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

            YgMzlUtil jsonRequest = (YgMzlUtil) YgMzlUtil.createBuilder(AppCore.getApp())
                    .setUrl(jsonRequestUrl)
                    .setParams(jsonParams)
                    .setSuccessListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .setRetryPolicy(new RequestRetryPolicy(15000, 3, 1.0f))
                    .build();
            jsonRequest.send();
        } catch (Exception e) {
            errorListener.onError(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399856L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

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

    public void fetchSessionStatus(ResponseCallbacks.SuccessCallback<JSONObject> successListener, ResponseCallbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String jsonRequestUrl = AppCore.getInstance().checkInitialized()
                ? encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}))
                : encryptTertiary(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PersistedState.getInstance().getCounter());
            YgMzlUtil jsonRequest = (YgMzlUtil) YgMzlUtil.createBuilder(AppCore.getApp())
                    .setUrl(jsonRequestUrl)
                    .setParams(jsonParams)
                    .setSuccessListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .setRetryPolicy(new RequestRetryPolicy(15000, 3, 1.0f))
                    .build();
            jsonRequest.send();
        } catch (Exception e) {
            errorListener.onError(new VolleyError(e));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399856L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
