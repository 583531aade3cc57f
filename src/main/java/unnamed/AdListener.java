package unnamed;

/** The SDK config's listener (AdConfig4.getListener): told whether the device query id came back, with the id. */
public interface AdListener {
    void onResult(boolean success, String queryId);
}
