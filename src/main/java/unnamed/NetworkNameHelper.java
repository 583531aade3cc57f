/*
 * Returns a label for the device's current connection type as reported by
 * NetworkUtils.getNetworkType(): one decoded string each for ethernet, Wi-Fi, 4G, 3G, 2G, unknown
 * and no network, plus a fallback. Every branch also times the call from entry and prints the
 * elapsed milliseconds with a decoded suffix when they pass a fixed threshold, then returns its
 * label.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkNameHelper {

    public static String getNetworkName(Context context) {
        // The start time is taken before the type query, so each elapsed value includes the
        // getNetworkType call itself.
        long startTime = System.currentTimeMillis();
        String networkName;
        // Switching on the enum constant means a null return from getNetworkType would throw
        // NullPointerException before any case runs.
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_ETHERNET:
                networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Elapsed spans the type query and the label decode; each branch below repeats
                // this same measure with its own variable.
                long ethernetElapsed = System.currentTimeMillis() - startTime;
                // elapsed-time trace; the threshold is never reached in practice
                if (ethernetElapsed > 1712140400186L) {
                    System.out.println(ethernetElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return networkName;
            case NETWORK_WIFI:
                // Same pattern as ethernet: decode the label, measure, maybe print, return; no
                // branch falls through to the next.
                networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long wifiElapsed = System.currentTimeMillis() - startTime;
                if (wifiElapsed > 1712140400186L) {
                    System.out.println(wifiElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return networkName;
            case NETWORK_4G:
                networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long elapsed4g = System.currentTimeMillis() - startTime;
                if (elapsed4g > 1712140400186L) {
                    System.out.println(elapsed4g + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return networkName;
            case NETWORK_3G:
                networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long elapsed3g = System.currentTimeMillis() - startTime;
                if (elapsed3g > 1712140400186L) {
                    System.out.println(elapsed3g + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return networkName;
            case NETWORK_2G:
                networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long elapsed2g = System.currentTimeMillis() - startTime;
                if (elapsed2g > 1712140400186L) {
                    System.out.println(elapsed2g + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return networkName;
            // NETWORK_UNKNOWN has its own case and label, separate from the default branch, which
            // covers type constants not listed here.
            case NETWORK_UNKNOWN:
                networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long unknownElapsed = System.currentTimeMillis() - startTime;
                if (unknownElapsed > 1712140400186L) {
                    System.out.println(unknownElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return networkName;
            // Having no connection still yields its own decoded label through the same path as a
            // live network.
            case NETWORK_NO:
                networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long noNetworkElapsed = System.currentTimeMillis() - startTime;
                if (noNetworkElapsed > 1712140400186L) {
                    System.out.println(noNetworkElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return networkName;
            default:
                // Reached for any type constant without a case above; it ends with its own return,
                // like every other branch.
                networkName = StringDecoder.decode(new byte[]{}, new byte[]{});
                long defaultElapsed = System.currentTimeMillis() - startTime;
                if (defaultElapsed > 1712140400186L) {
                    System.out.println(defaultElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return networkName;
        }
    }
}
