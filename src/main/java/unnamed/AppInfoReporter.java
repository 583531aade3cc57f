/*
 * Reports the device to the server. sendHashedDeviceInfo puts the MD5 of the device identifier in
 * a JSON body and POSTs it once. It is static, so callers need no instance; a reporter is made
 * inside only to build the URL through hashBody.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上报设备信息（设备标识以 MD5 散列后上传）
 */
public class AppInfoReporter extends BaseRequestManager {

    public AppInfoReporter(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void sendHashedDeviceInfo(Context context) {
        JSONObject body = new JSONObject();
        try {
            // If the put fails, the body goes out empty.
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Md5Utils.md5(DeviceParamsBuilder.getDeviceIdentifier(context)));
        } catch (JSONException ignored) {
        }
        AppInfoReporter reporter = new AppInfoReporter(context);
        ((JsonRequestClient) JsonRequestClient.createBuilder(context).setUrl(reporter.hashBody(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setParams(body).setMethod(1).build()).send();
    }
}
