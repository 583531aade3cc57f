package unnamed;

/** A host listener of the ad cache monitor (AppCore.bindAdCache). */
public interface AdCacheListener {
}
