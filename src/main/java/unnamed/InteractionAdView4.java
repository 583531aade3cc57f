/*
 * Renders interstitial style 4. Each view slot required by BannerRenderer is resolved by a
 * resource-id lookup under the inherited bannerRoot. The layout id is yg_sdk_interction_style_4
 * and the banner style is 1. setNativeDate first runs the base binding and then loads the ad's
 * picture into the image slot through a ThumbnailLoadCallback. Each method reads
 * System.currentTimeMillis before and after its work and prints the elapsed time plus a decoded
 * suffix only when that time exceeds a fixed long threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 *  插屏广告样式4
 */
public class InteractionAdView4 extends BannerRenderer {
    /**
     * Hands context and root to BannerRenderer. The bannerRoot field that every lookup below
     * searches comes from there.
     */
    public InteractionAdView4(Context context, ViewGroup bannerRoot) {
        super(context, bannerRoot);
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when no view with this id exists under bannerRoot, so callers
        // may receive null.
        View result = bannerRoot.findViewById(R.id.naive_interction_ad_close_btn);
        long endTime = System.currentTimeMillis();
        // The elapsed milliseconds are compared against a fixed long threshold. Output is printed
        // only when that threshold is exceeded, and the returned view does not depend on this
        // check.
        if (endTime - startTime > 1712140400163L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}
                    ),
                    (    new byte[]{}

                    )
            ));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        // The cast succeeds for null but throws ClassCastException if the view with this id is not
        // an ImageView.
        ImageView result = (ImageView) bannerRoot.findViewById(R.id.banner_2);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400163L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}

                    ),
                    (    new byte[]{}
                    )
            ));
        }
        return result;
    }

    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        // Resolves the same id (btn) as getCtaView, so one view is both the click target and the
        // call-to-action text. It can still be null if the layout has no btn, despite the @NonNull
        // annotation.
        View result = bannerRoot.findViewById(R.id.btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400163L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}

                    ),
                    (    new byte[]{}
                    )
            ));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Returns a constant resource id. No view lookup happens, so the timing block measures
        // almost nothing.
        int result = R.layout.yg_sdk_interction_style_4;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400163L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}

                    ),
                    (    new byte[]{}

                    )
            ));
        }
        return result;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        // The subtitle text comes from the view with id des, cast to TextView.
        TextView result = (TextView) bannerRoot.findViewById(R.id.des);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400163L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}

                    ),
                    (    new byte[]{}

                    )
            ));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The container must be a ViewGroup, or the cast throws ClassCastException.
        ViewGroup result = (ViewGroup) bannerRoot.findViewById(R.id.banner_container);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400163L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}

                    ),
                    (    new byte[]{}
                    )
            ));
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // The title view is found by id title. A missing view gives null.
        TextView result = (TextView) bannerRoot.findViewById(R.id.title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400163L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}
                    ),
                    (    new byte[]{}
                    )
            ));
        }
        return result;
    }

    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        // The countdown text view is found by its own id, separate from the close button found in
        // getCloseButton.
        TextView result = (TextView) bannerRoot.findViewById(R.id.native_interction_countdown_text);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400163L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}

                    ),
                    (    new byte[]{}

                    )
            ));
        }
        return result;
    }

    @Override
    public int getBannerStyle() {
        // No lookup happens here: the method always returns style 1 after timing an empty span.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400163L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}
                    ),
                    (    new byte[]{}
                    )
            ));
        }
        return 1;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        // Uses the same btn id as getClickView but casts to TextView, so btn must be a TextView or
        // a subclass such as Button.
        TextView result = (TextView) bannerRoot.findViewById(R.id.btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400163L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}
                    ),
                    (    new byte[]{}
                    )
            ));
        }
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        // The ad tag image is found by id. A missing view gives null and a non-ImageView throws
        // ClassCastException.
        ImageView result = (ImageView) bannerRoot.findViewById(R.id.native_interction_ad_tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400163L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}

                    ),
                    (    new byte[]{}
                    )
            ));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The small icon image comes from the view with id little_icon.
        ImageView result = (ImageView) bannerRoot.findViewById(R.id.little_icon);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400163L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}
                    ),
                    (    new byte[]{}
                    )
            ));
        }
        return result;
    }

    @Override
    public void setNativeDate(BaseAd<?> dataModel) {
        long startTime = System.currentTimeMillis();
        // The base class binds its data first, and only after that is the main image loaded.
        super.setNativeDate(dataModel);
        ImageView imageView = getImageView();
        // If the layout has no banner_2 image view, loading is skipped instead of binding to null.
        if (imageView != null) {
            // Each call creates a new ThumbnailLoadCallback for the current image view and binds
            // it to the given data model.
            new ThumbnailLoadCallback(imageView).bind(dataModel);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400163L) {
            System.out.println((endTime - startTime) + StringDecoder.decode(
                    (    new byte[]{}
                    ),
                    (    new byte[]{}

                    )
            ));
        }
    }
}
