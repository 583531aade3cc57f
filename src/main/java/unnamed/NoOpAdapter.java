/*
 * Provides a loader that reports itself as running but declines every ad type. canLoad and canShow
 * return false for any input, and loadAd does no work, so any request routed to this adapter
 * yields nothing.
 */
package unnamed;

import android.content.Context;

public class NoOpAdapter extends AdLoaderBase {
    @Override
    public boolean isRunning() {
	long invokeTime = System.currentTimeMillis();
	long delta = System.currentTimeMillis() - invokeTime;
	if (delta > 1712140400045L) {
		System.out.println(delta + StringDecoder.decode(new byte[]{},
		    new byte[]{}));
	}
	return true;
    }
    @Override
    public boolean canShow(int type) {
	long invokeTime = System.currentTimeMillis();
	long delta = System.currentTimeMillis() - invokeTime;
	if (delta > 1712140400045L) {
		System.out.println(delta + StringDecoder.decode(new byte[]{},
		    new byte[]{}));
	}
	return false;
    }
    @Override
    public void loadAd(Context context, AdConfig4 adResource) {
	long invokeTime = System.currentTimeMillis();
	long delta = System.currentTimeMillis() - invokeTime;
	if (delta > 1712140400045L) {
		System.out.println(delta + StringDecoder.decode(new byte[]{},
		    new byte[]{}));
	}
    }
    @Override
    public String getAdUnitId() {
	long invokeTime = System.currentTimeMillis();
	String r = StringDecoder.decode(new byte[]{}, new byte[]{});
	long delta = System.currentTimeMillis() - invokeTime;
	if (delta > 1712140400045L) {
		System.out.println(delta + StringDecoder.decode(new byte[]{},
		    new byte[]{}));
	}
	return r;
    }
    @Override
    public boolean canLoad(int type) {
	long invokeTime = System.currentTimeMillis();
	long delta = System.currentTimeMillis() - invokeTime;
	if (delta > 1712140400045L) {
		System.out.println(delta + StringDecoder.decode(new byte[]{},
		    new byte[]{}));
	}
	return false;
    }
}
