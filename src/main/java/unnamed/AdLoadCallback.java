package unnamed;

/**
 * Answer of AdLoadManager3.loadAd: the highest-priced fresh ad of the position (id, price, ...), or null.
 */
public interface AdLoadCallback {

    void onResult(TimedValues result);
}
