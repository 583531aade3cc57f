/*
 * Always answers false from canHandle, whatever the context or URL, so this handler never claims a
 * URL for BaseJsonHandler processing.
 */
package unnamed;

import android.content.Context;

public class NoOpUrlInterceptor extends BaseJsonHandler {

    @Override
    public boolean canHandle(Context context, String url) {
        long beijingTimeMillis = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - beijingTimeMillis;
        if (cost > 1712140400085L) {
            System.out.println(cost
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
