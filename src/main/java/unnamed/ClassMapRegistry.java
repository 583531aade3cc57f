/*
 * Maps each of five fixed class pairs into ModuleRegistry, using the first class's canonical name
 * as the key and the second class itself as the value.
 */
package unnamed;

public class ClassMapRegistry {

    private static void registerClassPair(Class<?> clz1, Class<?> clz2) {
        String serviceName = clz1.getCanonicalName();
        String socketName = clz2.getCanonicalName();
        ModuleRegistry.register(serviceName, clz2);
    }

    public static void registerAll() {
        registerClassPair(AppComponent.class, AppInfoProvider.class);
        registerClassPair(DeviceInfo4.class, CityStartupTask.class);
        registerClassPair(MappedSourceThree.class, SdkDelegate.class);
        registerClassPair(UserManager.class, UserManager2.class);
        registerClassPair(KeyProvider.class, SdkKeyProvider.class);
    }
}
