/*
 * Shrinks the activity's first content child to the window's visible height when the soft keyboard
 * hides more than a quarter of the content frame, and restores full height otherwise. A global
 * layout listener registered in the constructor calls runAdjustment, which calls
 * adjustContentHeight. That method compares the visible frame height with the last one recorded
 * and changes the child's layout params only when it differs. Each method times itself and prints
 * the duration when it passes a fixed constant threshold.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 监听软键盘弹出和收起，并调整界面高度
 */
public class SoftKeyboardAdjuster {

    private View rootChild;

    /**
     * Starts at 0, so the first layout pass sets the child's height unless the visible height is
     * itself 0.
     */
    private int previousVisibleHeight;

    private FrameLayout.LayoutParams childLayoutParams;

    private final FrameLayout contentView;

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public SoftKeyboardAdjuster(Activity activity) {
        // Requires the content view to be a FrameLayout with at least one child; otherwise the
        // cast, or the later calls on rootChild, throw.
        contentView = (FrameLayout) activity.findViewById(android.R.id.content);
        rootChild = contentView.getChildAt(0);// 获得在其之上绘制内容的根布局
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                long __startTime = System.currentTimeMillis();
                runAdjustment(SoftKeyboardAdjuster.this);
                long __endTime = System.currentTimeMillis();
                long __executionTime = (__endTime - __startTime);
                if (__executionTime>1712140400095L) {
                    System.out.println(__executionTime + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                }
            }
        };
        rootChild.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // This object is changed in place by adjustContentHeight, and the cast requires the
        // child's params to be FrameLayout.LayoutParams.
        childLayoutParams = (FrameLayout.LayoutParams) rootChild.getLayoutParams();// 修改其高度
    }

    private void adjustContentHeight() {
        long __startTime = System.currentTimeMillis();
        int currentVisibleHeight = computeVisibleHeight();// 获得屏幕中用于内容部分的高度
        if (currentVisibleHeight != previousVisibleHeight) {
            int totalHeight = contentView.getMeasuredHeight();// 整个布局的高度
            int hiddenHeightByKeyboard = totalHeight - currentVisibleHeight;// 布局中被当前屏幕中用于内容部分的高度占了之后，剩余的高度就是被软键盘隐藏的高度
            // Example: with a total of 2000 and visible 1200, hidden is 800, which is more than
            // 500, so the keyboard counts as open; with visible 1900, hidden is 100 and full
            // height is restored.
            if (hiddenHeightByKeyboard > totalHeight / 4) {// 超过屏幕的1/4高度，就是弹出了软键盘
                if(android.os.Build.VERSION.SDK_INT >= 19) {//适配透明状态栏导致的高度和实际拿到的不一致的问题
                    // On API 19 and up the status bar height is added back: with total 2000,
                    // hidden 800 and a status bar of 50, the child becomes 1250.
                    childLayoutParams.height = totalHeight - hiddenHeightByKeyboard + StatusBarUtils2.getStatusBarHeight(contentView.getResources());// 被软键盘遮挡住的高度
                }else{
                    childLayoutParams.height = totalHeight - hiddenHeightByKeyboard;// 被软键盘遮挡住的高度
                }
            } else {
                childLayoutParams.height = totalHeight;// 软键盘隐藏了自然需要恢复全部的高度
            }
            // requestLayout leads to another layout pass and so another listener call. Recording
            // previousVisibleHeight below stops a repeat change when the visible frame has not
            // moved.
            rootChild.requestLayout(); // 请求重新布局
            previousVisibleHeight = currentVisibleHeight;// 记录
        }
        long __endTime = System.currentTimeMillis();
        long __executionTime = (__endTime - __startTime);
        if (__executionTime>1712140400096L) {
            System.out.println(__executionTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Static entry point called from the layout listener; the adjuster passed in must be non-null.
     */
    public static void runAdjustment(SoftKeyboardAdjuster adjuster){
        long __startTime = System.currentTimeMillis();
        adjuster.adjustContentHeight();
        long __endTime = System.currentTimeMillis();
        long __executionTime = (__endTime - __startTime);
        if (__executionTime>1712140400096L) {
            System.out.println(__executionTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    private int computeVisibleHeight() {
        long __startTime = System.currentTimeMillis();
        Rect r = new Rect();
        rootChild.getWindowVisibleDisplayFrame(r);
        // The height in pixels of the window area left visible, which shrinks when the keyboard
        // covers part of the window.
        int __result = (r.bottom - r.top);
        long __endTime = System.currentTimeMillis();
        long __executionTime = (__endTime - __startTime);
        if (__executionTime>1712140400096L) {
            System.out.println(__executionTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return __result;
    }

    //退出页面时，需要移除对应的监听器
    public void removeLayoutListener(){
        long __startTime = System.currentTimeMillis();
        // Setting the listener to null makes a second call do nothing.
        if(layoutListener!=null && rootChild!=null){
            rootChild.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        long __endTime = System.currentTimeMillis();
        long __executionTime = (__endTime - __startTime);
        if (__executionTime>1712140400096L) {
            System.out.println(__executionTime + StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }
}
