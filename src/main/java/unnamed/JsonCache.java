/*
 * Keeps one JSON object as a string under a single key in a PreferenceStore created with the
 * application context. loadJson reads and parses that string and saveJson serialises the object
 * over it. Both methods use the same key, so each save fully replaces the previous cache.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 保存缓存到Json
 */
public class JsonCache {
    /**
     * The store is created with each instance, so AppCore.getApp() must already return the
     * application when a JsonCache is constructed.
     */
    private final PreferenceStore mPreferenceStore =
            new PreferenceStore(AppCore.getApp(), StringDecoder.decode(new byte[]{}, new byte[]{}));

    public JSONObject loadJson() {
        long startMethodTime_Emp = System.currentTimeMillis();
        String content = mPreferenceStore.getString(
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject json;
        // Missing or empty stored content yields a fresh empty object, so a first load before any
        // save never returns null.
        if (TextUtils.isEmpty(content)) {
            json = new JSONObject();
        } else {
            try {
                json = new JSONObject(content);
            } catch (JSONException e) {
                e.printStackTrace();
                json = null;
            }
        }
        
        long endMethodTime_Dep = System.currentTimeMillis() - startMethodTime_Emp;
        if (endMethodTime_Dep > 1712140400185L) {
            String result_Pu = endMethodTime_Dep + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(result_Pu);
        }
        return json;
    }

    public void saveJson(JSONObject cacheJson) {
        long startMethodTime_Emp = System.currentTimeMillis();
        // cacheJson must be non-null, since toString is called on it directly.
        mPreferenceStore.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheJson.toString());

        long endMethodTime_Dep = System.currentTimeMillis() - startMethodTime_Emp;
        if (endMethodTime_Dep > 1712140400185L) {
            String result_Pu = endMethodTime_Dep + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(result_Pu);
        }
    }
}
