package unnamed;

/**
 * Makes the load channel of one ad network, sized for that network.
 */
public interface AdSlotProvider {

    AdChannel createSlot(String adUnitId);

    int getMaxSize(String adUnitId);
}
