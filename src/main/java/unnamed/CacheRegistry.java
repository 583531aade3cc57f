/*
 * Keeps one process-wide map from string keys to AdPositionConfig entries, created lazily by
 * getInstance, filled through putEntry and read back through getEntry. The map lives only in
 * memory, so entries last as long as the singleton does. Each method times itself and prints past
 * a threshold the same way CacheHelper does.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

public class CacheRegistry {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile CacheRegistry instance=null;
    private LinkedTreeMap<String, AdPositionConfig> local= new LinkedTreeMap<>();

    public static CacheRegistry getInstance(){
        long _t1=System.currentTimeMillis();
        if(instance==null){
            synchronized (CacheRegistry.class){
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two instances.
                if(instance==null){
                    instance=new CacheRegistry();
                }
            }
        }
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400031L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public AdPositionConfig getEntry(String key) {
        long _t1=System.currentTimeMillis();
        // A null or empty key returns null without touching the map; putEntry makes no such check
        // on its key.
        if(TextUtils.isEmpty(key)) {
            long _t2=System.currentTimeMillis();
            if(_t2-_t1> 1712140400031L){
                System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }else {
            AdPositionConfig val = local.get(key);
            long _t2=System.currentTimeMillis();
            if(_t2-_t1> 1712140400031L){
                System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return val;
        }
    }

    public void putEntry(String key, AdPositionConfig value) {
        long _t1=System.currentTimeMillis();
        local.put(key, value);
        long _t2=System.currentTimeMillis();
        if(_t2-_t1> 1712140400031L){
            System.out.println((_t2-_t1)+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
