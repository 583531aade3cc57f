/*
 * Builds the JSON bodies that a report request sends. buildReportJson gathers device, app, channel
 * and user fields from the registered AppComponent and UserManager. buildRequestJson adds that
 * report to a caller's object under one key, then nests the whole object under another key through
 * wrapObject. The device id, IMEI and MAC pass through StringCipher before they are stored, and
 * the device id is also stored through Convert. The getStatus* getters each pick one of four
 * decoded strings by the config's mode, read through getSdkConfig. Every key and literal comes
 * from StringDecoder.decode.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportJsonUtils {

    /**
     * Holds the same value as DEFAULT_CODE, so code comparing against either constant behaves
     * identically.
     */
    @Deprecated
    public static final int LEGACY_CODE = 0;
    public static final int DEFAULT_CODE = 0;

    /**
     * Changes the caller's object in place and then wraps it. The report from buildReportJson is
     * added to object, and object itself is then nested by wrapObject, so the result has two
     * levels and the caller's instance also gains the report key. A null object throws
     * NullPointerException out of this method, because only JSONException is caught.
     */
    public static JSONObject buildRequestJson(JSONObject object, Context context) {
        long start = System.currentTimeMillis();
        try {
            object.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}), buildReportJson(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject result = wrapObject(object);
        long duration = System.currentTimeMillis() - start;
        // The print runs only when the elapsed milliseconds exceed this constant. The same check
        // ends every method below, and it never changes a return value.
        if (duration > 1712140400578L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        }
        return result;
    }

    // Concatenates the parts and appends a separator, a key and the current time.
    public static String buildToken(String param1, String param2, String param3) {
        long start = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(param1);
        builder.append(param2);
        builder.append(param3);
        // indexOf returns -1 when the decoded marker is absent from the three joined parts, which
        // selects the first separator below; a match at any position selects the second. A null
        // part is appended as the text "null" and takes part in this search.
        int marker = builder.indexOf(StringDecoder.decode(
            new byte[] {},
            new byte[] {}));
        builder.append(marker == -1 ? 
            StringDecoder.decode(new byte[] {}, 
                new byte[] {}) : 
            StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        // The trailing currentTimeMillis makes two calls with the same arguments give different
        // tokens unless they fall in the same millisecond.
        String token = builder.append(StringDecoder.decode(new byte[] {},
            new byte[] {}))
            .append(System.currentTimeMillis())
            .toString();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400578L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        }
        return token;
    }

    /**
     * Returns a new object holding array under a decoded key. Any exception is swallowed, leaving
     * an empty object. A null array also yields an empty object, because org.json's put removes
     * the key for a null value.
     */
    public static JSONObject wrapArray(JSONArray array) {
        long start = System.currentTimeMillis();
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(new byte[] {}, 
                    new byte[] {}), 
                array);
        } catch (Exception ignored) {
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400578L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        }
        return result;
    }

    /**
     * Nests object under a decoded key in a fresh JSONObject. The child is held by reference, so
     * later changes to object show through the result.
     */
    public static JSONObject wrapObject(JSONObject object) {
        long start = System.currentTimeMillis();
        JSONObject result = new JSONObject();
        try {
            result.put(StringDecoder.decode(new byte[] {},
                new byte[] {}), 
                object);
        } catch (Exception ignored) {
            // On failure the input object is returned unwrapped, whereas wrapArray returns an
            // empty object, so callers may receive either shape.
            result = object;
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400578L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        }
        return result;
    }

    /**
     * Returns null for a null json, for a missing key, or when the value under the decoded key is
     * not a JSONObject, since optJSONObject returns null in the last two cases.
     */
    @Nullable
    public static JSONObject optChildObject(JSONObject json) {
        long start = System.currentTimeMillis();
        JSONObject result = null;
        if (json != null) {
            result = json.optJSONObject(StringDecoder.decode(new byte[] {},
                new byte[] {}));
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400578L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        }
        return result;
    }

    /**
     * Maps the config's mode to one of four decoded titles. Modes 0, 2 and 3 each have a branch,
     * and every other value, including 1 and negatives, falls to the last. For example, mode 1
     * fails all three tests and returns the else string. The six getters below repeat this
     * four-way selection with their own strings.
     */
    public static String getStatusTitle() {
        long start = System.currentTimeMillis();
        AppComponent config = getSdkConfig();
        String title;
        if (config.getMode() == 0) {
            title = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else if (config.getMode() == 2) {
            title = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else if (config.getMode() == 3) {
            title = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else {
            title = StringDecoder.decode(new byte[] {},
                new byte[] {});
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400578L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        }
        return title;
    }

    /**
     * Same selection as getStatusTitle with a different string set; for example, mode 3 takes the
     * third branch and mode 7 the last.
     */
    public static String getStatusValue() {
        long start = System.currentTimeMillis();
        AppComponent config = getSdkConfig();
        String value;
        if (config.getMode() == 0) {
            value = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else if (config.getMode() == 2) {
            value = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else if (config.getMode() == 3) {
            value = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else {
            value = StringDecoder.decode(new byte[] {},
                new byte[] {});
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400578L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        }
        return value;
    }

    /**
     * Same four-way mode selection. getMode is read once per test, so a mode of 4 is compared
     * three times before the default branch is taken.
     */
    public static String getStatusSummary() {
        long start = System.currentTimeMillis();
        AppComponent config = getSdkConfig();
        String summary;
        if (config.getMode() == 0) {
            summary = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else if (config.getMode() == 2) {
            summary = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else if (config.getMode() == 3) {
            summary = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else {
            summary = StringDecoder.decode(new byte[] {},
                new byte[] {});
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400578L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        }
        return summary;
    }

    /**
     * Mode 0, 2 and 3 each return a distinct decoded message; all other modes share the final one.
     */
    public static String getStatusMessage() {
        long start = System.currentTimeMillis();
        AppComponent config = getSdkConfig();
        String message;
        if (config.getMode() == 0) {
            message = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else if (config.getMode() == 2) {
            message = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else if (config.getMode() == 3) {
            message = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else {
            message = StringDecoder.decode(new byte[] {},
                new byte[] {});
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400578L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        }
        return message;
    }

    /**
     * Same mode selection; mode 1 is not tested explicitly and returns the default description.
     */
    public static String getStatusDesc() {
        long start = System.currentTimeMillis();
        AppComponent config = getSdkConfig();
        String desc;
        if (config.getMode() == 0) {
            desc = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else if (config.getMode() == 2) {
            desc = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else if (config.getMode() == 3) {
            desc = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else {
            desc = StringDecoder.decode(new byte[] {},
                new byte[] {});
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400578L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        }
        return desc;
    }

    /**
     * Same mode selection, returning a decoded hint for modes 0, 2 and 3, or the default.
     */
    public static String getStatusHint() {
        long start = System.currentTimeMillis();
        AppComponent config = getSdkConfig();
        String hint;
        if (config.getMode() == 0) {
            hint = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else if (config.getMode() == 2) {
            hint = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else if (config.getMode() == 3) {
            hint = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else {
            hint = StringDecoder.decode(new byte[] {},
                new byte[] {});
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400578L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        }
        return hint;
    }

    /**
     * Last of the mode-keyed getters, following the same branch order as the others.
     */
    public static String getStatusLabel() {
        long start = System.currentTimeMillis();
        AppComponent config = getSdkConfig();
        String label;
        if (config.getMode() == 0) {
            label = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else if (config.getMode() == 2) {
            label = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else if (config.getMode() == 3) {
            label = StringDecoder.decode(new byte[] {},
                new byte[] {});
        } else {
            label = StringDecoder.decode(new byte[] {},
                new byte[] {});
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400578L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        }
        return label;
    }

    /**
     * Returns an empty object when context is null. Otherwise fields are added in order inside one
     * outer try. An exception from any unguarded put or config call stops the rest but keeps the
     * fields already added, and a null config leaves the object empty. The device id, IMEI and MAC
     * steps have their own catches and cannot stop the later fields.
     */
    public static JSONObject buildReportJson(Context context) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        AppComponent config = ModuleRegistry.get(AppComponent.class);
        UserManager userManager = ModuleRegistry.get(UserManager.class);
        if (context != null) {
            try {
                String deviceId;
                // A fixed-id configuration replaces the real id with a decoded constant. Otherwise
                // the configured id is used, falling back to DeviceInfo2.getUserAgent when it is
                // null or empty.
                if (config.useFixedDeviceId()) {
                    deviceId = StringDecoder.decode(new byte[] {},
                        new byte[] {});
                } else {
                    deviceId = config.getDeviceId();
                    if (TextUtils.isEmpty(deviceId)) {
                        deviceId = DeviceInfo2.getUserAgent(context);
                    }
                }
                try {
                    // The same id is stored twice, once through StringCipher and once through
                    // Convert. An empty id stores an empty string under both keys rather than
                    // leaving them out.
                    json.put(StringDecoder.decode(new byte[] {},
                        new byte[] {}), 
                        !TextUtils.isEmpty(deviceId) ? StringCipher.encrypt(deviceId) : "");
                    json.put(StringDecoder.decode(new byte[] {},
                        new byte[] {}), 
                        !TextUtils.isEmpty(deviceId) ? Convert.encode(deviceId) : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The IMEI step has its own catch, so a failure reading or encrypting it
                    // leaves out only its key, and the later fields are still added.
                    String imeiStr = DeviceInfo2.getImei(context);
                    json.put(StringDecoder.decode(new byte[] {},
                        new byte[] {}), 
                        !TextUtils.isEmpty(imeiStr) ? StringCipher.encrypt(imeiStr) : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Stores a decoded constant rather than a value read from the device or config.
                json.put(StringDecoder.decode(new byte[] {},
                        new byte[] {}), 
                    StringDecoder.decode(new byte[] {},
                        new byte[] {}));
                json.put(StringDecoder.decode(new byte[] {},
                        new byte[] {}), 
                    config.getProductId());
                json.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}), 
                    config.getChannel());
                json.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}), 
                    config.getSubChannel());
                json.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}), 
                    config.getSdkVersionName());
                json.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}), 
                    config.getSDKVersionCode());
                // The version name is looked up for the running package, while the version code on
                // the next put comes from config.
                json.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    PackageUtils.getVersionName(context, context.getPackageName()));
                json.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}), 
                    config.getAppVersionCode());
                json.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}), 
                    config.getAppName());
                try {
                    // Unlike the device id and IMEI, an empty MAC leaves the key out entirely
                    // instead of storing an empty string.
                    String macAddress = config.getMacAddress();
                    if (!TextUtils.isEmpty(macAddress)) {
                        json.put(StringDecoder.decode(new byte[] {},
                            new byte[] {}), 
                            StringCipher.encrypt(macAddress));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // URL-encoding uses a charset named by a decoded string. An unsupported name
                // throws UnsupportedEncodingException, which the outer catch takes, so every later
                // field is skipped.
                String userAgent = config.getUserAgent();
                json.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}), 
                    TextUtils.isEmpty(userAgent) ? "" : 
                        URLEncoder.encode(userAgent, 
                            StringDecoder.decode(new byte[] {},
                                new byte[] {})));
                json.put(StringDecoder.decode(new byte[] {},
                        new byte[] {}), 
                    Build.BRAND);
                json.put(StringDecoder.decode(new byte[] {},
                        new byte[] {}), 
                    Build.MANUFACTURER);
                json.put(StringDecoder.decode(new byte[] {},
                        new byte[] {}), 
                    Build.MODEL);
                json.put(StringDecoder.decode(new byte[] {},
                        new byte[] {}), 
                    Build.VERSION.RELEASE);
                json.put(StringDecoder.decode(new byte[] {},
                        new byte[] {}), 
                    context.getPackageName());
                // The tag key appears only when the tag is non-empty.
                if (!TextUtils.isEmpty(config.getExtraTag())) {
                    json.put(StringDecoder.decode(new byte[] {},
                        new byte[] {}), 
                        config.getExtraTag());
                }
                // The user id is added only when the registry returns a UserManager and that
                // manager has a current UserInfo; config gets no such null check.
                if (userManager != null) {
                    UserInfo userInfo = userManager.getUserInfo();
                    if (userInfo != null) {
                        json.put(StringDecoder.decode(new byte[] {},
                            new byte[] {}), 
                            userInfo.getUserId());
                    }
                }
                // This put comes last. With org.json a null value removes the key, so null extra
                // params leave no entry.
                json.put(StringDecoder.decode(new byte[] {},
                    new byte[] {}), 
                    config.getExtraParams());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400578L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        }
        return json;
    }

    /**
     * Uses the same configured-id then DeviceInfo2 fallback as buildReportJson but ignores
     * useFixedDeviceId, so the two can return different ids when that flag is set. Nothing here is
     * caught, so the registry must return a non-null AppComponent.
     */
    public static String getDeviceId(Context context) {
        long start = System.currentTimeMillis();
        String deviceId = ModuleRegistry.get(AppComponent.class).getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfo2.getUserAgent(context);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400578L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        }
        return deviceId;
    }

    /**
     * The single lookup point for the status getters. Each getter calls it once per call, and
     * nothing is cached between calls.
     */
    private static AppComponent getSdkConfig() {
        long start = System.currentTimeMillis();
        AppComponent config = ModuleRegistry.get(AppComponent.class);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140400578L) {
            System.out.println(duration + StringDecoder.decode(new byte[] {}, 
                new byte[] {}));
        }
        return config;
    }
}
