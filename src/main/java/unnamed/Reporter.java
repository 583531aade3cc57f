package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class Reporter {

    public static void reportText(final String msg) {
        try {
            JSONObject propertyItem = new JSONObject();
            propertyItem.put(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            SensorsAnalyticsHelper.setProfile(propertyItem, false);
        } catch (Exception ignored) {
        }
    }

    public static void reportTag(String tag) {
        JSONObject contentJson = new JSONObject();
        try {
            contentJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tag);
            SensorsAnalyticsHelper.setProfile(contentJson, false);
        } catch (JSONException ignored) {
        }

    }


    public static void reportNonEmpty(String item) {
        if (TextUtils.isEmpty(item)) {
            return;
        }

        try {
            JSONObject propertyItem = new JSONObject();
            propertyItem.put(StringDecoder.decode(new byte[]{}, new byte[]{}), item);
            SensorsAnalyticsHelper.setProfile(propertyItem, false);
        } catch (Exception ignored) {
        }
    }

    public static void reportFlag(boolean isOpen) {
        try {
            JSONObject propertyItem = new JSONObject();
            propertyItem.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isOpen);
            SensorsAnalyticsHelper.setProfile(propertyItem, false);
        } catch (JSONException ignored) {
        }
    }

    public static void reportNetworkState() {

        try {
            final String value;
            if (DeviceFilter.isFullyCompatible(AppCommonUtils.getApplication())) {
                value = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (SettingsStore.getInstance().isReadyForAccess()) {
                value = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                value = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            JSONObject propertyItem = new JSONObject();
            propertyItem.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            SensorsAnalyticsHelper.setProfile(propertyItem, false);
        } catch (Exception ignored) {
        }

    }
}
