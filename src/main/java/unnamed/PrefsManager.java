/*
 * Provides one shared instance, created lazily, that hands out AlarmScheduler stores by name. Each
 * store is cached, so repeated calls with the same name return the same object. A store is built
 * from the package name, a decoded infix and the requested name.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * 偏好设置管理器
 */
public class PrefsManager {

    private static final String NAME_INFIX = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 单例实例
    private static PrefsManager sInstance;

    // 获取单例实例
    public static PrefsManager getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        // Only the first caller's context is used; contexts passed later are ignored.
        if (sInstance == null) {
            sInstance = new PrefsManager(context);
        }
        PrefsManager instance = sInstance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    // 构造函数
    private PrefsManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The application context is preferred so the singleton does not hold on to an Activity;
        // the given context is used only when it has none.
        this.appContext = applicationContext != null ? applicationContext : context;
    }

    // 上下文
    private Context appContext;

    // 偏好设置缓存
    private HashMap<String, AlarmScheduler> prefsCache = new HashMap<>();

    // 获取指定名称的偏好设置存储
    public AlarmScheduler getStore(String name) {
        long startTime = System.currentTimeMillis();
        // A null or empty name returns null and caches nothing.
        if (TextUtils.isEmpty(name)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400121L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AlarmScheduler store;
        // The lock on the cache makes concurrent callers share one store per name instead of
        // building two.
        synchronized (prefsCache) {
            store = prefsCache.get(name);
            if (store == null) {
                // Example: for name "ads" the store gets packageName + NAME_INFIX + "ads".
                store = new AlarmScheduler(appContext, appContext.getPackageName() + NAME_INFIX + name);
                prefsCache.put(name, store);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400121L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return store;
    }
}
