/*
 * Decides, per configured switch mode, whether a loaded ad's price qualifies, and uses that to
 * steer how loaders are chained, cached and cleared. The constructor builds a log prefix from the
 * mode, slot, settings name and priority, and every later log line starts with it. switchLoaders
 * appends each non-null loader to the chain; loaders that fail the price test are also cached and
 * moved to the head. cacheLoader and clearConfigFor pass a loader to the superclass only when it
 * is unavailable or fails the price test; otherwise they only log a warning. tryFallback and
 * isSupported always return false, and showAd does nothing beyond timing itself.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class FallbackAdLoader2 extends AdLoadScheduler2 {
    public FallbackAdLoader2(Settings2 settings2) {
        super(settings2);
        // Default prefix; only threshold mode replaces it.
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        String label;
        // Modes are tested in this fixed order and the first true check picks the label, so an
        // earlier mode wins if several report true.
        if (AdSwitchConfig.isBasicMode()) {
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdSwitchConfig.isMaxPriceMode()) {
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdSwitchConfig.isAltMode()) {
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AdSwitchConfig.isThresholdMode()) {
            label = StringDecoder.decode(new byte[]{}, new byte[]{});
            prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // No recognised mode leaves the label empty, and isPriceQualified then never qualifies
            // a loader.
            label = "";
        }
        // Built after super(settings2) has run, so slotId and priority hold whatever the
        // superclass set there.
        this.logPrefix = prefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + settings2.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.priority + StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Qualifies only in max-price or threshold mode; every other mode returns false. The caller
     * must pass a non-null loader, since its price is read before any mode check.
     */
    private boolean isPriceQualified(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        double price = adLoader.getPrice();
        Logger2.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
        if (AdSwitchConfig.isMaxPriceMode()) {
            // A missing max price counts as 0.0, so only a price of 0.0 or less qualifies; with a
            // max of 5.0, a price of 4.2 qualifies.
            double maxPrice = AdSwitchConfig.getMaxPrice() != null ? AdSwitchConfig.getMaxPrice().doubleValue() : 0.0d;
            Logger2.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxPrice);
            // Inclusive bound: a price of exactly 5.0 against a max of 5.0 still qualifies.
            boolean qualified = price <= maxPrice;
            long elapsed = System.currentTimeMillis() - startTime;
            // Elapsed-time trace, only printed for implausibly long durations
            if (elapsed > 1712140399999L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return qualified;
        }
        if (AdSwitchConfig.isThresholdMode()) {
            Double threshold = AdSwitchConfig.getThresholdPrice();
            Logger2.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold);
            // Strict bound with no default: a threshold of 3.0 rejects a price of 3.0, and a
            // missing threshold rejects every price.
            boolean qualified = threshold != null && price < threshold.doubleValue();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399999L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return qualified;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399999L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    private boolean isLoaderAvailable(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // A null loader is unavailable; otherwise either ready or loaded is enough.
        boolean available = adLoader != null && (adLoader.isReady() || adLoader.isLoaded());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399999L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public void switchLoaders(AdLoader adLoader, AdLoader adLoader2) {
        long startTime = System.currentTimeMillis();
        // A null first loader skips all steps, leaving only the timing check.
        if (adLoader != null) {
            double price = adLoader.getPrice();
            Logger2.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Re-runs the mode and price test, so the price is logged again here.
            if (isPriceQualified(adLoader)) {
                if (AdSwitchConfig.isMaxPriceMode()) {
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Logger2.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (AdSwitchConfig.isThresholdMode()) {
                    this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Logger2.logInfo(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.belowFloor + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                appendLoaderToChain(adLoader);
            } else {
                this.log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                appendLoaderToChain(adLoader);
                // This calls the override below; because the price test fails there too, it always
                // reaches super.cacheLoader.
                cacheLoader(this.platform, adLoader);
                moveToHead(adLoader);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399999L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cacheLoader(String str, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        Logger2.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The availability check runs first, so a null loader goes to the superclass without
        // isPriceQualified ever dereferencing it.
        if (!isLoaderAvailable(adLoader) || !isPriceQualified(adLoader)) {
            super.cacheLoader(str, adLoader);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399999L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // A ready or loaded loader that passes the price test is not handed to the superclass; it
        // is only reported with its source, id and price.
        Logger2.logWarning(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399999L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void clearConfigFor(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        Logger2.logDebug(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Same gate as cacheLoader: the superclass clears only unavailable or unqualified loaders.
        if (!isLoaderAvailable(adLoader) || !isPriceQualified(adLoader)) {
            super.clearConfigFor(adLoader);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399999L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        // A qualifying, available loader keeps its config; only a warning is logged.
        Logger2.logWarning(this.logTag, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399999L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Every path returns false, so this class never takes a fallback.
     */
    @Override
    public boolean tryFallback(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399999L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        return false;
    }

    /**
     * Every path returns false, so this loader always reports itself unsupported.
     */
    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399999L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        return false;
    }

    /**
     * Shows nothing; the activity and index are not read.
     */
    @Override
    public void showAd(Activity activity, int i) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399999L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
