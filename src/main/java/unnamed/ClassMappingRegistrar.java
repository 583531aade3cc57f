/*
 * Fills ModuleRegistry with interface-to-implementation pairs. registerAll passes five fixed pairs
 * to registerMapping, which registers each implementation class under the canonical name of its
 * interface.
 */
package unnamed;

/**
 * 类映射注册器
 */
public class ClassMappingRegistrar {

    /**
     * 以接口类的规范名注册对应的实现类
     */
    private static void registerMapping(Class<?> interfaceClass, Class<?> implClass) {
        // getCanonicalName returns null for local and anonymous classes, which would pass a null
        // name to ModuleRegistry.register.
        long startMillis = System.currentTimeMillis();
        String interfaceName = interfaceClass.getCanonicalName();
        String implName = implClass.getCanonicalName();
        ModuleRegistry.register(interfaceName, implClass);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712140400439L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 注册所有的映射关系
     */
    public static void registerAll() {
        long startMillis = System.currentTimeMillis();
        // Each pair uses a different interface class, so no name is registered twice within one
        // call.
        registerMapping(AuthPayApi.class, AliAuthPayHelper.class);
        registerMapping(AppKeys.class, InnerBuyDelegate.class);
        registerMapping(ReportTag.class, AppInitializer3.class);
        registerMapping(AppLifecycleCallback.class, AppDataManager.class);
        registerMapping(AdConfigService.class, WxAuthPayManager.class);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1712140400439L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
