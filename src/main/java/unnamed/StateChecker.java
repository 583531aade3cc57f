/*
 * Wraps one AdConfig3 and reports whether its adReqFreqConfig has highPriceBackendNotify set to 1.
 */
package unnamed;

public class StateChecker {
    private final AdConfig3 state;

    public StateChecker(AdConfig3 adConfig3) {
        this.state = adConfig3;
    }

    /**
     * Returns false when the config is null, when adReqFreqConfig is null, or when
     * highPriceBackendNotify is any value other than 1 (for example 0 or 2). The checks
     * short-circuit from left to right, so a field is read only after its parent is known to be
     * non-null.
     */
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        AdConfig3 adConfig3 = getState();
        boolean ready = true;
        if (adConfig3 == null || getState().adReqFreqConfig == null || getState().adReqFreqConfig.highPriceBackendNotify != 1) {
            ready = false;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400082L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Returns the reference fixed at construction; it may be null.
     */
    public AdConfig3 getState() {
        long currentTimeMillis = System.currentTimeMillis();
        AdConfig3 adConfig3 = this.state;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400082L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig3;
    }
}
