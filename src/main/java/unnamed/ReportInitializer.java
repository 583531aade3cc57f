/*
 * Starts or stops reporting based on one boolean in the default SharedPreferences. init stores the
 * context, registers this object for preference changes and reads the flag. If the flag is true,
 * it configures the ReportConfig2 instance from getInstance() with a URI, NOTIFICATION mode, an
 * extras Bundle and the application context, then calls start. Later changes to that key restart
 * reporting when true and call stop when false. buildUri, getHostUrl, getInteractionMode and
 * createExtras are public and non-final, so a subclass can change what startReporting passes to
 * the config.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

public class ReportInitializer implements SharedPreferences.OnSharedPreferenceChangeListener {

   public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String CHANNEL_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String BASE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String CONFIG_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String REPORT_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String FEEDBACK_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String USER_AGENT = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String VERSION_PARAM = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String ENDPOINT_PARAM = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String CRASH_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
   public static final String SESSION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

   private static final String PREF_ENABLED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * Null until init runs. startReporting dereferences it, so it must be reached only through init
    * or the listener that init registers.
    */
   private Context context = null;
   public SharedPreferences preferences = null;

   private void startReporting() {
      LogUtil.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
      // All setters run before start(), so the config is complete when it starts. Each call
      // repeats the full setup on the instance getInstance() returns.
      ReportConfig2 config = ReportConfig2.getInstance();
      config.setUri(buildUri());
      config.setInteractionMode(getInteractionMode());
      config.setExtras(createExtras());
      // Only the application context is handed over, not the context passed to init.
      config.setContext(context.getApplicationContext());
      config.start();
   }

   public String getHostUrl() {
      return StringDecoder.decode(new byte[]{}, new byte[]{});
   }

   public ReportingInteractionMode getInteractionMode() {
      return ReportingInteractionMode.NOTIFICATION;
   }

   public Bundle createExtras() {
      // A fresh empty Bundle is returned on every call.
      return new Bundle();
   }

   public void init(Context context) {
      this.context = context;
      preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
      preferences.registerOnSharedPreferenceChangeListener(this);
      boolean aBoolean = false;
      try {
         // Defaults to true when the key is absent. If the read throws, for example because the
         // key holds a non-boolean value, aBoolean stays false and reporting is not started.
         aBoolean = preferences.getBoolean(PREF_ENABLED_KEY, true);
      } catch (Exception webException) {

      }
      if (aBoolean) {
         startReporting();
      } else {
         LogUtil.debug(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
   }


   public Uri buildUri() {
      // Concatenates a fixed prefix, the host from getHostUrl and a fixed suffix, so overriding
      // getHostUrl changes only the middle part.
      return Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + getHostUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}));
   }

   @Override
   public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
      // Changes to any other key are ignored.
      if (PREF_ENABLED_KEY.equals(key)) {
         Boolean booleans = false;
         try {
            // Reads through the preferences field rather than the sharedPreferences argument. A
            // read failure leaves false, which stops reporting.
            booleans = preferences.getBoolean(PREF_ENABLED_KEY, true);
         } catch (Exception webException) {
         }
         if (booleans) {
            startReporting();
         } else {
            ReportConfig2.getInstance().stop();
         }
      }
   }
}
