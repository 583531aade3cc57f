/*
 * Supplies a banner ad renderer with one interstitial-style layout and the child views inside it.
 * Each override searches the inherited bannerRoot by resource ID and returns what it finds, so
 * every ID used here has to exist under bannerRoot with the expected view type. When an ID is
 * absent, findViewById returns null. The call-to-action and click getters share one button. The
 * logo getter always returns null, and the style getter fixes the style at 1.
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
 * Holds no state of its own. Every getter repeats its findViewById search through bannerRoot on
 * each call instead of caching the view it found.
 */
public class AdInteractionViewHolder extends BannerRenderer {

    /**
     * Passes both arguments unchanged to BannerRenderer, and nothing in this class touches them
     * afterwards.
     */
    public AdInteractionViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The cast throws ClassCastException if the view under this ID is not a ViewGroup. The
        // TextView and ImageView casts in the other getters behave the same way for their types.
        ViewGroup viewGroup = (ViewGroup)bannerRoot.findViewById(R.id.banner_container);
        long currentTimeMillis2 = System.currentTimeMillis();
        long currentTimeMillis3 = currentTimeMillis2 - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400163L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getCtaView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView)bannerRoot.findViewById(R.id.btn);
        long currentTimeMillis2 = System.currentTimeMillis();
        long currentTimeMillis3 = currentTimeMillis2 - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400163L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView)bannerRoot.findViewById(R.id.title);
        long currentTimeMillis2 = System.currentTimeMillis();
        long currentTimeMillis3 = currentTimeMillis2 - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400163L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = (ImageView)bannerRoot.findViewById(R.id.little_icon);
        long currentTimeMillis2 = System.currentTimeMillis();
        long currentTimeMillis3 = currentTimeMillis2 - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400163L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        // Returned as a plain View, so the close control may be any widget type in the layout.
        View view = bannerRoot.findViewById(R.id.naive_interction_ad_close_btn);
        long currentTimeMillis2 = System.currentTimeMillis();
        long currentTimeMillis3 = currentTimeMillis2 - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400163L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = (TextView)bannerRoot.findViewById(R.id.des);
        long currentTimeMillis2 = System.currentTimeMillis();
        long currentTimeMillis3 = currentTimeMillis2 - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400163L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The tag image is looked up under its own ID, separate from the icon view above.
        ImageView imageView = (ImageView)bannerRoot.findViewById(R.id.native_interction_ad_tag);
        long currentTimeMillis2 = System.currentTimeMillis();
        long currentTimeMillis3 = currentTimeMillis2 - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400163L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        // This style has no logo view, so callers always receive null here and must handle that.
        ImageView imageView = null;
        long currentTimeMillis2 = System.currentTimeMillis();
        long currentTimeMillis3 = currentTimeMillis2 - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400163L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @Override
    public TextView getCountdownView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The countdown label must be a TextView, because any text updates through this getter
        // rely on that cast type.
        TextView textView = (TextView)bannerRoot.findViewById(R.id.native_interction_countdown_text);
        long currentTimeMillis2 = System.currentTimeMillis();
        long currentTimeMillis3 = currentTimeMillis2 - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400163L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    @NonNull
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same R.id.btn as getCtaView, so the click target and the call-to-action button
        // are one view.
        View findViewById = bannerRoot.findViewById(R.id.btn);
        long currentTimeMillis2 = System.currentTimeMillis();
        long currentTimeMillis3 = currentTimeMillis2 - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400163L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    @Override
    public int getBannerStyle() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400163L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed style code for this holder. What the value selects is decided by the callers of
        // getBannerStyle.
        return 1;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Any replacement layout must contain every ID looked up above, with matching view types,
        // or those getters return null or fail their casts.
        int layout = R.layout.yg_sdk_interction_style_3;
        long currentTimeMillis2 = System.currentTimeMillis();
        long currentTimeMillis3 = currentTimeMillis2 - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400163L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }
}
