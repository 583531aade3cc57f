/*
 * Starts the TTAdSdk with an app id taken from the config or its source list, and reports the
 * outcome to callers. initialize lets only one start run at a time through the initializing flag;
 * callers who arrive during a start wait in pendingCallbacks, and notifyInitResult clears the flag
 * and answers both the direct callback and each queued one. DeviceInfoController gives the SDK
 * device identifiers, reportStatus pushes a one-entry JSON setting into the SDK config, and
 * attachActivity requests any runtime permissions that are missing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

 public class AdSdkInitializer extends AdLoaderBase {
     /**
      * Callers that asked to initialize while another start was running. Access is guarded by
      * locking on the set itself, and because it is a HashSet, a callback registered twice is
      * answered only once.
      */
     public final Set<LoadCallback> pendingCallbacks = new HashSet<>();
     /**
      * Set to true by the winning compareAndSet in initialize and reset by notifyInitResult,
      * whether the start succeeded or failed.
      */
     public final AtomicBoolean initializing = new AtomicBoolean(false);

     @Override
     public void initialize(final Context context, final AdConfig4 config, final LoadCallback callback) {
         // Only the caller that flips the flag from false to true goes on to start the SDK. Any
         // other caller is answered at once with success if isRunning() is true; otherwise its
         // callback is queued. A null callback is dropped.
         if (!initializing.compareAndSet(false, true)) {
             if (callback != null) {
                 if (isRunning()) {
                     callback.onResult(true, null);
                     Logger2.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                 } else {
                     synchronized (pendingCallbacks) {
                         pendingCallbacks.add(callback);
                     }
                     Logger2.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                 }
             }
             return;
         }

         Logger2.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
         String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
         // The alias from the config wins. Only when it is empty is the first entry of the source
         // list for tag used, and a null or empty list leaves the value empty.
         String applicationAliasValue = config.getAppIdAlias();
         if (TextUtils.isEmpty(applicationAliasValue)) {
             List<String> sources = config.findSourceList(tag);
             if (sources != null && sources.size() > 0) {
                 applicationAliasValue = sources.get(0);
             }
         }
         // With no app id, failing through notifyInitResult releases the flag so a later call can
         // retry, and queued callers get the failure too.
         if (TextUtils.isEmpty(applicationAliasValue)) {
             Logger2.logError(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
             notifyInitResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
             return;
         }

         // appName is filled from getSdkVersion and debug from isEnabled, as the accessors stand.
         // Direct downloads are allowed on Wi-Fi, 2G, 3G and 4G.
         TTAdConfig.Builder config1 = new TTAdConfig.Builder();
         config1.appId(applicationAliasValue).useTextureView(true).appName(config.getSdkVersion()) //应用名称
                 .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                 .allowShowNotify(true) //是否允许sdk展示通知栏提示
                 .debug(config.isEnabled())
                 .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G, TTAdConstant.NETWORK_STATE_4G, TTAdConstant.NETWORK_STATE_2G)
                 .supportMultiProcess(true).customController(new DeviceInfoController(context));
         
         // init must come before start, and start reports its result later through the callback
         // below.
         TTAdSdk.init(context, config1.build());
         TTAdSdk.start(new TTAdSdk.Callback() {
             @Override
             public void success() {
                 // resume() runs before anyone is told of success, so the base-class state has
                 // changed before any callback runs.
                 resume();
                 Logger2.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                 notifyInitResult(true, null, callback);
             }
 
             @Override
             public void fail(int code, String msg) {
                 // The failure code and message are formatted into one text, which is logged and
                 // passed to every waiting callback.
                 String text = String.format(Locale.CHINA, StringDecoder.decode(new byte[]{}, new byte[]{}), code, msg);
                 Logger2.logError(null, text);
                 notifyInitResult(false, text, callback);
             }
         });
     }

     /**
      * The flag is reset first, so a callback that calls initialize again starts a fresh attempt
      * instead of being queued. The direct callback and then each queued one get the same result,
      * and the queue is emptied so no callback is answered twice.
      */
     public final void notifyInitResult(boolean result, String msg, LoadCallback callback) {
         initializing.set(false);
         if (callback != null) {
             callback.onResult(result, msg);
         }
         synchronized (pendingCallbacks) {
             if (pendingCallbacks.size() > 0) {
                 for (LoadCallback callback1 : pendingCallbacks) {
                     callback1.onResult(result, msg);
                 }
                 pendingCallbacks.clear();
             }
         }
     }

     @Override
     public void reportStatus(boolean status) {
         // Builds an array holding one object with two pairs, where status chooses the second
         // value. If a JSON error occurs, it is printed and the array is sent without that object.
         JSONArray array = new JSONArray();
         try {
             JSONObject object = new JSONObject();
             object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
             object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status ? StringDecoder.decode(new byte[]{28}, new byte[]{}) : StringDecoder.decode(new byte[]{29}, new byte[]{}));
             array.put(object);
         } catch (Exception e) {
             e.printStackTrace();
         }
         String jsonString = array.toString();
         // Pass the setting to the SDK as config data
         TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(jsonString).build());
         Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + status);
     }

     @Override
     public void loadAd(Context context, AdConfig4 config) {
         Logger2.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
         // No callback is passed, so if a start is already running, nothing is queued and this
         // call returns quietly.
         initialize(context, config, null);
     }

     @Override
     public void attachActivity(Activity activity) {
         super.attachActivity(activity);

         // enabled is cleared at the end of this method, so permissions are requested only on the
         // first activity attached while it was set. Runtime permission checks exist only from API
         // 23.
         if (enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
             ArrayList<String> permissions = new ArrayList<>();
             if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                 permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
             }
             if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                 permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
             }
             if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                 permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
             }
             if (activity.checkSelfPermission(StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                 permissions.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
             }
             // 请求权限接口
             if (permissions.size() > 0) {
                 // Only permissions not yet granted are requested. The answer arrives in the
                 // activity's onRequestPermissionsResult with request code 1025.
                 String[] p = new String[permissions.size()];
                 permissions.toArray(p);
                 activity.requestPermissions(p, 1025);
             }
         }

         enabled = false;
     }

     @Override
     public boolean isPaused() {
         return true;
     }

     @Override
     public boolean canShow(int state) {
         // Accepts exactly the states 2, 4, 6, 8 and 12.
         return state == 2 || state == 4
                 || state == 6 || state == 8 || state == 12;
     }

     @Override
     public String getAdUnitId() {
         return StringDecoder.decode(new byte[]{}, new byte[]{});
     }

     @Override
     public boolean canLoad(int state) {
         // Accepts only states 2 and 5, which is narrower than canShow.
         return state == 2 || state == 5;
     }

     /**
      * Controller handed to the SDK config. It declines the alist and phone-state options and
      * supplies the OAID and IMEI from helper classes.
      */
     public static final class DeviceInfoController extends TTCustomController {
         public Context appContext;

         public DeviceInfoController(Context context) {
             // Keeps the application context, so the controller does not hold on to whatever
             // context it was given.
             this.appContext = context.getApplicationContext();
         }

         @Override
         public boolean alist() {
             return false;
         }
 
         @Override
         public String getDevOaid() {
             // The OAID is resolved from AppCore.getApp() rather than from appContext.
             return DeviceParamsBuilder.resolveOaid(AppCore.getApp());
         }
 
         @Override
         public String getDevImei() {
             return DeviceInfo2.getImei(appContext);
         }
 
         @Override
         public boolean isCanUsePhoneState() {
             // 不强制获取
             return false;
         }
     }
 }
