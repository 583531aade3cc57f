/*
 * Measures the soft keyboard's height from the window's visible frame and tells a listener when it
 * changes. getSoftInputHeight treats a gap no larger than the status and navigation bar heights as
 * system bars, stores that gap in a static field and subtracts it from later larger readings.
 * Registering attaches a global layout listener to the content view and also stores it as a view
 * tag, which removeSoftInputListener reads to detach it. The static height fields are shared by
 * every window that calls in.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

public final class KeyboardUtils {
    /**
     * Tag key used both when storing the listener and when reading it back, so both places must
     * use this same value.
     */
    private static final int SOFT_INPUT_TAG = -8;
    /**
     * Last gap judged to be system bars; later keyboard heights are measured above this baseline.
     */
    private static int keyboardHeight = 0;
    private static int screenHeight = 0;

    private KeyboardUtils() {
        // Throws so the class can never be instantiated, even through reflection.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void removeSoftInputListener(@NonNull final Window window) {
        View decorView = window.findViewById(android.R.id.content);
        if (decorView == null) return;
        Object tag = decorView.getTag(SOFT_INPUT_TAG);
        // The SDK check guards removeOnGlobalLayoutListener, which needs API 16 or later.
        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener && Build.VERSION.SDK_INT >= 16) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
        }
    }

    private static int getStatusBarHeight() {
        Resources resources = Utils.getApp().getResources();
        int resourceId = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Returns 0 when the resource is not found.
        return resourceId != 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static boolean isSoftInputVisible(@NonNull final Activity activity) {
        return getSoftInputHeight(activity.getWindow()) > 0;
    }

    public static int getSoftInputHeight(@NonNull final Window window) {
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        screenHeight = Math.max(decorView.getBottom(), rect.bottom);
        // Gap between the window bottom and the visible frame bottom, covering keyboard and bars.
        int softInputHeight = screenHeight - rect.bottom;

        int statusBarHeight = getStatusBarHeight();
        int navBarHeight = getNavigationBarHeight();
        // Example: a bottom of 2400 and a visible bottom of 2300 give a gap of 100; with bars of
        // 80 + 130 = 210 it is stored and 0 is returned; a later visible bottom of 1400 gives 1000
        // - 100 = 900.
        if (softInputHeight <= statusBarHeight + navBarHeight) {
            keyboardHeight = softInputHeight;
            return 0;
        } else {
            return softInputHeight - keyboardHeight;
        }
    }

    /**
     * 注册软键盘是否可见的监听
     *
     * @param window   窗口
     * @param listener 监听器
     */
    public static void registerWindowSoftInputListener(@NonNull final Window window, @NonNull final OnSoftInputChangedListener listener) {
        // The flag is cleared before the first measurement below, so that reading is taken with it
        // off.
        if ((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        FrameLayout contentView = (FrameLayout) window.findViewById(android.R.id.content);
        // A one-element array lets the anonymous listener update the last height, which a captured
        // local could not.
        final int[] height = {getSoftInputHeight(window)};
        final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int h = getSoftInputHeight(window);
                // The listener is called only when the height differs from the last one reported.
                if (height[0] == h) return;
                listener.onSoftInputChanged(h);
                height[0] = h;
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // Stored as a tag so removeSoftInputListener can find this listener on the same content
        // view.
        contentView.setTag(SOFT_INPUT_TAG, globalLayoutListener);
    }

    private static int getNavigationBarHeight() {
        Resources res = Utils.getApp().getResources();
        int resourceId = res.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return res.getDimensionPixelSize(resourceId);
    }

    public static void registerSoftInputListener(@NonNull final Activity activity, @NonNull final OnSoftInputChangedListener listener) {
        registerWindowSoftInputListener(activity.getWindow(), listener);
    }

    /**
     * Receives the new keyboard height, which is 0 while the keyboard is judged hidden.
     */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
