package unnamed;

import org.json.JSONObject;

/**
 * 提供对外接口
 */
public class AdRequestManager extends AdSourceBase {

    private static volatile AdRequestManager instance;

    public AdRequestManager() {
        super(AppCommonUtils.getApplication());
    }

    public static AdRequestManager getInstance() {
        if (instance == null) {
            synchronized (AdRequestManager.class) {
                if (instance == null) {
                    instance = new AdRequestManager();
                }
            }
        }
        return instance;
    }

    @Override
    public String getSourceName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdResponse sendRequest(TestResult testResult,
                                  ResponseCallbacks.SuccessCallback<JSONObject> callback,
                                  ResponseCallbacks.ErrorListener listener) throws Exception {


        String url = RequestUtils.buildSignatureWithSource(StringDecoder.decode(new byte[]{}, new byte[]{}),
                getAppKey(),
                DebugConfig.isDebugEnabled());

        JSONObject data = RequestUtils.wrapDeviceInfo(context);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testResult.match);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testResult.owner);
        data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), testResult.testName);
        GzipJsonRequest request = new GzipJsonRequest(url, RequestUtils.wrapPayload(data, DebugConfig.isDebugEnabled()), callback, listener);
        request.setUseSecureUrl(true);
        RequestQueue2.add(request);
        return AdResponse.create(request);

    }
}
