package unnamed;

/** Answer of AdConfigLoader.fetchAd: whether the ad network's adapter is ready, with its message. */
public interface AdCallback3 {
    void onComplete(boolean success, String message);
}
