package unnamed;

/** A module's callback of the ad cache monitor (AppCore.registerAdCache). */
public interface AdCacheCallback {
}
