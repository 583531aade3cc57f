/*
 * Defines an ad position whose request, fallback, support and show hooks give fixed answers, so
 * its real behaviour lies in how loaders enter it. Loaders added at the tail must first pass
 * isInsertable, and any that fail are logged and dropped. When a loader reports ready, it is
 * always cached under the platform. Only when an observable is set is it also appended and moved
 * to the head, and the base class is notified afterwards in both cases. Each method records a
 * start time and prints the elapsed time only when it passes a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPositionLoader5 extends BaseAdPosition {

    public AdPositionLoader5(Settings2 settings, PositionConfigBean bean){
        super(settings, bean);
        // The tag joins slotId, the settings name and priority between decoded separators, so log
        // lines from different positions can be told apart by slot and priority. It is built after
        // the super call, so it reads the values left by the base constructor.
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + settings.getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isRequestable(){
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399998L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Always reports requestable, whatever the state, while tryFallback and isSupported always
        // answer false.
        return true;
    }

    @Override
    public boolean tryFallback(AdLoader loader){
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399998L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returning false here turns down every loader passed in, whatever it is.
        return false;
    }

    @Override
    public boolean isSupported(){
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399998L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void showAd(Activity activity, int index){
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399998L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void appendLoaderToTail(AdLoader loader){
        long startTime = System.currentTimeMillis();
        // A rejected loader is logged with the tag and the method returns at once, so
        // super.appendLoaderToTail never receives it.
        if(!isInsertable(loader)){
            Logger2.logInfo(logPrefix, logTag + loader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399998L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.appendLoaderToTail(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399998L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void notifyReady(AdLoader loader){
        long startTime = System.currentTimeMillis();
        // The isSorted flag is passed along with the tagged message as the third argument.
        Logger2.logInfoWithFile(logPrefix, logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), isSorted);
        // Without an observable the loader is only cached. With one, it is also appended with the
        // flag false, cached and then moved to the head, so it ends up first in the list.
        if(observable == null){
            cacheLoader(platform, loader);
        }else {
            log.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            appendLoader(loader, false);
            cacheLoader(platform, loader);
            moveToHead(loader);
        }
        // The base notification runs in both branches, after the caching and any reordering are
        // done.
        super.notifyReady(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399998L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
