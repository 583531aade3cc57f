/*
 * Supplies a banner renderer with the layout resource and child views of a feed-style ad, looking
 * each view up by id in the inherited bannerRoot. getClickView reuses getCtaView and
 * initShakeListener reuses getBannerContainer, so they depend on bannerRoot already holding the
 * inflated layout. Each method also records a start time and prints the elapsed time only past a
 * fixed threshold, which never changes what the method returns.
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
 * 信息流样式渲染
 */
public class NewsStyleAdView extends BannerRenderer {
    /**
     * Passes both arguments unchanged to BannerRenderer; this class keeps no state of its own.
     */
    public NewsStyleAdView(Context context, ViewGroup adView) {
        super(context, adView);
    }

    @Override
    public int getLayoutId() {
         long start = System.currentTimeMillis();
        // The layout inflated for this style. Every id the getters below look up must exist in it,
        // or findViewById returns null.
        int layoutId = R.layout.yg_sdk_interction_style_14;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return layoutId;
    }

    @Override
    public TextView getSubtitleView() {
         long start = System.currentTimeMillis();
        // The subtitle slot is the news_info view, cast directly, so that id must name a TextView.
        TextView textView = (TextView) bannerRoot.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public ViewGroup getBannerContainer() {
         long start = System.currentTimeMillis();
        // The image container is cast to ViewGroup, so news_single_img must be a ViewGroup;
        // initShakeListener attaches its image loader to this same container.
        ViewGroup imageContainer = (ViewGroup) bannerRoot.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return imageContainer;
    }

    /**
     * Returns null, so this style exposes no description view and callers must cope with its
     * absence.
     */
    @Override
    public TextView getDescriptionView() {
         long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public TextView getTitleView() {
         long start = System.currentTimeMillis();
        TextView textView = (TextView) bannerRoot.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    /**
     * Not an override. It returns null, so no headline text view is offered by this style.
     */
    public TextView getHeadlineText() {
         long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    /**
     * The call-to-action text view; getClickView hands out this same view as the click target.
     */
    @Override
    public TextView getCtaView() {
         long start = System.currentTimeMillis();
        TextView textView = (TextView) bannerRoot.findViewById(R.id.default_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
         long start = System.currentTimeMillis();
        ImageView adTagView = (ImageView) bannerRoot.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return adTagView;
    }

    @Override
    public ImageView getIconView() {
         long start = System.currentTimeMillis();
        ImageView iconView = (ImageView) bannerRoot.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return iconView;
    }

    /**
     * Sets up image loading for the banner container. It reads the style corner dimension, passes
     * it as the first two of four numeric arguments with 0 for the last two, selects image style 1
     * and registers the loader through setNativeListener.
     */
    @Override
    public void initShakeListener() {
         long start = System.currentTimeMillis();
        int cornerRadius = bannerRoot.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        // getBannerContainer is looked up again here, so bannerRoot must already contain
        // news_single_img when this runs.
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer(), cornerRadius, cornerRadius, 0, 0);
        imageLoader.setImageStyle(1);
        setNativeListener(imageLoader);
         long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns null, so no standalone image view is exposed by this style.
     */
    @Override
    public ImageView getImageView() {
         long start = System.currentTimeMillis();
         long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public View getCloseButton() {
         long start = System.currentTimeMillis();
        View closeBtn = bannerRoot.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return closeBtn;
    }

    /**
     * The clickable area is the call-to-action button itself, obtained through getCtaView rather
     * than a separate lookup.
     */
    @NonNull
    @Override
    public View getClickView() {
         long start = System.currentTimeMillis();
        TextView button = getCtaView();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return button;
    }
}
