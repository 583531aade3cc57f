/*
 * Lists what SDK modules read from the host app: its context, mode and debug flag, and switches
 * that disable the SDK, reports or device identifiers. It also gives identity strings such as
 * device, app, product and channel ids, version numbers, extra tag and parameters, blocked ids,
 * the event reporter class, and hooks to track or report events and errors.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * The host app's settings and event hooks, as the SDK's modules read them
 * (registered in ClassMapRegistry, implemented by AppInfoProvider).
 */
public interface AppComponent extends AppContextHolder {

    Context getApplicationContext();

    int getMode();

    boolean isDebug();

    boolean isDisabled();

    boolean isReportDisabled();

    boolean shouldDeferEvents();

    boolean isDeviceIdRestricted();

    boolean isImeiRestricted();

    boolean useFixedDeviceId();

    String getDeviceId();

    String getPresetDeviceId();

    String getIdentifierName();

    String getAppId();

    String getProductId();

    String getChannel();

    String getSubChannel();

    String getSdkVersionName();

    int getSDKVersionCode();

    int getAppVersionCode();

    String getAppName();

    String getMacAddress();

    String getUserAgent();

    String getExtraTag();

    JSONObject getExtraParams();

    List<String> getBlockedIds();

    Class<? extends EventReporter> getImplementationClass();

    void trackEvent(String eventName, JSONObject params);

    void reportEvent(String eventName, JSONObject params);

    void reportError(JSONObject error);
}
