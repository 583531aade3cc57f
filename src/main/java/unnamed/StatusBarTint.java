/*
 * Adds coloured overlay views behind an Activity's translucent status bar and navigation bar so
 * the bars can be tinted. The constructor reads the translucency flags from the theme and window.
 * It then builds a StatusBarConfig that measures bar sizes from system dimension resources.
 * Finally it adds one hidden View per translucent bar to the decor view, filled with SCRIM_COLOR.
 * Later setters act only on a bar whose translucency flag stayed true, because only then does its
 * View exist. A system property, read once in a static block, can override whether a navigation
 * bar is reported.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class StatusBarTint {
	
	/**
	 * ARGB with alpha 0x99 over black, so 153/255, about 60% opaque black, is the default
	 * background for both overlays.
	 */
	public static final int SCRIM_COLOR = 0x99000000;
	/**
	 * Set only on KitKat and later; it is null on older versions or when the reflective lookup
	 * fails.
	 */
	private static String romProperty;
	
	// Reads a system property through reflection; stays null on any failure
	static {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			try {
				Class<?> mClassType = Class.forName(StringDecoder.decode(
						new byte[]{},
						new byte[]{}));
				Method declaredMethod = mClassType.getDeclaredMethod(StringDecoder.decode(
						new byte[]{},
						new byte[]{}), String.class);
				// setAccessible lets invoke reach the method even if it is not public; any
				// failure, such as a missing class or method, lands in the catch below.
				declaredMethod.setAccessible(true);
				romProperty = (String) declaredMethod.invoke(null,
						StringDecoder.decode(new byte[]{},
								new byte[]{}));
			} catch (Throwable ignore) {
				romProperty = null;
			}
		}
	}
	
	public static String getRomProperty() {
		return romProperty;
	}
	
	/**
	 * Snapshot of bar sizes and screen shape; all fields are final, so values reflect the
	 * orientation and theme at the moment of construction.
	 */
	public static class StatusBarConfig {
		
		private static final String statusBarHeightKey = StringDecoder.decode(
				new byte[]{},
				new byte[]{});
		private static final String navBarHeightLandscapeKey = StringDecoder.decode(
				new byte[]{},
				new byte[]{});
		private static final String navBarHeightPortraitKey = StringDecoder.decode(
				new byte[]{},
				new byte[]{});
		private static final String navBarWidthKey = StringDecoder.decode(
				new byte[]{},
				new byte[]{});
		private static final String hasNavBarKey = StringDecoder.decode(
				new byte[]{},
				new byte[]{});
		private final float smallestWidthDp;
		private final int statusBarHeight;
		private final int actionBarHeight;
		private final int navBarHeight;
		private final int navBarWidth;
		private final boolean hasNavBar;
		private final boolean isLandscape;
		private final boolean statusBarTranslucent;
		private final boolean navBarTranslucent;
		
		/**
		 * Order matters: isLandscape must be set before computeNavBarHeight, which picks its key
		 * from it. hasNavBar comes from the height, so a bar that is reported present but has zero
		 * height counts as absent.
		 */
		private StatusBarConfig(Activity activity, boolean statusBarTranslucent, boolean navBarTranslucent) {
			Resources mResources = activity.getResources();
			int orientation = mResources.getConfiguration().orientation;
			// Any orientation other than portrait, including undefined, counts as landscape.
			isLandscape = orientation != Configuration.ORIENTATION_PORTRAIT;
			smallestWidthDp = computeSmallestWidth(activity);
			statusBarHeight = getDimensionPixelSizeByName(mResources, StringDecoder.decode(
					new byte[]{},
					new byte[]{}));
			actionBarHeight = computeActionBarHeight(activity);
			navBarHeight = computeNavBarHeight(activity);
			navBarWidth = computeNavBarWidth(activity);
			hasNavBar = navBarHeight > 0;
			this.statusBarTranslucent = statusBarTranslucent;
			this.navBarTranslucent = navBarTranslucent;
		}
		
		@SuppressLint("NewApi")
		private float computeSmallestWidth(Activity activity) {
			DisplayMetrics mDisplayMetrics = new DisplayMetrics();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				activity.getWindowManager().getDefaultDisplay().getRealMetrics(mDisplayMetrics);
			} else {
				activity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
			}
			return Math.min(mDisplayMetrics.widthPixels / mDisplayMetrics.density, mDisplayMetrics.heightPixels / mDisplayMetrics.density);
		}
		
		@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		private int computeNavBarWidth(Context context) {
			Resources mResources = context.getResources();
			return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && hasNavigationBar(context) ? getDimensionPixelSizeByName(mResources, navBarWidthKey) : 0;
		}
		
		@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		private int computeActionBarHeight(Context context) {
			int actionBarSize = 0;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				TypedValue typedValue = new TypedValue();
				// Resolves the theme's action bar size attribute; complexToDimensionPixelSize
				// converts the packed dimension into pixels for this display.
				context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true);
				actionBarSize = TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
			}
			return actionBarSize;
		}
		
		private int getDimensionPixelSizeByName(Resources mResources, String hasNavBarKey) {
			int identifier = mResources.getIdentifier(hasNavBarKey, StringDecoder.decode(
					new byte[]{},
					new byte[]{}),
					StringDecoder.decode(
							new byte[]{},
							new byte[]{}));
			// getIdentifier returns 0 when no resource has that name, so a missing dimension
			// yields 0 rather than throwing; the parameter is whatever resource name the caller
			// passes.
			return identifier > 0 ? mResources.getDimensionPixelSize(identifier) : 0;
		}
		
		@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		private int computeNavBarHeight(Context context) {
			Resources mResources = context.getResources();
			// Chooses the landscape or portrait height key from isLandscape, which the constructor
			// has already set.
			return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && hasNavigationBar(context) ? getDimensionPixelSizeByName(mResources, isLandscape ? navBarHeightLandscapeKey : navBarHeightPortraitKey) : 0;
		}
		
		@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		private boolean hasNavigationBar(Context context) {
			boolean hasNav;
			Resources mResources = context.getResources();
			int id = mResources.getIdentifier(hasNavBarKey, StringDecoder.decode(
					new byte[]{},
					new byte[]{}), StringDecoder.decode(
					new byte[]{},
					new byte[]{}));
			if (id != 0) {
				boolean _hasNav = mResources.getBoolean(id);
				// The system property can force the navigation bar off or on
				if (StringDecoder.decode(
						new byte[]{},
						new byte[]{}).equals(StatusBarTint.getRomProperty())) {
					hasNav = false;
				} else if (StringDecoder.decode(
						new byte[]{},
						new byte[]{}).equals(StatusBarTint.getRomProperty())) {
					hasNav = true;
				} else {
					hasNav = _hasNav;
				}
			} else {
				// Without that boolean resource, a device with no permanent menu key is assumed to
				// have a navigation bar.
				hasNav = !ViewConfiguration.get(context).hasPermanentMenuKey();
			}
			return hasNav;
		}
		
		public int getActionBarHeight() {
			return actionBarHeight;
		}
		
		public int getNavBarHeightPx() {
			return navBarHeight;
		}
		
		/**
		 * Bottom inset: nonzero only when the bar is translucent and runs along the bottom, which
		 * is a large screen or portrait.
		 */
		public int getNavBarHeightLarge() {
			return navBarTranslucent && isLargeScreen() ? navBarHeight : 0;
		}
		
		/**
		 * Right-side inset: nonzero only when the bar is translucent and sits on the right, which
		 * is landscape below 600 dp.
		 */
		public int getNavBarWidthSmall() {
			return navBarTranslucent && !isLargeScreen() ? navBarWidth : 0;
		}
		
		public int getNavBarWidth() {
			return navBarWidth;
		}
		
		public int getStatusBarHeight() {
			return statusBarHeight;
		}
		
		public boolean isLargeScreen() {
			// Also true for every portrait screen, so it really tells whether the navigation bar
			// is at the bottom. A 360 dp phone in landscape returns false.
			return smallestWidthDp >= 600 || !isLandscape;
		}
		
		public boolean isNavBarPresent() {
			return hasNavBar;
		}
		
		public int getTopInset(boolean hasTabs) {
			// For example, a translucent 72 px status bar plus tabs with a 168 px action bar gives
			// 240; with neither it gives 0.
			return (statusBarTranslucent ? statusBarHeight : 0) + (hasTabs ? actionBarHeight : 0);
		}
	}
	
	private final StatusBarConfig config;
	/**
	 * Last requested visibility, stored even when no overlay exists so the getters still report
	 * it.
	 */
	private boolean navBarVisible;
	private boolean statusBarVisible;
	/**
	 * These start false and turn true only on KitKat and later. They decide whether the matching
	 * overlay exists, so every setter checks them before touching the view.
	 */
	private boolean navBarTranslucent;
	private boolean statusBarTranslucent;
	private View navBarView;
	private View statusBarView;
	
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public StatusBarTint(Activity activity) {
		Window window = activity.getWindow();
		ViewGroup decorViewGroup = (ViewGroup) window.getDecorView();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			TypedArray typedArray = activity.obtainStyledAttributes(new int[]{android.R
					.attr.windowTranslucentStatus, android.R.attr.windowTranslucentNavigation});
			try {
				statusBarTranslucent = typedArray.getBoolean(0, false);
				navBarTranslucent = typedArray.getBoolean(1, false);
			} finally {
				// Recycling in finally returns the TypedArray to the pool even if reading fails.
				typedArray.recycle();
			}
			int themeFlags = window.getAttributes().flags;
			// Same bit as WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS; when it is set on
			// the window, the bar counts as translucent even if the theme says otherwise.
			final int statusBarFlag = 0x04000000;
			if ((themeFlags & statusBarFlag) != 0) {
				statusBarTranslucent = true;
			}
			// Same bit as FLAG_TRANSLUCENT_NAVIGATION, handled the same way.
			final int navBarFlag = 0x08000000;
			if ((themeFlags & navBarFlag) != 0) {
				navBarTranslucent = true;
			}
		}
		// The config receives the flags before the navigation flag is narrowed below, so its own
		// navBarTranslucent can stay true on a device with no navigation bar; its height is then 0
		// anyway.
		config = new StatusBarConfig(activity, statusBarTranslucent, navBarTranslucent);
		// Without a navigation bar there is nothing to tint at the bottom
		navBarTranslucent = config.isNavBarPresent() && navBarTranslucent ? true : false;
		// The status view is added after narrowing because it reads navBarTranslucent to reserve a
		// right margin for a side navigation bar.
		if (statusBarTranslucent) {
			addStatusBarView(activity, decorViewGroup);
		}
		if (navBarTranslucent) {
			addNavBarView(activity, decorViewGroup);
		}
	}
	
	private void addNavBarView(Context context, ViewGroup decorViewGroup) {
		navBarView = new View(context);
		// On large screens or in portrait the overlay runs full width at the bottom; otherwise it
		// is full height on the right.
		if (config.isLargeScreen()) {
			FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
					.MATCH_PARENT
					, config.getNavBarHeightPx());
			mParams.gravity = Gravity.BOTTOM;
			navBarView.setLayoutParams(mParams);
		} else {
			FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(config.getNavBarWidth(), ViewGroup.LayoutParams
					.MATCH_PARENT);
			mParams.gravity = Gravity.RIGHT;
			navBarView.setLayoutParams(mParams);
		}
		navBarView.setBackgroundColor(SCRIM_COLOR);
		// Overlays start hidden; setStatusBarVisible or setNavBarVisible must be called to show
		// them.
		navBarView.setVisibility(View.GONE);
		decorViewGroup.addView(navBarView);
	}
	
	private void addStatusBarView(Context context, ViewGroup decorViewGroup) {
		statusBarView = new View(context);
		FrameLayout.LayoutParams mLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
				.MATCH_PARENT
				, config.getStatusBarHeight());
		mLayoutParams.gravity = Gravity.TOP;
		// In small-screen landscape the navigation bar is on the right, so the status overlay
		// stops short of it by the bar's width.
		if (navBarTranslucent && !config.isLargeScreen()) {
			mLayoutParams.rightMargin = config.getNavBarWidth();
		}
		statusBarView.setLayoutParams(mLayoutParams);
		statusBarView.setBackgroundColor(SCRIM_COLOR);
		statusBarView.setVisibility(View.GONE);
		decorViewGroup.addView(statusBarView);
	}
	
	/**
	 * Applies to both bars; each half is silently skipped for a bar that has no overlay.
	 */
	public void setResource(int resourceId) {
		setStatusBarResource(resourceId);
		setNavBarResource(resourceId);
	}
	
	public void setDrawable(Drawable mDrawable) {
		setStatusBarDrawable(mDrawable);
		setNavBarDrawable(mDrawable);
	}
	
	public void setColor(int color) {
		setStatusBarColor(color);
		setNavBarColor(color);
	}
	
	public void setAlpha(float alpha) {
		setStatusBarAlpha(alpha);
		setNavBarAlpha(alpha);
	}
	
	public StatusBarConfig getConfig() {
		return config;
	}
	
	public void setStatusBarVisible(boolean isVisible) {
		statusBarVisible = isVisible;
		if (statusBarTranslucent) {
			statusBarView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		}
	}
	
	public void setNavBarVisible(boolean isVisible) {
		navBarVisible = isVisible;
		if (navBarTranslucent) {
			navBarView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		}
	}
	
	public boolean isStatusBarVisible() {
		return statusBarVisible;
	}
	
	public boolean isNavBarVisible() {
		return navBarVisible;
	}
	
	public void setStatusBarColor(int color) {
		if (statusBarTranslucent) {
			statusBarView.setBackgroundColor(color);
		}
	}
	
	public void setStatusBarDrawable(Drawable mDrawable) {
		if (statusBarTranslucent) {
			statusBarView.setBackgroundDrawable(mDrawable);
		}
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void setStatusBarAlpha(float alpha) {
		// View.setAlpha exists only from Honeycomb, so on older versions this call does nothing.
		if (statusBarTranslucent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			statusBarView.setAlpha(alpha);
		}
	}
	
	public void setStatusBarResource(int resourceId) {
		if (statusBarTranslucent) {
			statusBarView.setBackgroundResource(resourceId);
		}
	}
	
	public void setNavBarColor(int color) {
		if (navBarTranslucent) {
			navBarView.setBackgroundColor(color);
		}
	}
	
	public void setNavBarDrawable(Drawable mDrawable) {
		if (navBarTranslucent) {
			navBarView.setBackgroundDrawable(mDrawable);
		}
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void setNavBarAlpha(float alpha) {
		if (navBarTranslucent && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			navBarView.setAlpha(alpha);
		}
	}
	
	public void setNavBarResource(int resourceId) {
		if (navBarTranslucent) {
			navBarView.setBackgroundResource(resourceId);
		}
	}
	
}
