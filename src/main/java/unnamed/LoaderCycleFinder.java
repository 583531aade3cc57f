/*
 * Detects whether the chain reached by following getNext() from a loader loops back on itself,
 * with a slow pointer moving one link per step and a fast pointer moving two. When they meet, it
 * returns two consecutive nodes, where the first one's getNext() is the second. A chain that
 * reaches null returns null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class LoaderCycleFinder {

    /**
     * 用快慢指针检测getNextLoader()链上是否存在环。
     * @param head AdLoader的首结点
     * @return 快慢指针相遇处的两个结点，无环时返回null
     */
    public static AdLoader[] findLoopPair(AdLoader head) {
       long start = System.currentTimeMillis();
        if (head == null || head.getNext() == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400189L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // Fast starts two links past head and slow one link past it, with prev trailing slow. For
        // example, for A→B→A: fast=A, slow=B, prev=A, and the first check returns {A, B}.
        AdLoader fast = head.getNext().getNext();
        AdLoader slow = head.getNext();
        AdLoader prev = head;
        while (fast != null && fast.getNext() != null) {
            // Both branches return slow together with the node whose getNext() is slow: fast in
            // the first branch, prev in the second.
            if (fast.getNext() == slow || fast == slow) {
                if (fast.getNext() == slow) {
                   long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1712140400189L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return new AdLoader[]{fast, slow};
                }
                // prev为slow的上一个结点
            long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400189L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return new AdLoader[]{prev, slow};
            }
            prev = slow;
            slow = slow.getNext();
            fast = fast.getNext().getNext();
        }
       long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400189L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }
}
