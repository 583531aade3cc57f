/*
 * Supplies the layout and child views for one native ad style. getLayoutId names the layout, and
 * every view getter looks its id up inside the inherited bannerRoot. Results therefore depend on
 * bannerRoot holding a layout with those ids: a missing id gives null, and a wrong view type fails
 * the cast. The same button id backs both the click view and the call-to-action text, and this
 * style offers no main image view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdStyle5Holder extends AbstractNativeAdView {

    public NativeAdStyle5Holder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public int getLayoutId() {
        long t0 = System.currentTimeMillis();

        // Resource id of this style's layout; the ids read by the getters below must exist in it.
        int yg_sdk_native_ad_style_5 = R.layout.yg_sdk_native_ad_style_5;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400172L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return yg_sdk_native_ad_style_5;
    }

    @Override
    public void initShakeListener() {
        long t0 = System.currentTimeMillis();

        // Builds a BannerImageLoader over the container returned by getBannerContainer and
        // installs it as the native listener. That container must already be findable under
        // bannerRoot when this runs.
        setNativeListener(new BannerImageLoader(getBannerContainer()));
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400172L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
    }

    @Override
    public View getCloseButton() {
        long t0 = System.currentTimeMillis();

        // Looks up within bannerRoot only, not the whole window, so the id must be inside this
        // ad's layout.
        View btnClose = bannerRoot.findViewById(R.id.close_btn);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400172L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );

        return btnClose;
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long t0 = System.currentTimeMillis();

        // May be null if the layout lacks this id, which the @Nullable mark allows.
        ViewGroup shakeContainer =
                (ViewGroup) bannerRoot.findViewById(R.id.fl_shake_group);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400172L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return shakeContainer;
    }

    @NonNull
    @Override
    public View getClickView() {
        long t0 = System.currentTimeMillis();

        // Uses the same id as getCtaView, so the call-to-action text is also the click target; a
        // change here must keep both getters aligned.
        View button = bannerRoot.findViewById(R.id.tv_ad_btn);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400172L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return button;
    }

    @Override
    public TextView getCtaView() {
        long t0 = System.currentTimeMillis();

        // The cast to TextView throws ClassCastException if the layout's tv_ad_btn is another view
        // type.
        TextView adButton = (TextView) bannerRoot.findViewById(R.id.tv_ad_btn);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400172L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return adButton;
    }

    @Override
    public TextView getTitleView() {
        long t0 = System.currentTimeMillis();

        TextView title = (TextView) bannerRoot.findViewById(R.id.tv_ad_title);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400172L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return title;
    }

    @Override
    public TextView getSubtitleView() {
        long t0 = System.currentTimeMillis();

        // In this style the subtitle slot is filled by the icon-name text view.
        TextView tvIconName = (TextView) bannerRoot.findViewById(R.id.tv_ad_icon_name);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400172L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return tvIconName;
    }

    @Override
    public ImageView getImageView() {
        long t0 = System.currentTimeMillis();

        // Always null for this style, so callers must tolerate a missing image view.
        ImageView view = null;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400172L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return view;
    }

    @Override
    public ImageView getIconView() {
        long t0 = System.currentTimeMillis();

        ImageView view = (ImageView) bannerRoot.findViewById(R.id.iv_ad_icon);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400172L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t0 = System.currentTimeMillis();

        // Also consumed by initShakeListener, so changing this id changes where the loader is
        // attached.
        ViewGroup fl_ad_img = (ViewGroup) bannerRoot.findViewById(R.id.fl_ad_img);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400172L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return fl_ad_img;
    }

    @Override
    public ImageView getAdTagView() {
        long t0 = System.currentTimeMillis();
        // Ad tag logo view; null if the layout lacks the id.
        ImageView taglogo = (ImageView) bannerRoot.findViewById(R.id.iv_tag);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1712140400172L) System.out.println(cost + StringDecoder.decode(
            new byte[]{}, new byte[]{})
        );
        return taglogo;
    }
}
