/*
 * Collects device, app and network details into JSON objects and builds plain signature strings
 * from a source name, caller values, flags and the current time. buildDeviceInfo makes a new
 * object on each call, unless setLegacyMode(true) has been called, in which case
 * buildCachedDeviceInfo keeps one static object, fills its fixed entries once, refreshes the
 * changing ones and returns a copy. Identifier entries come from getDeviceIdentifier and
 * resolveOaid, which return empty strings unless SettingsStore allows privacy data, and which
 * prefer MediaStoreKvStore values in debug builds. Both builders finish by storing a lowercase MD5
 * of the app key, the optional identifier and a timestamp.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.encode.encode24.AESUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceParamsBuilder {
    /**
     * Encoded device identifier reused by buildCachedDeviceInfo; it is computed only while empty,
     * and resetCachedOaid empties it so the next cached build encodes again.
     */
    private static String cachedOaid;
    /**
     * When true, buildDeviceInfo hands every call to the cached builder; only setLegacyMode
     * changes it.
     */
    private static boolean legacyMode;
    /**
     * Shared cache written only inside the synchronized buildCachedDeviceInfo; callers receive a
     * serialized copy rather than this object.
     */
    private static JSONObject cachedParams;
    private static StringBuilder buffer;

    /**
     * Appends str, then str3, then str2, then decoded separators around the inverted flag, a fixed
     * "0" and the current millis. With z false the flag part is 1, with z true it is 0, and the
     * trailing time makes calls in different milliseconds differ.
     */
    public static String buildSignatureString(String str, String str2, String str3, boolean z) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str3);
        sb.append(str2);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(!z ? 1 : 0);
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append("0");
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(System.currentTimeMillis());
        return sb.toString();
    }

    /**
     * Flag z2 gates every identifier entry, and z adds the raw identifier only when z2 is also
     * true. A null context yields an empty object, and a JSONException stops filling but still
     * returns the entries put so far.
     */
    public static JSONObject buildDeviceInfo(Context context, boolean z, boolean z2) {
        if (legacyMode) {
            return buildCachedDeviceInfo(context, z, z2);
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        JSONObject jSONObject = new JSONObject();
        if (context != null) {
            try {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getVersionCode());
                // Only buildDeviceInfoWithExtras(context, true) reaches this with both flags set;
                // the other public paths pass z as false.
                if (z && z2) {
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceIdentifier(context));
                }
                if (z2) {
                    // encodeDeviceId may throw, so the catch writes the raw identifier under the
                    // same key, which keeps the entry present either way.
                    try {
                        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getMdidProvider().encodeDeviceId(getDeviceIdentifier(context)));
                    } catch (Exception e2) {
                        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceIdentifier(context));
                    }
                }
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(context, context.getPackageName()));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionName(context, context.getPackageName()));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelHelper.getChannel(context));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAppProvider().getProductId());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                // Four fixed -1 values are written on every call, matching the cached builder.
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Constants2.sdkAppKey);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneName());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneId());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getScreenSize(context));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getChannelName());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getNetworkType(context));
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelHelper.getChannel(context));
                // If the provider has no Mdid info, neither the OAID nor the CDID entry is
                // written. The OAID value goes through resolveOaid, so the privacy check and the
                // debug override apply to it.
                MdidInfoBean mdidInfo = ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo();
                if (mdidInfo != null) {
                    if (mdidInfo.getOaid() != null) {
                        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resolveOaid(context));
                    }
                    if (mdidInfo.getCdid() != null) {
                        jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidInfo.getCdid());
                    }
                }
                // Resource info is read from the Application resources, not from the passed
                // context.
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ResourceInfo.getInstance().getInfo(AppCommonUtils.getApplication().getResources()));
                // One clock read feeds both the timestamp entry and the hash input, so the stored
                // and hashed times are equal.
                long currentTimeMillis = System.currentTimeMillis();
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
                // Hash input is a decoded prefix, the app key, decoded text, the identifier when
                // z2 is true, a separator, the timestamp and two more decoded parts, which is then
                // MD5-hashed and lowercased.
                StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + Constants2.sdkAppKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (z2) {
                    stringBuilder.append(getDeviceIdentifier(context));
                }
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuilder.append(currentTimeMillis);
                stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String lowerCase = Md5Utils.md5(stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .toString()).toLowerCase();
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lowerCase);
            } catch (JSONException e4) {
                e4.printStackTrace();
            }
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String elapsedLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + (SystemClock.elapsedRealtime() - elapsedRealtime);
        return jSONObject;
    }

    /**
     * Nests a buildDeviceInfo result under one decoded key; z is passed as false, so the raw
     * identifier entry is never included here.
     */
    public static JSONObject buildOuterDeviceInfo(Context context, boolean z) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context, false, z));
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        return jSONObject;
    }

    /**
     * Identifier entries are on (z2 true) but the raw identifier entry is left out because z is
     * false.
     */
    public static JSONObject getDeviceInfo(Context context) {
        return buildDeviceInfoWithExtras(context, false);
    }

    /**
     * Returns the nested form from buildOuterDeviceInfo with identifier entries enabled.
     */
    public static JSONObject getDeviceInfoPlaceholder(Context context) {
        return buildOuterDeviceInfo(context, true);
    }

    /**
     * Forwards z as the first flag and always enables identifiers as the second.
     */
    public static JSONObject buildDeviceInfoWithExtras(Context context, boolean z) {
        return buildDeviceInfo(context, z, true);
    }

    /**
     * If the decoded key is present, its string value is AES-encrypted into another entry and the
     * original key is removed. Any failure is swallowed, and the object is returned as it stood at
     * that point, which may mean the put ran but the remove did not.
     */
    public static JSONObject getEncryptedParams(Context context) {
        JSONObject deviceInfo = getDeviceInfo(context);
        try {
            if (deviceInfo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AESUtils.encrypt(deviceInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "")));
                deviceInfo.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
        }
        return deviceInfo;
    }

    // Builds the static device entries once and refreshes the changing ones on every call.
    public static synchronized JSONObject buildCachedDeviceInfo(Context context, boolean z, boolean z2) {
        // The whole method is synchronized, so concurrent callers cannot interleave their changes
        // to cachedParams.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (context != null) {
            try {
                // Fixed entries are built only on the first call with a non-null context. No
                // method in this class clears cachedParams, so later changes to model, time zone
                // or screen size are not picked up.
                if (cachedParams == null) {
                    cachedParams = new JSONObject();
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getVersionCode());
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionCode(context, context.getPackageName()));
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils2.getVersionName(context, context.getPackageName()));
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelHelper.getChannel(context));
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Constants2.sdkAppKey);
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneName());
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getTimeZoneId());
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getScreenSize(context));
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }
                // Removing before the conditional put stops a raw identifier from an earlier call
                // with both flags set from staying after a later call passes false.
                cachedParams.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (z && z2) {
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceIdentifier(context));
                }
                // The encoded-identifier entry is cleared for the same reason, so it appears only
                // when z2 is true on this call.
                cachedParams.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (z2) {
                    String string = getDeviceIdentifier(context);
                    try {
                        // Encoding runs only when nothing is cached and the identifier is
                        // non-empty. If the identifier is empty, the current cachedOaid value is
                        // put, and org.json drops the key when that value is null.
                        if (TextUtils.isEmpty(cachedOaid) && !TextUtils.isEmpty(string)) {
                            cachedOaid = ComponentManager.Companion.getInstance().getMdidProvider().encodeDeviceId(string);
                        }
                        cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cachedOaid);
                    } catch (Exception e) {
                        // On an encoding failure the raw identifier is stored under the encoded
                        // key instead.
                        cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), string);
                    }
                }
                // Product id and channel name are fetched only while their entries are empty, so
                // once set they stay for later calls.
                if (TextUtils.isEmpty(cachedParams.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ComponentManager.Companion.getInstance().getAppProvider().getProductId());
                }
                if (TextUtils.isEmpty(cachedParams.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getChannelName());
                }
                // Network type is removed and put again on every call so each copy reflects the
                // current connection.
                cachedParams.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceInfo.getNetworkType(context));
                cachedParams.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelHelper.getChannel(context));
                // The OAID and CDID entries are not removed first, so values from an earlier call
                // remain when the info or a field is null now.
                MdidInfoBean mdidInfo = ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo();
                if (mdidInfo != null) {
                    if (mdidInfo.getOaid() != null) {
                        cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), resolveOaid(context));
                    }
                    if (mdidInfo.getCdid() != null) {
                        cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mdidInfo.getCdid());
                    }
                }
                // Resource info and timestamp are replaced each call, and one millis value feeds
                // both the entry and the hash.
                cachedParams.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ResourceInfo.getInstance().getInfo(AppCommonUtils.getApplication().getResources()));
                long currentTimeMillis = System.currentTimeMillis();
                cachedParams.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimeMillis);
                StringBuilder stringBuilder = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}) + Constants2.sdkAppKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (z2) {
                    stringBuilder.append(getDeviceIdentifier(context));
                }
                // Order here is prefix, app key, decoded text, optional identifier, a decoded
                // part, the timestamp and a final decoded part, which has fewer parts than the
                // buildDeviceInfo input.
                String lowerCase = Md5Utils.md5(stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(currentTimeMillis)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .toString()).toLowerCase();
                cachedParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lowerCase);
            } catch (JSONException e4) {
                e4.printStackTrace();
            }
        }
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        JSONObject jSONObject2;
        try {
            // The copy is made by serializing and parsing, so callers can change it freely. A
            // cache that is still null, as after a first call with a null context, gives an empty
            // object, and a parse failure returns the shared cache itself.
            jSONObject2 = cachedParams == null ? new JSONObject() : new JSONObject(cachedParams.toString());
        } catch (JSONException e3) {
            return cachedParams;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String elapsedLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + (elapsedRealtime2 - elapsedRealtime);
        return jSONObject2;
    }

    /**
     * Order is str2, str, two decoded parts, i, a decoded part, the inverted flag, "0", a decoded
     * part and the millis. For example, with i 3 and z true the number 3 is followed later by the
     * flag 0 and then the fixed 0.
     */
    public static String buildSignString(int i, String str, String str2, boolean z) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str2);
        stringBuilder.append(str);
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append(i);
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append(z ? 0 : 1);
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append("0");
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        stringBuilder.append(System.currentTimeMillis());
        return stringBuilder.toString();
    }

    /**
     * Wraps the payload with a 0 entry, an inverted flag (z true gives 0) and the payload itself.
     * If a put throws, the unwrapped input is returned instead.
     */
    public static JSONObject wrapPayload(JSONObject jSONObject, boolean z) {
        JSONObject jSONObject2 = new JSONObject();
        try {
            jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), z ? 0 : 1);
            jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
        } catch (final Exception e) {
            e.printStackTrace();
            jSONObject2 = jSONObject;
        }
        return jSONObject2;
    }

    /**
     * Bundle counterpart of wrapPayload with the same inverted flag; on an exception it returns
     * the input bundle unwrapped.
     */
    public static Bundle wrapEncryptedArgs(Bundle bundle, boolean z) {
        Bundle bundle2 = new Bundle();
        try {
            bundle2.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            bundle2.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), z ? 0 : 1);
            bundle2.putBundle(StringDecoder.decode(new byte[]{}, new byte[]{}), bundle);
        } catch (Exception e) {
            e.printStackTrace();
            bundle2 = bundle;
        }
        return bundle2;
    }

    /**
     * The leading part comes from pickVendorTag, which depends on the stored device id only when z
     * is true.
     */
    public static String buildSignedValue(int i, String str, boolean z) {
        return buildSignString(i, str, pickVendorTag(z), z);
    }

    /**
     * Arguments are passed into buildSignatureString in swapped places, so for ("a","b") the
     * result reads source, then "b", then "a", then the flag and time parts.
     */
    public static String buildSignatureWithSource(String str, String str2, boolean z) {
        return buildSignatureString(getSourceName(z), str, str2, z);
    }

    /**
     * Same layout as buildSignedValue, but it is led by getSourceName instead.
     */
    public static String buildSignedId(int i, String str, boolean z) {
        return buildSignString(i, str, getSourceName(z), z);
    }

    /**
     * It is led by the decoded text from getEmptySource, which ignores z.
     */
    public static String buildSignedToken(int i, String str, boolean z) {
        return buildSignString(i, str, getEmptySource(z), z);
    }

    /**
     * Source name follows the debug flag; unlike buildSignString there is no inverted flag and no
     * "0" part, only i and the millis between decoded parts.
     */
    public static String buildTokenString(int i, String str) {
        return getSourceName(DebugConfig.isDebug()) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    /**
     * When z is true and the stored id is non-empty, three substrings are checked in order and the
     * first match picks its decoded tag. Every other case falls back to the metric key.
     */
    public static String pickVendorTag(boolean z) {
        if (z) {
            String deviceId = PrefsStore2.getInstance().getDeviceId();
            if (!deviceId.isEmpty()) {
                return deviceId.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : deviceId.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : deviceId.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : Constants2.sdkMetricKey;
            }
        }
        return Constants2.sdkMetricKey;
    }

    /**
     * Returns an empty string when privacy data is not allowed. Debug builds return a non-empty
     * stored value first, and otherwise the value from DeviceInfo.getAppChannel is used.
     */
    public static String getDeviceIdentifier(Context context) {
        if (SettingsStore.getInstance().isPrivacyAllowed()) {
            if (DebugConfig.isDebug()) {
                String cachedId = MediaStoreKvStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(cachedId)) {
                    return cachedId;
                }
            }
            return DeviceInfo.getAppChannel(context);
        }
        return "";
    }

    public static String getChannelName() {
        return ComponentManager.Companion.getInstance().getAppProvider().getChannelName();
    }

    /**
     * Reads a decoded key from MediaStoreKvStore and yields null when nothing is stored.
     */
    public static String getCachedId() {
        return MediaStoreKvStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Release builds return the fixed Constants2.widthValue, and debug builds return the
     * configured int from SettingsStore.
     */
    public static int getVersionCode() {
        if (!DebugConfig.isDebug()) {
            return Constants2.widthValue;
        }
        return SettingsStore.getInstance().getConfigInt();
    }

    /**
     * The flag is ignored, so the result is the same decoded text on every call.
     */
    public static String getEmptySource(boolean z) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Null comes back unchanged, and so does a token that already contains the decoded marker. Any
     * other token gets the marker and the current millis appended, so repeated calls add the time
     * only once.
     */
    public static String appendTimestamp(String signedToken) {
        if (signedToken != null) {
            if (!signedToken.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return signedToken + StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
            }
        }
        return signedToken;
    }

    /**
     * The debug flag decides between the stored device id and the trace key before comparing with
     * a decoded constant.
     */
    public static boolean isTrustedSource() {
        return getSourceName(DebugConfig.isDebug()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * One decoded id value is replaced by another before the empty check. An empty id, or z false,
     * gives the trace key.
     */
    public static String getSourceOrDefault(boolean z) {
        if (z) {
            String deviceId = PrefsStore2.getInstance().getDeviceId();
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(deviceId)) {
                deviceId = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            if (!deviceId.isEmpty()) {
                return deviceId;
            }
        }
        return Constants2.sdkTraceKey;
    }

    /**
     * Same comparison pattern as isTrustedSource, made against a different decoded constant.
     */
    public static boolean isSourceEmpty() {
        return getSourceName(DebugConfig.isDebug()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isOfficialSource() {
        return getSourceName(DebugConfig.isDebug()).equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * With z true the stored id is used, or decoded text when it is empty; with z false the trace
     * key is returned.
     */
    public static String getSourceName(boolean z) {
        if (z) {
            String deviceId = PrefsStore2.getInstance().getDeviceId();
            if (!deviceId.isEmpty()) {
                return deviceId;
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return Constants2.sdkTraceKey;
    }

    public static void resetCachedOaid() {
        // Set to empty rather than null, which TextUtils.isEmpty treats the same, so the next
        // cached build encodes the identifier again.
        cachedOaid = "";
    }

    public static void setLegacyMode(boolean z) {
        // Takes effect on the next buildDeviceInfo call, and the cache already built is kept.
        legacyMode = z;
    }

    public static String prefixWithSource(String signedToken, boolean z) {
        // Plain concatenation of getSourceName(z) and the token, with no separator between them.
        return getSourceName(z) + signedToken;
    }

    public static String resolveOaid(Context context) {
        // Returns empty when privacy data is not allowed. Debug builds prefer a non-empty stored
        // value, and otherwise the Mdid provider's OAID is returned.
        if (SettingsStore.getInstance().isPrivacyAllowed()) {
            String oaid = DebugConfig.isDebug() ? MediaStoreKvStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), null) : "";
            return TextUtils.isEmpty(oaid) ? ComponentManager.Companion.getInstance().getMdidProvider().getMdidInfo().getOaid() : oaid;
        }
        return "";
    }
}
