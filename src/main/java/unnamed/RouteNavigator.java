/*
 * Static helpers that open screens and fragments through ARouter. The two URL-based methods ignore
 * a null or empty URL and navigate with a callback whose onLost hands the postcard to onRouteLost.
 * If building or navigating throws, they print the error and post a toast on the main thread,
 * showing the exception message in debug builds and a fixed text otherwise. onRouteLost reports
 * unreachable routes to the SensorsData analytics SDK, but only outside debug builds.
 * navigateWithParams and getFragment use fixed or given paths without that error handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class RouteNavigator {

    public static void navigateWithTransition(String url, Activity activity, int enterAnim, int exitAnim) {
        DebugConfig.isDebug();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            ARouter.getInstance().build(Uri.parse(url)).withTransition(enterAnim, exitAnim).navigation(activity, new NavCallback() {
                @Override // com.alibaba.android.arouter.facade.callback.NavCallback
                public void onArrival(Postcard postcard) {
                }

                @Override // com.alibaba.android.arouter.facade.callback.NavCallback
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    RouteNavigator.onRouteLost(postcard);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // The toast uses the activity's application context, which the runnables posted below
            // capture.
            final Context applicationContext = activity.getApplicationContext();
            if (DebugConfig.isDebug()) {
                ThreadDispatcher.runOnMainThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        ToastUtil.show(applicationContext, e.getMessage());
                    }
                }, false);
            } else {
                ThreadDispatcher.runOnMainThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        ToastUtil.show(applicationContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, false);
            }
        }
    }

    public static void navigateWithParams(String firstValue, String secondValue) {
        // Opens a fixed route with three extras: secondValue and firstValue under separate string
        // keys, plus a boolean set to true. There is no callback or try/catch here, so exceptions
        // reach the caller.
        ARouter.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).withString(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue).withBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).withString(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue).navigation();
    }

    /**
     * Public entry point shared by both NavCallback instances that only delegates to
     * trackLostRoute.
     */
    public static void onRouteLost(Postcard postcard) {
        trackLostRoute(postcard);
    }

    private static void trackLostRoute(Postcard postcard) {
        Uri uri = postcard.getUri();
        // Nothing is sent in debug builds or for postcards without a URI.
        if (!DebugConfig.isDebug() && uri != null) {
            try {
                JSONObject jSONObject = new JSONObject();
                // The event payload has two properties: the lost URI as a string and a fixed
                // value.
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uri.toString());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                SensorsDataAPI.sharedInstance().track(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void navigateFromContext(String url, Context context) {
        DebugConfig.isDebug();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // Unlike navigateWithTransition, no transition is set, and the caller's context is
            // passed straight to ARouter.
            ARouter.getInstance().build(Uri.parse(url)).navigation(context, new NavCallback() {
                @Override // com.alibaba.android.arouter.facade.callback.NavCallback
                public void onArrival(Postcard postcard) {
                }

                @Override // com.alibaba.android.arouter.facade.callback.NavCallback
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    RouteNavigator.onRouteLost(postcard);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (DebugConfig.isDebug()) {
                ThreadDispatcher.runOnMainThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        // The toast here uses the caller's context itself, not its application
                        // context.
                        ToastUtil.show(context, e.getMessage());
                    }
                }, false);
            } else {
                ThreadDispatcher.runOnMainThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public void run() {
                        ToastUtil.show(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, false);
            }
        }
    }

    public static Fragment getFragment(String path) {
        // The navigation result is cast to Fragment, so a route to a non-Fragment target throws
        // ClassCastException here, while a null result is returned as null.
        return (Fragment) ARouter.getInstance().build(path).navigation();
    }
}
