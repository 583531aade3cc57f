/*
 * Uses a dynamic proxy to record the name of every AdEventListener method that gets called, and
 * lets tests ask whether a set of callbacks all arrived.
 */
package unnamed;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Test helper: an AdEventListener that records the names of the callbacks it gets. */
final class AdEvents {
    final List<String> names = new ArrayList<>();
    final AdEventListener listener = (AdEventListener) Proxy.newProxyInstance(
            AdEventListener.class.getClassLoader(), new Class<?>[]{AdEventListener.class}, (proxy, method, args) -> {
                names.add(method.getName());
                return null;
            });

    /**
     * Order and repeats don't matter, and an empty argument list returns true.
     */
    boolean got(String... callbacks) {
        for (String callback : callbacks) {
            if (!names.contains(callback)) {
                return false;
            }
        }
        return true;
    }
}
