/*
 * Adapts any AdResult so that its root view sits inside a NativeAdContainer, while all other
 * behaviour still comes from the wrapped result. The constructor does the re-parenting once, when
 * the wrapper is built. Afterwards every method except getRootContainer forwards to wrappedView,
 * and getRootContainer returns the new container instead of the wrapped root. The wrapper keeps no
 * state beyond its two final references, so setters act only on the wrapped result. Wrapping an
 * already wrapped result nests one NativeAdContainer inside another.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * 将被包裹广告的容器放入 {@link NativeAdContainer} 中，并在原父布局中用它替换原容器
 */
public class NativeAdViewWrapper implements AdResult {

    /**
     * Receives every forwarded call; its own getRootContainer is read only once, in the
     * constructor.
     */
    private final AdResult wrappedView;
    /**
     * Built in the constructor from the wrapped root's context and exposed through
     * getRootContainer.
     */
    private final NativeAdContainer container;

    public NativeAdViewWrapper(AdResult wrappedView) {
        this.wrappedView = wrappedView;
        // The wrapped root must be non-null; a null root fails with NullPointerException on the
        // next line.
        ViewGroup container = wrappedView.getRootContainer();
        this.container = new NativeAdContainer(container.getContext());
        if (container.getParent() != null) {
            ViewGroup parent = (ViewGroup) container.getParent();
            // The slot is read before removal so the new container takes exactly the old position.
            // With children A, root, C, the parent ends up as A, NativeAdContainer, C.
            int index = parent.indexOfChild(container);
            // The root is detached first because a view that still has a parent cannot be added to
            // another ViewGroup.
            parent.removeView(container);
            // The new container inherits the root's original layout params, so it occupies the
            // same space the root did.
            parent.addView(this.container, index, container.getLayoutParams());
            // The root then fills the wrapper completely, replacing params that belonged to the
            // old parent's layout type.
            container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // In both cases the root ends up as the wrapper's only child. With no parent, it keeps its
        // own layout params and the wrapper stays unattached for the caller to place.
        this.container.addView(container);
    }

    /**
     * Visibility changes reach only the wrapped result's close control; the wrapper has no close
     * view of its own.
     */
    @Override
    public void setCloseVisible(boolean visible) {


        long s = System.currentTimeMillis();
                wrappedView.setCloseVisible(visible);
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
    }

    /**
     * Like the other getters below, this hands back the wrapped result's view unchanged; the
     * wrapper creates no text or image views.
     */
    @Override
    public TextView getSubtitleView() {


        long s = System.currentTimeMillis();
                TextView var = wrappedView.getSubtitleView();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return var;
    }

    @Override
    public ImageView getIconView() {


        long s = System.currentTimeMillis();
                ImageView var = wrappedView.getIconView();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return var;
    }

    @Override
    public void setExpanded(boolean visible) {


        long s = System.currentTimeMillis();
                wrappedView.setExpanded(visible);
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
    }

    /**
     * The NonNull contract here rests on the wrapped result's getCloseButton, since the value is
     * passed through without a check.
     */
    @NonNull
    @Override
    public View getCloseButton() {


        long s = System.currentTimeMillis();
                View var = wrappedView.getCloseButton();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return var;
    }

    /**
     * The wrapper builds its container in code and has no layout of its own, so the wrapped
     * result's layout id is the only one.
     */
    @Override
    public int getLayoutId() {


        long s = System.currentTimeMillis();
                int var = wrappedView.getLayoutId();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return var;
    }

    @Override
    public TextView getTitleView() {


        long s = System.currentTimeMillis();
                TextView var = wrappedView.getTitleView();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return var;
    }

    @Override
    public ViewGroup getBannerContainer() {


        long s = System.currentTimeMillis();
                ViewGroup var = wrappedView.getBannerContainer();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return var;
    }

    /**
     * The context comes from the wrapped result; the NativeAdContainer was built from the wrapped
     * root's context, which is not read again here.
     */
    @Override
    public Context getContext() {

        long s = System.currentTimeMillis();
                Context var = wrappedView.getContext();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return var;
    }

    @Override
    public TextView getBodyView() {


        long s = System.currentTimeMillis();
                TextView var = wrappedView.getBodyView();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return var;
    }

    /**
     * Interactivity is toggled on the wrapped result only; the NativeAdContainer itself is not
     * enabled or disabled.
     */
    @Override
    public void setInteractive(boolean enabled) {


        long s = System.currentTimeMillis();
                wrappedView.setInteractive(enabled);
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
    }

    /**
     * This is the only method that does not forward: it returns the NativeAdContainer, not the
     * wrapped root. The cast is unchecked, so a caller that binds T to a ViewGroup subtype
     * NativeAdContainer does not extend fails with ClassCastException at the call site.
     */
    @Override
    public <T extends ViewGroup> T getRootContainer() {


        long s = System.currentTimeMillis();
                T var = (T) container;
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return var;
    }

    @Override
    public TextView getCtaView() {


        long s = System.currentTimeMillis();
                TextView var = wrappedView.getCtaView();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return var;
    }

    @Override
    public ImageView getLogoView() {


        long s = System.currentTimeMillis();
                ImageView var = wrappedView.getLogoView();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return var;
    }

    @Override
    public ImageView getImageView() {


        long s = System.currentTimeMillis();
                ImageView var = wrappedView.getImageView();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return var;
    }

    /**
     * The ad data goes to the wrapped result unchanged, and the wrapper keeps no copy of it.
     */
    @Override
    public void setNativeDate(BaseAd<?> date) {


        long s = System.currentTimeMillis();
                wrappedView.setNativeDate(date);
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
    }
}
