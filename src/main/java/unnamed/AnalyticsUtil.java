/*
 * Static helpers that build small JSON objects from app and device values and hand them to the
 * shared EventTracker. They also include pure helpers that pick between two ints, normalize the
 * device manufacturer string, and copy or merge JSON keys. sendReport and sendDeviceInfo pass
 * their object to EventTracker.saveData, while sendAppInfo uses EventTracker.report. The class
 * keeps no state of its own, and each call reads AppCore, AppUtils or Build afresh.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsUtil {


    /**
     * Hands the caller's object straight to the tracker singleton without copying or checking it,
     * so a null argument is passed on unchanged.
     */
    public static void sendReport(JSONObject data) {
        long startTime = System.currentTimeMillis();
        EventTracker.getInstance().saveData(data);
        long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400183L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

    }

    public static void sendDeviceInfo() {
        long startTime = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        // A JSONException from any put skips the remaining puts, but the partly filled object is
        // still saved because the save call sits outside the try.
        try {
            // App id and channel name are each written twice under separately decoded keys, and if
            // two keys decode to the same string the later put overwrites the earlier one.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppCore.getAppId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppCore.getAppId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppCore.getChannelName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppCore.getChannelName());
            // Version code and SDK_INT are stored as ints, not strings.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppVersionCode());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventTracker.getInstance().saveData(json);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400183L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns alternative when mode is 0 or 2 and defaultValue for every other mode, so
     * chooseValue(2, 5, 9) gives 9 and chooseValue(1, 5, 9) gives 5; chooseValueIfNotZeroOrTwo
     * returns the opposite choice.
     */
    public static int chooseValue(int mode, int defaultValue, int alternative) {
        long startTime = System.currentTimeMillis();
        int result = mode == 0 || mode == 2 ? alternative : defaultValue;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400183L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void sendAppInfo() {
        long startTime = System.currentTimeMillis();
        // Unlike the other senders, the object goes to EventTracker.report, and only when every
        // put succeeded, because the report call sits inside the try.
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppCore.getAppId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppCore.getChannelName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppUtils.getAppName());

            EventTracker.getInstance().report(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400183L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Maps a few known manufacturer names to another brand value
    public static String getNormalizedBrand() {
        long startTime = System.currentTimeMillis();
        String brand = Build.MANUFACTURER;
        // A null manufacturer is replaced with a decoded fallback instead of being trimmed, so
        // trim is never called on null.
        if (brand == null){
            brand = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            brand = brand.trim();
        }
        // Any exception during mapping is swallowed, and the trimmed brand is returned unchanged.
        try {
            // A blank brand skips the mapping, and each comparison ignores case against the
            // trimmed value; the first match wins, so at most one replacement happens.
            if (!TextUtils.isEmpty(brand)) {

                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
        }catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400183L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return brand;
    }


    /**
     * Copies every source entry into target, first removing at most one target key that equals the
     * source key ignoring case, so source {"ID":1} and target {"id":0} give target {"ID":1}; an
     * empty source key removes nothing and is simply put.
     */
    public static void mergeJson(JSONObject source, JSONObject target) {
        long startTime = System.currentTimeMillis();
        // A null source or target throws inside the try and ends the merge silently, leaving
        // target partly updated.
        try {
            Iterator<String> sourceKeys = source.keys();
            while (sourceKeys.hasNext()) {
                String key = sourceKeys.next();
                Iterator<String> targetKeys = target.keys();
                while (targetKeys.hasNext()) {
                    String targetKey = targetKeys.next();
                    // Drop a key that differs only in case before putting the new value
                    if (!TextUtils.isEmpty(key) && key.toLowerCase().equals(targetKey.toLowerCase())) {
                        // The break stops the target key iterator right after the removal, so next
                        // is never called on an iterator over a map that has just changed.
                        target.remove(targetKey);
                        break;
                    }
                }

                target.put(key, source.get(key));
            }
        }catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400183L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns defaultValue when mode is 0 or 2 and alternative otherwise, so (2, 5, 9) gives 5 and
     * (1, 5, 9) gives 9.
     */
    public static int chooseValueIfNotZeroOrTwo(int mode, int defaultValue, int alternative) {
        long startTime = System.currentTimeMillis();
        int result = mode == 0 || mode == 2 ? defaultValue : alternative;
        long elapsed = System.currentTimeMillis() - startTime;

            if (elapsed > 1712140400183L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        return result;
    }

    /**
     * Plain overwriting copy without case folding; a null source returns early, while a null
     * target throws inside the try and is swallowed.
     */
    public static void copyJson(JSONObject source, JSONObject target) {
        long startTime = System.currentTimeMillis();
        if (source == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400183L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A key of the same name in target is overwritten, but keys that differ only in
                // case end up side by side, unlike in mergeJson.
                target.put(key, source.get(key));
            }
        } catch(Exception e) {

            }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400183L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }



}
