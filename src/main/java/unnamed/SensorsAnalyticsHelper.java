/*
 * Wraps the Sensors Analytics SDK for this app. initSensors picks a server URL from the build's
 * source name, applies the privacy setting, starts the SDK, registers super properties, then
 * reports the device profile and the install event. Profile writes go through setProfile, which
 * stamps the current date on each object and chooses set-once or overwrite. Events are sent
 * through trackEvent, and web views are hooked in through enableWebViewTracking.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.JsonUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsAnalyticsHelper {

    /**
     * Sends the install event under a fixed decoded name; initSensors calls it last, after the SDK
     * has started.
     */
    public static void trackInstallation2() {
        SensorsDataAPI.sharedInstance().trackInstallation(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置用户属性
     */
    public static void setProfile(JSONObject profileJson, boolean onceProfile) {
        // A null object is ignored; otherwise the caller's object is modified by adding a date key
        // before it is sent.
        if (profileJson == null) {
            return;
        }
        try {
            String dateTimeString = DateUtils3.formatCurrentDate();
            profileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), dateTimeString);
            if (onceProfile) {
                SensorsDataAPI.sharedInstance().profileSetOnce(profileJson);// 数据不被覆盖
            } else {
                SensorsDataAPI.sharedInstance().profileSet(profileJson);    // 数据覆盖
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when Constants2.sdkAppKey equals one of two decoded keys; the hashCode
     * switch only narrows the candidates, the equals check decides, and any other key, even one
     * with a matching hash, yields false.
     */
    private static boolean isSpecialChannel() {
        String appKey = Constants2.sdkAppKey;
        byte index = -1;
        switch (appKey.hashCode()) {
            case 1597327688:
                if (appKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1597329609:
                if (appKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
        }

        switch (index) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }

    public static void reportDeviceProfile(Context context) {
        // A non-empty channel from the app provider wins; an empty or null one falls back to the
        // ChannelHelper channel, which is also sent in a field of its own.
        String currentChannel = ComponentManager.Companion.getInstance().getAppProvider().getCurrentChannel();
        String channel = ChannelHelper.getChannel(context);
        String profileChannel = TextUtils.isEmpty(currentChannel) ? channel : currentChannel;

        // These fields go through profileSetOnce, so values already stored are kept; the version
        // object below uses profileSet and overwrites on every call.
        try {
            JSONObject profileJson = new JSONObject();
            profileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Constants2.sdkAppKey);
            profileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Constants2.sdkProductId);
            profileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
            profileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), profileChannel);
            profileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Constants2.sdkVersionName);
            setProfile(profileJson, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Built in its own try, so a failure here does not undo the first object, which has
        // already been sent.
        try {
            JSONObject versionJson = new JSONObject();
            versionJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(context, context.getPackageName()));
            versionJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoHelper.getAppInfo());
            setProfile(versionJson, false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static void setUserProperty(String value) {
        try {
            JSONObject userProfileJson = new JSONObject();
            userProfileJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            setProfile(userProfileJson, true);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The event is always sent first; the debug-only block after it builds a wrapper JSON of name
     * and properties, and a JSONException there is swallowed, so tracking is unaffected.
     */
    public static void trackEvent(String eventName, JSONObject properties) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
        if (DebugConfig.isDebug()) {
            try {
                JSONObject logJson = new JSONObject();
                logJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
                logJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                JsonUtils.formatJson(logJson.toString());
            }catch (JSONException ignored) {
            }
        }

    }

    public static void enableWebViewTracking(WebView webView) {
        // A null view is skipped rather than passed to the SDK.
        if (webView != null) {
            SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        }

    }
    /**
     * The SDK is started before any sharedInstance() call below, so super properties, profile and
     * install reporting act on the configured instance.
     */
    public static void initSensors(Application application) {
        //获取渠道名
        String sourceName = DeviceParamsBuilder.getSourceName(DebugConfig.isDebug());
        String serverUrl ;
        // Any source name other than Constants2.defaultSource selects the first server URL; only
        // the default source gets the second.
        if (!Constants2.defaultSource.equals(sourceName)) {
            serverUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            serverUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        SAConfigOptions options = new SAConfigOptions(serverUrl);
        options.setAutoTrackEventType(3)
                .enableLog(DebugConfig.isDebug());

        // Without privacy consent the SDK is still started, but with data collection disabled in
        // its options.
        if (!SettingsStore.getInstance().isPrivacyAllowed()) {
            options.disableDataCollect();
        }
        SensorsDataAPI.startWithConfigOptions(application, options);


        // Super properties are attached to every later event; any exception while building or
        // registering them is ignored, and profile reporting still runs.
        try {
            JSONObject cache = new JSONObject();
            cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Constants2.sdkAppKey);
            cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelHelper.getChannel(application));
            cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(application, application.getPackageName()));
            cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Constants2.sdkVersionName);
            cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
            SensorsDataAPI.sharedInstance().registerSuperProperties(cache);
        } catch (Exception ignored) {}

        reportDeviceProfile(application);
        trackInstallation2();
    }

    public static void preInit() {
    }
}
