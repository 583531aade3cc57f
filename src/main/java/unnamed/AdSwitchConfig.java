package unnamed;

/**
 * Which bidding-test mode the ad engine runs in: basic, capped at a max price, an alternative chain,
 * or only below a threshold price. Nothing in this code sets a mode, so it stays basic.
 */
public final class AdSwitchConfig {

    public static final int MODE_BASIC = 0;
    public static final int MODE_MAX_PRICE = 1;
    public static final int MODE_ALT = 2;
    public static final int MODE_THRESHOLD = 3;

    private static int mode = MODE_BASIC;
    private static Double maxPrice;
    private static Double thresholdPrice;

    private AdSwitchConfig() {
    }

    public static boolean isEnabled() {
        return mode != MODE_BASIC;
    }

    public static boolean isBasicMode() {
        return mode == MODE_BASIC;
    }

    public static boolean isMaxPriceMode() {
        return mode == MODE_MAX_PRICE;
    }

    public static boolean isAltMode() {
        return mode == MODE_ALT;
    }

    public static boolean isThresholdMode() {
        return mode == MODE_THRESHOLD;
    }

    public static Double getMaxPrice() {
        return maxPrice;
    }

    public static Double getThresholdPrice() {
        return thresholdPrice;
    }
}
