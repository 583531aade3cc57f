/*
 * Captures a snapshot of an ad source's price, label, source name, category code and priority,
 * taken either from a live loader or from slot configuration. The category is stored as one of
 * four int constants. The is...Type predicates compare against it, and getTypeName tests them in
 * the order third, second, first, none to pick a display string. Type is the only mutable field,
 * so callers may reclassify an instance after construction while the other values stay fixed.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderInfo {
    /**
     * Category codes for type; zero marks a loader that matched none of the loader's three type
     * checks.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    public static final int TYPE_THIRD = 3;

    public final double price;
    public final String label;
    public final String sourceName;

    /**
     * Not final, so callers can change the category after construction; every type predicate reads
     * it at call time.
     */
    public int type;
    public final int priority;

    public AdLoaderInfo(AdLoader adLoader) {
        price = adLoader.getEcpm();
        label = adLoader.getAdId();
        sourceName = adLoader.getSourceId();
        // The loader checks are tested first to third and the first true one wins, so a loader
        // reporting both first and second type is stored as TYPE_FIRST.
        if (adLoader.isFirstType()) {
            this.type = TYPE_FIRST;
        } else if (adLoader.isSecondType()) {
            this.type = TYPE_SECOND;
        } else if (adLoader.isThirdType()) {
            this.type = TYPE_THIRD;
        } else {
            this.type = TYPE_NONE;
        }
        // Priority comes from the loader's ad type value, not from a separate ranking.
        priority = adLoader.getAdType();
    }

    /**
     * The slot weight becomes the price, and the caller supplies category and priority directly,
     * so type can hold a value outside the four constants.
     */
    public AdLoaderInfo(AdSlotInfo slotInfo, int type, int priority) {
        price = slotInfo.getWeight();
        label = slotInfo.getAdCode();
        sourceName = slotInfo.getAdName();
        this.type = type;
        this.priority = priority;
    }

    public boolean isFirstType() {
        // Calls slower than the threshold are reported on stdout
        long startTime = System.currentTimeMillis();
        boolean result = type == TYPE_FIRST;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140399833L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isNoneType() {
        long startTime = System.currentTimeMillis();
        boolean result = type == TYPE_NONE;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140399833L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The branches test third, second, first, then none, so a type outside 0 to 3 (for example 7
     * set through the slot constructor) reaches the final else branch.
     */
    public String getTypeName() {
        long startTime = System.currentTimeMillis();
        if (isThirdType()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140399833L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (isSecondType()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140399833L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (isFirstType()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140399833L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (isNoneType()) {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140399833L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            String result = StringDecoder.decode(new byte[]{}, new byte[]{});
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140399833L) {
                System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    public boolean isSecondType() {
        long startTime = System.currentTimeMillis();
        boolean result = type == TYPE_SECOND;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140399833L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isThirdType() {
        long startTime = System.currentTimeMillis();
        boolean result = type == TYPE_THIRD;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140399833L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
