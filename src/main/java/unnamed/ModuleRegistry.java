/*
 * Maps string keys to module classes and, on initAll, builds one AppContextHolder per registered
 * class, hands it the Application and stores it under the same key. register must run before
 * initAll for a class to be instantiated. get looks instances up by the requested class's
 * canonical name, so the registration key has to equal that name for the lookup to succeed.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistry {

    private static final Map<String, AppContextHolder> instances = new HashMap<>();
    private static final Map<String, Class<?>> classes = new HashMap<>();

    public static void initAll(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        // Once any instance exists, the call returns at once, so classes registered after a
        // successful initAll are not built. If every construction failed, the map stays empty and
        // a later call retries all of them.
        if (!instances.isEmpty()) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1712140400590L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        for (Map.Entry<String, Class<?>> entry : classes.entrySet()) {
            String key = entry.getKey();
            Class<?> value = entry.getValue();
            AppContextHolder appContextHolder = null;
            try {
                // Needs an accessible no-argument constructor. A construction failure, or a class
                // that is not an AppContextHolder, throws inside the try; the class is logged and
                // that key is skipped.
                appContextHolder = (AppContextHolder) value.newInstance();
            } catch (Exception e) {
                Logger2.logWarning(null, StringDecoder.decode(new byte[]{},new byte[]{}) + value + StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            if (appContextHolder != null) {
                appContextHolder.setApplication(application);
                instances.put(key, appContextHolder);
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400590L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }

    @Nullable
    public static <T extends AppContextHolder> T get(Class<T> cls) {
        long currentTimeMillis = System.currentTimeMillis();
        String canonicalName = cls.getCanonicalName();
        // Returns null when nothing is stored under the canonical name, including before initAll
        // has run.
        Object obj = instances.get(canonicalName);
        AppContextHolder appContextHolder = obj != null ? (AppContextHolder) obj : null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400590L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return (T) appContextHolder;
    }

    public static void register(String str, Class<?> cls) {
        long currentTimeMillis = System.currentTimeMillis();
        // A repeated key replaces the earlier class.
        classes.put(str, cls);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400590L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }
}
