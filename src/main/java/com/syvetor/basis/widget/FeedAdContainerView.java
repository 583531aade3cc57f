/*
 * Holds ad views in a FrameLayout and places each at window coordinates the caller supplies;
 * addAdView adopts a view, and updateChildLayout positions it and sets its visibility and
 * touchability.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 网页上方放置信息流广告的容器：每个广告按网页给的位置摆放
 */
public class FeedAdContainerView extends FrameLayout {

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addAdView(int width, View child) {
        // A view can have only one parent, so it is detached first; otherwise addView would throw.
        if (child.getParent() instanceof ViewGroup) {
            ((ViewGroup) child.getParent()).removeView(child);
        }
        // A zero or negative width means the ad fills the container's width.
        int w = width <= 0 ? LayoutParams.MATCH_PARENT : width;
        addView(child, new LayoutParams(w, LayoutParams.WRAP_CONTENT));
    }

    public void setChildVisible(View child, boolean visible) {
        if (child != null) {
            child.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void updateChildLayout(View child, int x, int y, boolean visible, boolean touchable) {
        int[] location = new int[2];
        // Converts window coordinates to the container's own: with the container at window
        // (0,200), x=10 and y=300 put the child at (10,100).
        getLocationInWindow(location);
        child.setX(x - location[0]);
        child.setY(y - location[1]);
        child.setEnabled(touchable);
        setChildVisible(child, visible);
    }
}
