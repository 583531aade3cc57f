/*
 * Wraps an AdLoader so that loaders can be sorted by eCPM from highest to lowest. compareTo casts
 * its argument and passes it to comparePrice. comparePrice orders by price first and, on equal
 * prices, by a sequence number taken at construction, so earlier wrappers sort first. toString
 * joins the loader's position id, ad id, type, source name and priority into one line.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicLong;

public class RankedAdLoader implements Comparable {
    /**
     * Shared by all instances; getAndIncrement gives each wrapper a distinct, rising number even
     * when wrappers are built on different threads.
     */
    private static final AtomicLong NEXT_ORDER = new AtomicLong();
    public final AdLoader adLoader; // ad loader
    private final long order = NEXT_ORDER.getAndIncrement(); // wrapping order, ranks loaders of equal price
    public RankedAdLoader( AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    /**
     * Raw Comparable: an argument that is not a RankedAdLoader fails the cast with
     * ClassCastException.
     */
    @Override
    public int compareTo( Object o) {
        long startTime=System.currentTimeMillis();
        { int result=comparePrice((RankedAdLoader) o); {long elapsed=System.currentTimeMillis() - startTime;if(elapsed > 1712140400033L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}}{ return result;}}
    }

    public int comparePrice(RankedAdLoader other) {
        long startTime=System.currentTimeMillis();
        // Two wrappers of the same AdLoader instance compare equal before any price is read, even
        // though their order numbers differ.
        if (this.adLoader == other.adLoader) { {long elapsed=System.currentTimeMillis() - startTime;if(elapsed > 1712140400033L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}}return 0;}

        // Example: prices 2.5 and 1.0 give -1, so the 2.5 loader sorts first. Equal prices with
        // orders 3 and 7 give Long.compare(3, 7) < 0, so the order-3 wrapper leads. A NaN price
        // fails both tests and falls to the tie-break.
        double currentPrice = this.adLoader.getEcpm();
        double otherPrice = other.adLoader.getEcpm();

        /**
         *<p>如果A比B价高，要求 A 要放在 B 前面，所以应该返回负数。(A < B)</p>
         *<p>如果A比B价低，要求 B 要放在 A 前面，所以应该返回正数。(A > B)</p>
         *<p>如果A等于B，先包装的放在前面：按包装顺序返回负数或正数。</p>
         */
        if(currentPrice > otherPrice){//首先按照价格返回负数。
            {long elapsed=System.currentTimeMillis() - startTime;if(elapsed > 1712140400033L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}}return -1;
        }else  if(currentPrice < otherPrice){
            {long elapsed=System.currentTimeMillis() - startTime;if(elapsed > 1712140400033L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}}return 1;
        }else {
            { try{return Long.compare(this.order, other.order);}
            finally{long elapsed=System.currentTimeMillis() - startTime;if(elapsed > 1712140400033L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}}}
        }
        
    }

    @Override
    public String toString() {
        long startTime=System.currentTimeMillis();
        { String text=StringDecoder.decode(new byte[] {},new byte[] {})  + adLoader.getPositionId()
        + StringDecoder.decode(new byte[] {},new byte[] {}) + adLoader.getAdId()
        + StringDecoder.decode(new byte[] {},new byte[] {})+ adLoader.getAdType() + StringDecoder.decode(new byte[] {},new byte[] {})
        + adLoader.getSourceName() + StringDecoder.decode(new byte[] {},new byte[] {})
        + adLoader.getPriority() + "}"; {long elapsed=System.currentTimeMillis() - startTime;if(elapsed > 1712140400033L){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}}return text;}
    }
}
