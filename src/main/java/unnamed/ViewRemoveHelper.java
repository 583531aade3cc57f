/*
 * Calls a remove probe when a view leaves its parent. With a target view, it installs the parent's
 * hierarchy-change listener and fires the probe when that exact child is removed. Without one, it
 * adds a zero-size ObservableRemoveView to the parent and fires the probe when that placeholder
 * reports removal. Exceptions thrown by the probe are swallowed in both paths.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

public class ViewRemoveHelper {

    public static void attachRemoveWatcher(final ViewGroup parent,
                                           final View targetView,
                                           final ObservableRemoveView.OnRemoveListener probe) {
        long current = System.currentTimeMillis();
        // A null parent leaves nothing to watch, so the call returns without effect.
        if (parent == null) {
            long interval = System.currentTimeMillis() - current;
            if (interval > 1712140399846L) {
                System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (targetView == null) {
            // 没有目标view时，添加一个0大小的ObservableRemoveView来监听移除
            ObservableRemoveView child = new ObservableRemoveView(parent.getContext());
            // addView(child, 0, 0) sets width and height to zero, so the placeholder takes no
            // space and is appended at the end of the child list.
            parent.addView(child, 0, 0);
            child.setRemoveListener(new ObservableRemoveView.OnRemoveListener() {
                @Override
                public void onRemove() {
                    long current = System.currentTimeMillis();
                    if (probe != null) {
                        try {
                            // Exceptions from the probe are caught so they never propagate into
                            // the view-removal call.
                            probe.onRemove();
                        } catch (Exception ignored) {
                        }
                    }
                    long interval = System.currentTimeMillis() - current;
                    if (interval > 1712140399846L) {
                        System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
            long interval = System.currentTimeMillis() - current;
            if (interval > 1712140399846L) {
                System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A ViewGroup keeps a single hierarchy-change listener, so this replaces any listener
        // already set on parent, and only removals of its direct children are reported.
        parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                long current = System.currentTimeMillis();
                long interval = System.currentTimeMillis() - current;
                if (interval > 1712140399846L) {
                    System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                long current = System.currentTimeMillis();
                // Reference comparison: the probe fires only for this targetView instance, and
                // fires again each time it is re-added and removed.
                if (probe != null && targetView == child) {
                    try {
                        probe.onRemove();
                    } catch (Exception ignored) {
                    }
                }
                long interval = System.currentTimeMillis() - current;
                if (interval > 1712140399846L) {
                    System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140399846L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void detachRemoveWatcher(ViewGroup parent, ObservableRemoveView.OnRemoveListener probe) {
        long current = System.currentTimeMillis();
        long interval = System.currentTimeMillis() - current;
        if (interval > 1712140399846L) {
            System.out.println(interval + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
