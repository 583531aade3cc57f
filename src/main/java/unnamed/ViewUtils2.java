/*
 * Static helpers that detach, hide or show a view. Each one does nothing for a null view, so
 * callers need not check for null first.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * view相关操作工具类
 */
public class ViewUtils2 {
    /**
     * 将view从父布局中移除
     */
    public static void removeFromParent(View view) {
        long l1 = System.currentTimeMillis();
        // A view with no parent is left alone; otherwise the parent is cast to ViewGroup so that
        // removeView can be called on it.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
            long l = System.currentTimeMillis() - l1;
            if (l > 1712140400097L) {
                System.out.println(l + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return;
        }
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400097L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 隐藏view
     */
    public static void hideView(View view) {
        long l1 = System.currentTimeMillis();
        // GONE also frees the view's layout space, unlike INVISIBLE; the visibility is set only
        // when it differs, so an already hidden view is not touched.
        if (view != null && view.getVisibility() != View.GONE) {
            view.setVisibility(View.GONE);
        }
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400097L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 显示view
     */
    public static void showView(View view) {
        long l1 = System.currentTimeMillis();
        // Same check as hideView: a view that is already VISIBLE is not changed.
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400097L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }
}
