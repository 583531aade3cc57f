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

    private final AdResult wrappedView;
    private final NativeAdContainer container;

    public NativeAdViewWrapper(AdResult wrappedView) {
        this.wrappedView = wrappedView;
        ViewGroup container = wrappedView.getContainer();
        this.container = new NativeAdContainer(container.getContext());
        if (container.getParent() != null) {
            ViewGroup parent = (ViewGroup) container.getParent();
            parent.removeView(container);
            parent.addView(this.container);
        }
        this.container.addView(container);
    }

    @Override
    public void setAdVisible(boolean visible) {


        long s = System.currentTimeMillis();
                wrappedView.setAdVisible(visible);
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
    }

    @Override
    public View getNativeView() {


        long s = System.currentTimeMillis();
                View var = wrappedView.getNativeView();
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
    public void setProgressVisible(boolean visible) {


        long s = System.currentTimeMillis();
                wrappedView.setProgressVisible(visible);
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
    }

    @NonNull
    @Override
    public View getCloseView() {


        long s = System.currentTimeMillis();
                View var = wrappedView.getCloseView();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return var;
    }

    @Override
    public int getAdViewId() {


        long s = System.currentTimeMillis();
                int var = wrappedView.getAdViewId();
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
    public TextView getDescView() {


        long s = System.currentTimeMillis();
                TextView var = wrappedView.getDescView();
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return var;
    }

    @Override
    public void setClickEnabled(boolean enabled) {


        long s = System.currentTimeMillis();
                wrappedView.setClickEnabled(enabled);
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
    }

    @Override
    public <T extends ViewGroup> T getContainer() {


        long s = System.currentTimeMillis();
                T var = (T) container;
                long e = System.currentTimeMillis();
                if (e - s > 1712140400451L) {
                    System.out.println(e - s + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return var;
    }

    @Override
    public TextView getActionView() {


        long s = System.currentTimeMillis();
                TextView var = wrappedView.getActionView();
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
