package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class FadeInBitmapDisplayer implements BitmapLoadListener {

    private final int durationMillis;

    private final boolean fadeFromNetwork;
    private final boolean fadeFromDisc;
    private final boolean fadeFromMemory;

    /**
     * Creates FadeInBitmapDisplayer that fades in images loaded from any source.
     */
    public FadeInBitmapDisplayer(int durationMillis) {
        this(durationMillis, true, true, true);
    }

    /**
     * @param durationMillis    The length of the animation in milliseconds
     * @param fadeFromNetwork   Whether the image will be animated if it has been loaded from the network
     * @param fadeFromDisc      Whether the image will be animated if it has been loaded from the file system (on the disk)
     * @param fadeFromMemory    Whether the image will be animated if it has been loaded from the memory
     */
    public FadeInBitmapDisplayer(int durationMillis, boolean fadeFromNetwork, boolean fadeFromDisc, boolean fadeFromMemory) {
        this.durationMillis = durationMillis;
        this.fadeFromNetwork = fadeFromNetwork;
        this.fadeFromDisc = fadeFromDisc;
        this.fadeFromMemory = fadeFromMemory;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageBitmap(bitmap);

        if ((fadeFromNetwork && loadedFrom == LoadedFrom.NETWORK)
                || (fadeFromDisc && loadedFrom == LoadedFrom.DISC_CACHE)
                || (fadeFromMemory && loadedFrom == LoadedFrom.MEMORY_CACHE)) {
            animate(imageAware.getWrappedView(), durationMillis);
        }
    }

    /**
     * Animates object - fades it from transparent to opaque
     *
     * @param imageView ImageView to animate
     * @param durationMillis {@link #FadeInBitmapDisplayer(int) Duration} of the animation in milliseconds
     */
    public static void animate(View imageView, int durationMillis) {
        if (imageView != null) {
            AlphaAnimation fadeImage = new AlphaAnimation(0, 1);
            fadeImage.setDuration(durationMillis);
            fadeImage.setInterpolator(new DecelerateInterpolator());
            imageView.startAnimation(fadeImage);
        }
    }
}
