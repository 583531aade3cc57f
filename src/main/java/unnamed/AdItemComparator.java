/*
 * Orders ad loader entries by their price field, so sorting with it ranks entries by the double
 * comparison that compare2 applies to the two prices. The raw compare entry point casts both
 * arguments and hands them to compareByValue, which returns 0 for identical references without
 * comparing prices.
 */
package unnamed;

import java.util.Comparator;

public class AdItemComparator extends DoubleComparator implements Comparator {
    public int compareByValue(AdLoaderInfo yg_adInfo, AdLoaderInfo yg_adInfo2) {
        long start = System.currentTimeMillis();
        // Both prices are read before the identity check, so a null argument throws
        // NullPointerException even when both arguments are the same null.
        double price = yg_adInfo.price;
        double otherPrice = yg_adInfo2.price;
        if (yg_adInfo == yg_adInfo2) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140399833L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int compare2 = compare2(price, otherPrice);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399833L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return compare2;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        long start = System.currentTimeMillis();
        // Arguments that are not AdLoaderInfo make these casts throw ClassCastException.
        int compareByValue = compareByValue((AdLoaderInfo) obj, (AdLoaderInfo) obj2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399833L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return compareByValue;
    }
}
