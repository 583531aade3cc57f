/*
 * One link in a chain of AdFilter objects that decides whether an ad unit should be blocked. It
 * uses the block list from the registered AppComponent, a numeric field of params and three fixed
 * unit IDs. It returns true when its own rules match, and otherwise defers to the next filter.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

public class FilterChain implements AdFilter {
    /**
     * This may be null, in which case the chain ends with false.
     */
    private final AdFilter next;

    public FilterChain(AdFilter next) {
        this.next = next;
    }

    @Override
    public boolean shouldBlock(String adUnitId, JSONObject params) {
        long startTime = System.currentTimeMillis();
        List<String> blockList = ModuleRegistry.get(AppComponent.class).getBlockedIds();
        // optInt yields 0 for a missing or non-numeric field, so an absent field counts as zero
        // here.
        boolean valueIsZero = params.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
        // A null or empty block list means no ID counts as blacklisted.
        boolean blacklisted = blockList != null && blockList.size() > 0 && blockList.contains(adUnitId);
        boolean blacklistedNotOk = blacklisted && params.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) != 200;
        boolean matchesFirst = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adUnitId);
        boolean matchesSecond = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adUnitId);
        boolean matchesThird = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adUnitId);

        // Each of the three fixed IDs is blocked only under its own condition. If that condition
        // fails, the ID falls through to the next filter even when it is blacklisted. For example,
        // the second ID with a non-zero field is not blocked here.
        if (matchesSecond || matchesThird || matchesFirst) {
            if ((matchesSecond && valueIsZero)
                    || (matchesThird && blacklistedNotOk)
                    || (matchesFirst && blacklisted)) {
                long duration = System.currentTimeMillis() - startTime;
                if (duration > 1712140400267L) {
                    System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        } else if (blacklisted) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1712140400267L) {
                System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // Short-circuits, so a null next filter means the ad is not blocked.
        boolean result = next != null && next.shouldBlock(adUnitId, params);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400267L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
