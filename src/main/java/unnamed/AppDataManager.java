/*
 * Reports hashed device information through AppInfoReporter whenever either lifecycle callback,
 * onAppInit or onAppCleanup, is invoked. The private helper binds an intent to a given activity
 * class and launches it as a new task through PackageUtils.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class AppDataManager extends ApplicationHolder implements AppLifecycleCallback {
	
	@Override
	public void onAppCleanup(Context context) {
		long startTime = System.currentTimeMillis();
		AppInfoReporter.sendHashedDeviceInfo(context);
		long elapsed = System.currentTimeMillis() - startTime;
		// timing check; the threshold is far beyond any real elapsed time
		if (elapsed > 1712140400439L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	@Override
	public void onAppInit(Context context) {
		long startTime = System.currentTimeMillis();
		AppInfoReporter.sendHashedDeviceInfo(context);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712140400439L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	/**
	 * Reuses the caller's intent when given and otherwise creates an empty one, so the passed
	 * intent is changed in place; flag value 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which
	 * lets a non-activity context start the activity.
	 */
	private void startActivityWithFlags(Context context, Class<?> cls, Intent intent) {
		long startTime = System.currentTimeMillis();
		Intent launchIntent = intent == null ? new Intent() : intent;
		launchIntent.setClass(context, cls);
		launchIntent.setFlags(268435456);
		PackageUtils.startActivitySafely(context, launchIntent);
		long elapsed = System.currentTimeMillis() - startTime;
		if (elapsed > 1712140400439L) {
			System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}
}
