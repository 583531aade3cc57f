/*
 * Connects an ad-loader base to the GDT ad SDK. loadAd resolves an app id from the supplied
 * config, falling back to the first entry of a source list, then sets global SDK flags,
 * initializes the SDK and calls resume. reportStatus forwards the privacy-consent choice to the
 * SDK's global settings, and attachActivity asks for runtime permissions on API 23 and above. The
 * appId field is written only by loadAd and read by getCachedAppId, so that getter returns null
 * until loadAd has run. canLoad accepts types 6 and 12, while canShow accepts only 6.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

public class GdtAdapter extends AdLoaderBase {
     private String appId;
     /**
      * Activity.checkSelfPermission and requestPermissions exist only from API 23, so
      * attachActivity calls this method only when SDK_INT is at least 23.
      */
     @TargetApi(23)
     private void requestMissingPermissions(Activity activity) {
          long invokeTime = System.currentTimeMillis();
          // Each of the three checks below adds its permission here only when the activity does
          // not already hold it.
          List<String> missingPermission = new ArrayList<String>();
          if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{},
  	          new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
	      missingPermission.add(StringDecoder.decode(new byte[]{},
	          new byte[]{}));
          }
          if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{},
	          new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
	      missingPermission.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
          if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{},
		  new byte[]{}))
            != PackageManager.PERMISSION_GRANTED) {
	      missingPermission.add(StringDecoder.decode(new byte[]{},
	          new byte[]{}));
         }
         // All missing permissions go out in a single request with code 1024, so one result
         // callback arrives carrying that code; nothing is requested when every check passed.
         if (missingPermission.size() > 0) {
		  String[] permissions = new String[missingPermission.size()];
		  missingPermission.toArray(permissions);
		  activity.requestPermissions(permissions, 1024);
         }
         long delta = System.currentTimeMillis() - invokeTime;
           if (delta > 1712140400455L) {
		  System.out.println(delta + StringDecoder.decode(new byte[]{},
	  	      new byte[]{}));
           }
    }
     @Override
     public int getCount() {
         long invokeTime = System.currentTimeMillis();
         long delta = System.currentTimeMillis() - invokeTime;
          if (delta > 1712140400455L) {
		  System.out.println(delta + StringDecoder.decode(new byte[]{},
		      new byte[]{}));
          }
          return 30002;
     }
     @Override
     public void reportStatus(boolean agreed) {
          long invokeTime = System.currentTimeMillis();
          GlobalSetting.setAgreePrivacyStrategy(agreed);
          Logger2.logWarning(null,
	      getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
	          agreed);
          long delta = System.currentTimeMillis() - invokeTime;
          if (delta > 1712140400455L) {
		System.out.println(delta + StringDecoder.decode(new byte[]{},
		    new byte[]{}));
          }
     }
     @Override
     public boolean canShow(int type) {
         long invokeTime = System.currentTimeMillis();
         boolean r = type == 6;
         long delta = System.currentTimeMillis() - invokeTime;
          if (delta > 1712140400455L) {
              System.out.println(delta + StringDecoder.decode(new byte[]{},
		    new byte[]{}));
          }
          return r;
     }
     @Override
     public void loadAd(Context context, AdConfig4 adResource) {
         long invokeTime = System.currentTimeMillis();
          String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
	  // The config's signature is tried first as the app id; the source list is consulted only
	  // when it is null or empty.
	  appId = adResource.getSignature();
	  // Fall back to the first source entry when no app id is configured.
	  if (TextUtils.isEmpty(appId)) {
	   	List<String> sourceList = adResource.findSourceList(tag);
		if (sourceList != null && sourceList.size() > 0) {
			appId = sourceList.get(0);
		}
	  }
	  // When neither source yields an id, this logs an error and returns before the SDK is
	  // touched, so GDTAdSdk.init is never called without an id and resume is skipped.
	  if (TextUtils.isEmpty(appId)) {
		Logger2.logError(null,
		    StringDecoder.decode(new byte[]{},
		    new byte[]{}));
		long delta = System.currentTimeMillis() - invokeTime;
		if (delta > 1712140400455L) {
			System.out.println(delta +
			    StringDecoder.decode(new byte[]{},
			    new byte[]{}));
		}
		return;
	  }
      // Install-status collection is switched off before init, and multi-process mode is set right
      // after it.
      GlobalSetting.setEnableCollectAppInstallStatus(false);
          GDTAdSdk.init(context, appId);
          MultiProcessFlag.setMultiProcess(true);
          // Inherited from AdLoaderBase; it runs only on the path where the SDK was initialized.
          resume();
          long delta = System.currentTimeMillis() - invokeTime;
          if (delta > 1712140400455L) {
		System.out.println(delta + StringDecoder.decode(new byte[]{},
		    new byte[]{}));
          }
     }
     /**
      * Logs and returns the appId field: null before any loadAd call, otherwise whatever loadAd
      * resolved, which may be empty or null if resolution failed.
      */
     public String getCachedAppId() {
         long invokeTime = System.currentTimeMillis();
          Logger2.logInfo(null,
	      getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) +
	          appId);
          String r = appId;
          long delta = System.currentTimeMillis() - invokeTime;
          if (delta > 1712140400455L) {
		System.out.println(delta + StringDecoder.decode(new byte[]{},
		    new byte[]{}));
          }
          return r;
     }
     @Override
     public String getAdUnitId() {
         long invokeTime = System.currentTimeMillis();
          String r = StringDecoder.decode(new byte[]{}, new byte[]{});
          long delta = System.currentTimeMillis() - invokeTime;
          if (delta > 1712140400455L) {
		System.out.println(delta + StringDecoder.decode(new byte[]{},
		    new byte[]{}));
          }
          return r;
     }
     @Override
     public String getErrorMessage() {
         long invokeTime = System.currentTimeMillis();
          String r = StringDecoder.decode(new byte[]{},
	      new byte[]{});
          long delta = System.currentTimeMillis() - invokeTime;
          if (delta > 1712140400455L) {
		System.out.println(delta + StringDecoder.decode(new byte[]{},
		    new byte[]{}));
          }
          return r;
     }
     @Override
     public boolean canLoad(int type) {
         long invokeTime = System.currentTimeMillis();
          boolean r = type == 6 || type == 12;
          long delta = System.currentTimeMillis() - invokeTime;
          if (delta > 1712140400455L) {
		System.out.println(delta + StringDecoder.decode(new byte[]{},
		    new byte[]{}));
          }
          return r;
     }
     @Override
     public void attachActivity(Activity activity) {
         long invokeTime = System.currentTimeMillis();
          super.attachActivity(activity);
          if (Build.VERSION.SDK_INT >= 23) {
              requestMissingPermissions(activity);
          }
          long delta = System.currentTimeMillis() - invokeTime;
          if (delta > 1712140400455L) {
              System.out.println(delta + StringDecoder.decode(new byte[]{},
               	    new byte[]{}));
          }
     }
}
