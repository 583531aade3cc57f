/*
 * Manages one ad slot's loaders on top of AbstractAdLoaderManager, and the constructor builds a
 * log prefix from the slot id, settings name, priority and active switch mode. Unavailable loaders
 * are rejected before the inherited append. A ready loader is cached and, when an observable is
 * attached, also appended and moved to the head before the inherited ready handling runs.
 * tryFallback and isSupported return false, and showAd only times itself.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoadController3 extends AbstractAdLoaderManager {

    public AdLoadController3(Settings2 settings) {
        super(settings);

        // Default prefix, which only the alt-mode branch replaces.
        String logPre = StringDecoder.decode(new byte[] {},new byte[] {});

        String excInfo;
        // Modes are tested in this order and the first match wins; when no mode matches, the mode
        // part of the prefix is empty.
        if(AdSwitchConfig.isBasicMode()) {
            excInfo = StringDecoder.decode(new byte[] {},new byte[] {});
        } else if (AdSwitchConfig.isMaxPriceMode()) {
            excInfo = StringDecoder.decode(new byte[] {},new byte[] {});
        } else if (AdSwitchConfig.isThresholdMode()) {
            excInfo = StringDecoder.decode(new byte[] {},new byte[] {});
        } else if (AdSwitchConfig.isAltMode()) {
            logPre = StringDecoder.decode(new byte[] {},new byte[] {});
            excInfo = StringDecoder.decode(new byte[] {},new byte[] {});
        } else {
            excInfo = "";
        }
        // slotId and priority are read after super(settings), so the prefix carries whatever
        // values the superclass constructor left in them.
        this.logPrefix = logPre + StringDecoder.decode(new byte[] {},new byte[] {}) + this.slotId + StringDecoder.decode(new byte[] {},new byte[] {}) + settings.getName() + StringDecoder.decode(new byte[] {},new byte[] {}) + this.priority + StringDecoder.decode(new byte[] {},new byte[] {}) + excInfo + StringDecoder.decode(new byte[] {},new byte[] {});
    }

    @Override
    public boolean tryFallback(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Prints the elapsed milliseconds only when they exceed the fixed threshold; the same
        // check closes every method here.
        long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400004L) System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return false;
    }

    @Override
    public boolean isSupported() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400004L) System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
        return false;
    }

    @Override
    public void showAd(Activity activity, int containerId) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400004L) System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    @Override
    public void appendLoaderToTail(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // An unavailable loader is logged and the method returns early, so the loader never
        // reaches the inherited list.
        if (!loader.isAvailable()) {
            Logger2.logInfo(logTag, this.logPrefix + loader + StringDecoder.decode(new byte[] {},new byte[] {}));
            long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400004L) System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
            return;
        }

        super.appendLoaderToTail(loader);
        long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400004L) System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    @Override
    public void notifyReady(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger2.logInfoWithFile(logTag, this.logPrefix + StringDecoder.decode(new byte[] {},new byte[] {}),  this.isSorted);
        // Without an observable the loader is only cached; with one it is also appended and moved
        // to the head, and both paths end in the inherited notifyReady.
        if (this.observable == null) {
            this.cacheLoader(this.platform, loader);
        } else {
            LogBuffer.append(StringDecoder.decode(new byte[] {},new byte[] {}));
            this.appendLoader(loader, false);
            this.cacheLoader(this.platform, loader);
            this.moveToHead(loader);
        }
        super.notifyReady(loader);
        long elapsed = System.currentTimeMillis() - startTime; if(elapsed > 1712140400004L) System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {}));
    }
}
