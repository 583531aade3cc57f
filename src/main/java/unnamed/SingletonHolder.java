/*
 * Lazily creates one shared EventReporter using double-checked locking on a volatile field.
 * createInstance looks up AppComponent in ModuleRegistry and instantiates its implementation class
 * reflectively. It falls back to EventTracker3 when the component is disabled, names no class, or
 * instantiation throws. Both methods time themselves and print only past a fixed threshold.
 */
package unnamed;

public class SingletonHolder {

    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock.
     */
    private static volatile EventReporter instance = null;

    public static EventReporter getInstance() {
    long startTime = System.currentTimeMillis();
    try {
           if (instance == null) {
            synchronized (EventReporter.class) {
                // The second check stops a thread that waited on the lock from replacing an
                // instance another thread just created.
                if (instance == null) {
                    createInstance();
                }
            }
        }
        return instance;
    } finally {
        // Prints the elapsed time only when it exceeds the fixed threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400270L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

    /**
     * Called only from inside getInstance's synchronized block, so it runs at most once per
     * successful creation.
     */
    private static void createInstance() {
    long startTime = System.currentTimeMillis();
    try {
           AppComponent appComponent = ModuleRegistry.get(AppComponent.class);

        if (appComponent.isDisabled() || appComponent.getImplementationClass() == null) {
            instance = new EventTracker3();
            return;
        }

        Class<? extends EventReporter> implementationClass = appComponent.getImplementationClass();
        try {
            // newInstance needs an accessible no-argument constructor. Any exception, including
            // one thrown by that constructor, leads to the fallback.
            instance = implementationClass.newInstance();
        } catch (Exception ex) {
            instance = new EventTracker3();
        }
    } finally {
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400270L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}

}
