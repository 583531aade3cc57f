/*
 * For a CoordinatorLayout root, turns off nested scrolling on the configurator's refresh layout
 * and reports the expanded and collapsed states of its app bars through OffsetCallback.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class CoordinatorHelper {

    private static void attachOffsetListeners(ViewGroup rootGroup, OffsetCallback callback) {

        // Only direct children are scanned, so an AppBarLayout nested deeper gets no listener.
        // Each call adds a new listener, so calling twice doubles the callbacks.
        for (int i = rootGroup.getChildCount() - 1; i >= 0; i--) {
            View child = rootGroup.getChildAt(i);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout)child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    // Expanded means offset 0 or more; collapsed means the offset reaches the full
                    // scroll range. For example, range 300 and offset -300 gives expanded false
                    // and collapsed true.
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                        // fully expanded, fully collapsed
                        callback.onOffsetStateChanged(verticalOffset >= 0,
                                appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
                    }
                });
            }
        }
    }

    public static void applyCoordinatorSettings(View rootView,
                                                CoordinatorConfigurator configurator,
                                                OffsetCallback callback) {


        // Any Throwable, such as one from a null configurator or refresh layout, is swallowed, so
        // setup can stop silently after being partly applied.
        try {

            if (rootView instanceof CoordinatorLayout) {
                configurator.getRefreshLayout().setEnableNestedScroll(false);


                ViewGroup parent = (ViewGroup)rootView;
                attachOffsetListeners(parent, callback);
            }
        } catch (Throwable ignored) {
        }
    }
}
