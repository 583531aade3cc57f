/*
 * Keeps a name, a long, and a text value with its save time in one MMKV store, looked up by name
 * through MmkvHelper. Every accessor goes through getStore and times the whole operation, printing
 * the elapsed millis only above a fixed constant. Reads fall back to "" for strings and 0 for
 * longs when a key is absent.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class KeyValueStore {

    /**
     * Store name that MmkvHelper uses to pick the MMKV instance; the four key constants below all
     * live in that one store.
     */
    private static final String storeName = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String textKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String longKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final String nameKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void putLong(long value) {
        long start = System.currentTimeMillis();
        getStore().encode(longKey, value);
        long timeSpent = System.currentTimeMillis() - start;
        if (timeSpent > 1712140400119L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the text first and then stamps timeKey with the current millis, so getSavedTime
     * reports when this method last stored text. putName and putLong leave that timestamp alone.
     */
    public static void putStringAndTime(String str) {
        long start = System.currentTimeMillis();
        getStore().encode(textKey, str);
        getStore().encode(timeKey, System.currentTimeMillis());
        long timeSpent = System.currentTimeMillis() - start;
        if (timeSpent > 1712140400119L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getText() {
        long start = System.currentTimeMillis();
        // Missing text comes back as an empty string, not null.
        String string = getStore().getString(textKey, "");
        long timeSpent = System.currentTimeMillis() - start;
        if (timeSpent > 1712140400119L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public static long getLongValue() {
        long start = System.currentTimeMillis();
        long value = getStore().getLong(longKey, 0L);
        long timeSpent = System.currentTimeMillis() - start;
        if (timeSpent > 1712140400119L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public static String getName() {
        long start = System.currentTimeMillis();
        String string = getStore().getString(nameKey, "");
        long timeSpent = System.currentTimeMillis() - start;
        if (timeSpent > 1712140400119L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string;
    }

    public static void putName(String str) {
        long start = System.currentTimeMillis();
        getStore().encode(nameKey, str);
        long timeSpent = System.currentTimeMillis() - start;
        if (timeSpent > 1712140400119L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static long getSavedTime() {
        long start = System.currentTimeMillis();
        long value = getStore().getLong(timeKey, 0L);
        long timeSpent = System.currentTimeMillis() - start;
        if (timeSpent > 1712140400119L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Asks MmkvHelper for the instance on every call rather than caching it, so each read or write
     * repeats the lookup by storeName.
     */
    public static MMKV getStore() {
        long start = System.currentTimeMillis();
        MMKV mmkv = MmkvHelper.getMmkv(storeName);
        long timeSpent = System.currentTimeMillis() - start;
        if (timeSpent > 1712140400119L) {
            System.out.println(timeSpent + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return mmkv;
    }
}
