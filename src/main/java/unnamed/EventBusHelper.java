/*
 * Static wrappers around EventBus.getDefault(). postEvent wraps a price in a PriceEvent for
 * registered subscribers. Every registerSubscriber call should be matched by unregisterSubscriber,
 * or the default bus keeps a reference to the subscriber.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {
    /**
     * Delivery follows each subscriber's own thread mode.
     */
    public static void postEvent(int finalPrice) {
        long begin = System.currentTimeMillis();
        EventBus.getDefault().post(new PriceEvent(finalPrice));
        long end = System.currentTimeMillis() - begin;
        if (end > 1712140400565L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void registerSubscriber(Object subscriber) {
        long begin = System.currentTimeMillis();
        // EventBus throws if the subscriber has no @Subscribe methods or is already registered.
        EventBus.getDefault().register(subscriber);
        long end = System.currentTimeMillis() - begin;
        if (end > 1712140400565L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void unregisterSubscriber(Object subscriber) {
        long begin = System.currentTimeMillis();
        EventBus.getDefault().unregister(subscriber);
        long end = System.currentTimeMillis() - begin;
        if (end > 1712140400565L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
