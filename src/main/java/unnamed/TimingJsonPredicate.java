/*
 * An AdFilter wrapper that passes shouldBlock to another filter and times the call, printing the
 * elapsed milliseconds past a fixed threshold.
 */
package unnamed;

import org.json.JSONObject;

public class TimingJsonPredicate implements AdFilter {

    private final AdFilter delegate;

    public TimingJsonPredicate(AdFilter adFilter) {
        delegate = adFilter;
    }

    @Override
    public boolean shouldBlock(String posId, JSONObject config) {
        long currentTimeMillis = System.currentTimeMillis();
        AdFilter delegate = this.delegate;
        // A null delegate yields false, so nothing is blocked, and otherwise the delegate's answer
        // is returned unchanged.
        boolean result = delegate != null && delegate.shouldBlock(posId, config);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1712140400267L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
