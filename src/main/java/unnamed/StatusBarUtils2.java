/*
 * Status bar helpers for activities. They make the bar transparent or colored according to API
 * level: a native color from 21, dark icons from 23, and a translucent flag with a StatusBarTint
 * fill on 19 and 20. They also resolve the status bar height through a static cache and a fallback
 * chain: a reflective field, then a resource identifier, then a 36 dp default.
 * applyStatusBarHeight and getStatusBarHeightOrZero hand that resolved height to views and
 * callers.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class StatusBarUtils2 {

    /**
     * Fallback height in dp, converted to pixels by DensityUtil when no real height can be found.
     */
    private static final int TOOLBAR_HEIGHT_DP = 36;


    /**
     * Process-wide cache where 0 or less means unresolved. The first positive value is returned
     * for every later call, whatever Resources is passed.
     */
    private static int cachedStatusBarHeight = 0;

    private static int getDefaultHeightPx(){
        long startTime=System.currentTimeMillis();
        int dp = DensityUtil.dpToPx(TOOLBAR_HEIGHT_DP);
        { long elapsed=System.currentTimeMillis() - startTime; if (elapsed > 1712140400429L) { System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {})); } }{ return dp;}
    }

    /**
     * Does nothing for a null activity or window, and nothing below API 19.
     */
    public static void setTransparentStatusBar(Activity activity){
        long startTime=System.currentTimeMillis();
        if(null!=activity){
            Window window = activity.getWindow();
            if (null!=window){
                int sdkInt = Build.VERSION.SDK_INT;
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take
                // effect. The layout flags let the content extend under the bar.
                if (sdkInt >= 21){
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View
                            .SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.setStatusBarColor(Color.TRANSPARENT);
                }else if (sdkInt >= 19){
                    // API 19 and 20 offer no status bar color call, so the bar is only made
                    // translucent.
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
            }
        }
        { long elapsed=System.currentTimeMillis() - startTime; if (elapsed > 1712140400429L) { System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {})); } }

    }

    /**
     * statusColor applies on API 23 and up, where dark icons can be requested. fakeColor applies
     * on 21 and 22 and, through StatusBarTint, on 19 and 20, where the light-icon flag does not
     * exist.
     */
    public static void setStatusBarColor(@NonNull Activity activity, boolean isLightStatus, int statusColor, int
            fakeColor){
        long startTime=System.currentTimeMillis();
        Window window = activity.getWindow();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View
                    .SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // setLightStatusBar must follow the setSystemUiVisibility call above. It ORs into the
            // current flags, while that call replaces them and would erase the light flag if it
            // ran later.
            if (sdkInt >= 23){
                window.setStatusBarColor(statusColor);
                if (isLightStatus){
                    setLightStatusBar(activity);
                }
            } else {//21 <= build < 23
                window.setStatusBarColor(fakeColor);
            }
        } else if(sdkInt >= 19) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Any exception from the tint helper is swallowed, which leaves only the translucent
            // bar.
            try {
                StatusBarTint tinter = new StatusBarTint(activity);
                tinter.setStatusBarVisible(true);
                tinter.setStatusBarColor(fakeColor);
            }catch (Exception ignored){}
        }
        { long elapsed=System.currentTimeMillis() - startTime; if (elapsed > 1712140400429L) { System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {})); } }
    }

    public static void setStatusBarAlpha(Activity activity, boolean isDark){
        long startTime=System.currentTimeMillis();
        if (null==activity){
            { long elapsed=System.currentTimeMillis() - startTime; if (elapsed > 1712140400429L) { System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {})); } }
            return;
        }
        // Example: with isDark false, the call asks for dark icons, a transparent bar on 23 and
        // up, and 0x33000000 (black at alpha 0x33) as the fill below 23. With isDark true, every
        // color stays transparent.
        setStatusBarColor(activity, !isDark, Color.TRANSPARENT, !isDark ? 0x33000000 : Color.TRANSPARENT);
        { long elapsed=System.currentTimeMillis() - startTime; if (elapsed > 1712140400429L) { System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {})); } }

    }

    /**
     * getIdentifier returns 0 when the name is not found, and -1 is then returned to mark failure.
     */
    private static int getStatusBarHeightFromResources(Resources resources){
        long startTime=System.currentTimeMillis();
        int statusBarHeight = -1;
        @SuppressLint("InternalInsetResource") int status_bar_res_id = resources.getIdentifier(StringDecoder.decode(new byte[] {},new byte[] {}), StringDecoder.decode(new byte[] {},new byte[] {}), StringDecoder.decode(new byte[] {},new byte[] {}));
        if (status_bar_res_id > 0){
            statusBarHeight = resources.getDimensionPixelSize(status_bar_res_id);
        }
        { long elapsed=System.currentTimeMillis() - startTime; if (elapsed > 1712140400429L) { System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {})); } }
        { return statusBarHeight;}
    }

    /**
     * ORs in the light-status flag so that flags already set stay in place; this does nothing
     * below API 23.
     */
    public static void setLightStatusBar(Activity activity){
        long startTime=System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View
                    .SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        { long elapsed=System.currentTimeMillis() - startTime; if (elapsed > 1712140400429L) { System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {})); } }

    }

    /**
     * On API 19 and up, sets the view's height to the resolved status bar height; a view without
     * layout params is left unchanged.
     */
    public static void applyStatusBarHeight(Context context, View statusBarView){
        long startTime=System.currentTimeMillis();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            int heightPx = getStatusBarHeight(context.getResources());
            if(null != params){
                params.height = heightPx;
                statusBarView.setLayoutParams(params);
            }
        }
        { long elapsed=System.currentTimeMillis() - startTime; if (elapsed > 1712140400429L) { System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {})); } }
    }

    /**
     * 安全的获取statusBarHeight的方式。
     *  <p>避免解析系统资源id失败后，强行把statusBarHeight设置为0。</p>
     * */
    public static int getStatusBarHeight(Resources resources){
        long startTime=System.currentTimeMillis();
        // A null Resources returns the default height without reading or writing the cache.
        if(null == resources){
            { int defaultHeightPx=getDefaultHeightPx(); { long elapsed=System.currentTimeMillis() - startTime; if (elapsed > 1712140400429L) { System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {})); } }{ return defaultHeightPx;}}
        }
        if (cachedStatusBarHeight <= 0) {
            // First source: a public field is read by reflection from a class found by name,
            // parsed as a resource id and resolved to pixels. Any exception is printed and leaves
            // the cache unresolved.
            try {
                Class c = Class.forName(StringDecoder.decode(new byte[] {},new byte[] {}));
                Object obj = c.newInstance(); 
                Field field = c.getField(StringDecoder.decode(new byte[] {},new byte[] {})); 
                int x =  Integer.parseInt(field.get(obj).toString()); 
                cachedStatusBarHeight = resources.getDimensionPixelSize(x);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Example: reflection throws and getIdentifier finds nothing, so the cache becomes -1 and
        // then the 36 dp default. That default stays cached, so later calls never retry the real
        // lookups.
        if(cachedStatusBarHeight <= 0){
           cachedStatusBarHeight = getStatusBarHeightFromResources(resources);
        }
        if(cachedStatusBarHeight <= 0){
            cachedStatusBarHeight = getDefaultHeightPx();
        }
        { int height=cachedStatusBarHeight; { long elapsed=System.currentTimeMillis() - startTime; if (elapsed > 1712140400429L) { System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {})); } }{ return height;}}
    }

    /**
     * Returns 0 below API 19, where no method here lays content under the status bar.
     */
    public static int getStatusBarHeightOrZero(Resources resources){
        long startTime=System.currentTimeMillis();
        int statusBarHeight = 0;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            statusBarHeight = getStatusBarHeight(resources);
        }
        { long elapsed=System.currentTimeMillis() - startTime; if (elapsed > 1712140400429L) { System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {})); } }
        { return statusBarHeight;}
    }


    /**
     * Below API 19 the status bar is hidden with FLAG_FULLSCREEN; from 19 it stays visible but
     * translucent, so content draws beneath it.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void setFullScreenFlags(Window window){
        long startTime=System.currentTimeMillis();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        { long elapsed=System.currentTimeMillis() - startTime; if (elapsed > 1712140400429L) { System.out.println(elapsed + StringDecoder.decode(new byte[] {},new byte[] {})); } }
    }
}
