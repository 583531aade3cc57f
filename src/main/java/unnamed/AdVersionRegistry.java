/*
 * Registers a fixed set of string keys, each mapped to an AdVersion constant in the static block.
 * Two lookups are built on that map. getTargetInfo builds a new TargetInfo from the AdVersion's
 * own code and name and never returns null. loadTargetInfo takes the code and name from
 * AdConfigLoader and keeps the result in a shared static cache. preloadAll runs loadTargetInfo for
 * every registered key, so later calls are cache hits.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

public class AdVersionRegistry {

    public static final String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Filled once in the static block. Its keys decide which keys both lookup methods accept.
     */
    public static final Map<String, AdVersion> versionMap = new HashMap<>();
    /**
     * Only loadTargetInfo writes here, and only successful loads are stored. A null result is not
     * cached, so a later call asks AdConfigLoader again.
     */
    public static final Map<String, TargetInfo> targetCache = new HashMap<>();

    static {
        // Fifteen entries are added. If two decoded keys were equal, the later put would replace
        // the earlier one.
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJ);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.GDT);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.KuaiShou);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MOBVISTA);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.BAIDU);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Sigmob);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Vloveplay);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.MUSTANG);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.CSJMediation);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TopOn);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.Bingomobi);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.OPPO);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.VIVO);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.TANX);
        versionMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdVersion.ZJ);

    }

    public static void preloadAll() {
        long m = System.currentTimeMillis();
        // The returned values are discarded; the only effect is filling targetCache for keys whose
        // source info exists.
        for (String key : versionMap.keySet()) {
            loadTargetInfo(key);
        }
        long m1 = System.currentTimeMillis() - m;
        if (m1 > 1712140400006L) {
            System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @NonNull
    public static TargetInfo getTargetInfo(String key) {
        long m = System.currentTimeMillis();
        // For an unknown key this object is returned untouched, with code 0 and name null. This
        // method never reads or writes targetCache.
        TargetInfo info = new TargetInfo();
        AdVersion adVersion = versionMap.get(key);
        if (adVersion == null) {
            long m1 = System.currentTimeMillis() - m;
            if (m1 > 1712140400006L) {
                System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return info;
        }
        info.code = adVersion.getTargetCode();
        info.name = adVersion.getTargetName();
        long m2 = System.currentTimeMillis() - m;
        if (m2 > 1712140400006L) {
            System.out.println(m2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    /**
     * 读取目标信息（缓存+实时加载）
     */
    public static TargetInfo loadTargetInfo(String key) {
        long m = System.currentTimeMillis();
        // Checking the registry first means keys outside versionMap never reach AdConfigLoader or
        // the cache.
        AdVersion adVersion = versionMap.get(key);
        if (adVersion == null) {
            long m1 = System.currentTimeMillis() - m;
            if (m1 > 1712140400006L) {
                System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (targetCache.containsKey(key)) {
            // A hit returns the cached instance itself. Because its fields are public, a change
            // made by one caller is seen by every later caller.
            TargetInfo cachedInfo = targetCache.get(key);
            long m2 = System.currentTimeMillis() - m;
            if (m2 > 1712140400006L) {
                System.out.println(m2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return cachedInfo;
        }
        // A null result returns null without caching, so the key is retried on the next call.
        AdSourceInfo sourceInfo = AdConfigLoader.getInfo(key);
        if (sourceInfo == null) {
            long m3 = System.currentTimeMillis() - m;
            if (m3 > 1712140400006L) {
                System.out.println(m3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        TargetInfo info = new TargetInfo();
        // The code and name come from the source info here, not from AdVersion. For the same key,
        // this method and getTargetInfo can therefore return different values.
        info.code = sourceInfo.sourceType;
        info.name = sourceInfo.sourceName;
        targetCache.put(key, info);
        long m4 = System.currentTimeMillis() - m;
        if (m4 > 1712140400006L) {
            System.out.println(m4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    // SOURCE 信息容器
    public static final class TargetInfo {
        /**
         * Both fields are public and mutable; the getters only return them.
         */
        public int code;
        public String name;

        public String getName() {
            long m = System.currentTimeMillis();
            String name1 = name;
            long m1 = System.currentTimeMillis() - m;
            if (m1 > 1712140400006L) {
                System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return name1;
        }

        public int getCode() {
            long m = System.currentTimeMillis();
            int code1 = code;
            long m1 = System.currentTimeMillis() - m;
            if (m1 > 1712140400006L) {
                System.out.println(m1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return code1;
        }
    }
}
