package unnamed;

import com.talratra.guang.pack.view.RatioLayout;

/**
 * Binds an ad like its parent class, but first sets the aspect ratio of a RatioLayout container
 * from the inherited progress value.
 */
public class RatioLayoutBinder extends BannerImageLoader {

    public RatioLayoutBinder(RatioLayout layout) {
        super(layout);
    }

    @Override
    public void bind(BaseAd<?> ad) {
        long startTime = System.currentTimeMillis();
        // A progress of zero or less leaves the layout's current ratio untouched.
        if (progress > 0 && container instanceof RatioLayout)
            ((RatioLayout) container).setRatio(progress);

        // The ratio is set first, so it is already in place when the parent's binding runs.
        super.bind(ad);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712140400157L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
