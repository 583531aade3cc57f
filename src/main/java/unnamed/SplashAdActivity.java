package unnamed;

import android.app.Activity;

/** Base of the host's splash activity that the SDK config names (AdConfig4.getSplashActivity). */
public abstract class SplashAdActivity extends Activity {
}
