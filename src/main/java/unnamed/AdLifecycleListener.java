package unnamed;

/**
 * 广告生命周期监听
 */
public interface AdLifecycleListener {
}
