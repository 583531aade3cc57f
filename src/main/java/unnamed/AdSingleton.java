/*
 * Provides one AdSingleton through the holder idiom. INSTANCE is built when SingletonHolder is
 * first initialized, which happens on the first getInstance call, under the JVM's
 * class-initialization lock.
 */
package unnamed;

/**
 * 单例类
 */
public class AdSingleton extends BaseSingleton {

    private AdSingleton(){
        super();
    }

    public static AdSingleton getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static final AdSingleton INSTANCE = new AdSingleton();

        private SingletonHolder() {
        }

        public static AdSingleton getInstance() {
            return INSTANCE;
        }
    }
}
