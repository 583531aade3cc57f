/*
 * Forwards the application context and consent requests to a ConsentStatusFetcher held in
 * delegate. setApplication must run before attachBaseContext or requestConsent, because it is the
 * only place delegate is created; calling either one first throws NullPointerException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

public class AppInitializer3 extends unnamed.ApplicationHolder implements unnamed.ReportTag {
	
	private ConsentStatusFetcher delegate;
	
	@Override
	public void attachBaseContext(Context base) {
		long currentTimeMillis = System.currentTimeMillis();
		delegate.reset(base);
		long itime = System.currentTimeMillis() - currentTimeMillis;
		if (itime > 1712140400439L) {
			System.out.println(itime + StringDecoder.decode(
					new byte[]{},
					new byte[]{}));
		}
	}
	
	@Override
	public void setApplication(Application app) {
		long currentTimeMillis = System.currentTimeMillis();
		super.setApplication(app);
		// Each call replaces the delegate with a fresh fetcher, dropping any state the earlier one
		// held.
		delegate = new ConsentStatusFetcher();
		long itime = System.currentTimeMillis() - currentTimeMillis;
		if (itime > 1712140400439L) {
			System.out.println(itime + StringDecoder.decode(
					new byte[]{},
					new byte[]{}));
		}
	}
	
	@Override
	public void requestConsent(Callback3<Boolean> callBack) {
		long currentTimeMillis = System.currentTimeMillis();
		// The callback is passed straight through, so when and how it fires is up to the fetcher.
		delegate.fetchStatus(callBack);
		long itime = System.currentTimeMillis() - currentTimeMillis;
		if (itime > 1712140400439L) {
			System.out.println(itime + StringDecoder.decode(
					new byte[]{},
					new byte[]{}));
		}
	}
	
}
