/*
 * Keeps one shared map from string keys to AdSourceIDConfig, filled from AdConfigCache. init
 * creates the single instance on its first call and replaces that instance's map on every call.
 * getInstance throws IllegalStateException until init or loadConfigs has run, so one of those must
 * come first. reset clears the current map and then reloads it through loadConfigs. Lookups go
 * through getAdSourceConfig and getAdSourceIds, and both of them handle a null map.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdSourceConfigManager {
    /**
     * Stays null until init runs; getInstance treats null as "not initialized" and throws rather
     * than creating an instance.
     */
    private static AdSourceConfigManager instance;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * init replaces this map as a whole with whatever AdConfigCache.loadAdSourceConfigs returns,
     * so it can become null; both getters check for that.
     */
    private Map<String, AdSourceIDConfig> adSourceIds = new HashMap<>();

    private AdSourceConfigManager() {
    }

    /**
     * Never creates the instance. It only returns the one built by init, so calling it before init
     * or loadConfigs ends in the IllegalStateException below.
     */
    public static AdSourceConfigManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceConfigManager adSourceConfigManager = instance;
        if (adSourceConfigManager == null) {
            IllegalStateException e = new IllegalStateException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140399969L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140399969L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceConfigManager;
    }

    @Deprecated
    public static void init(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdSourceConfigManager();
        }
        instance.adSourceIds = AdConfigCache.loadAdSourceConfigs();
        Logger2.logDebug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + instance.adSourceIds.toString());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140399969L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same as init(null). It works without a Context because init never uses its argument.
     */
    public static void loadConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        init(null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140399969L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clearing changes the existing map object in place, so a caller still holding the map from
     * getAdSourceIds sees it emptied. loadConfigs then installs a separate map; it does not refill
     * the cleared one.
     */
    public static void reset() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceConfigManager adSourceConfigManager = instance;
        if (adSourceConfigManager != null) {
            adSourceConfigManager.adSourceIds.clear();
        }
        loadConfigs();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140399969L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null in two cases: no map is loaded, or the key is absent. Because of the
     * containsKey check, a key mapped to null also gives null, so callers cannot tell these cases
     * apart.
     */
    public AdSourceIDConfig getAdSourceConfig(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> map = this.adSourceIds;
        if (map == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140399969L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!map.containsKey(str)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140399969L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdSourceIDConfig config = this.adSourceIds.get(str);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140399969L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * When a map is loaded, the live map itself is returned, so a caller's changes affect later
     * getAdSourceConfig lookups. When no map is loaded, each call returns a new empty HashMap, so
     * anything written to it is lost.
     */
    public Map<String, AdSourceIDConfig> getAdSourceIds() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> map = this.adSourceIds;
        if (map == null) {
            HashMap<String, AdSourceIDConfig> emptyMap = new HashMap<>();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1712140399969L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return emptyMap;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140399969L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }
}
