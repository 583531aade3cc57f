/*
 * Fills an interstitial ad layout: it names the layout resource and hands the base class each
 * child view by looking it up in bannerRoot by id, so every lookup needs bannerRoot to already
 * hold that layout. getImageView and getIconView always return null. initShakeListener builds an
 * ImageStripBinder from the big-image container and the thumbnail strip and registers it through
 * setNativeListener. When that binder's bind receives an ad, it takes one of two paths: a list of
 * more than one image URL becomes a row of thumbnails, and anything else goes to a single big
 * image.
 */
package unnamed;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

/**
 * 朴素：插屏广告UI填充
 */
public class NaiveInteractionAdView extends BannerRenderer {
    /**
     * Caps the thumbnail strip, so an ad with five image URLs shows only its first three.
     */
    private static final int MAX_IMAGES = 3;

    public NaiveInteractionAdView(Context context, ViewGroup rootContainer) {
        super(context, rootContainer);

    }

    /**
     * The returned view comes from findViewById, so it is null if the inflated layout lacks this
     * id.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View v = bannerRoot.findViewById(R.id.naive_interction_ad_close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Always null, so callers must handle a missing image view rather than expect one from this
     * layout.
     */
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;//插屏广告没有icon
    }

    /**
     * The click target is the title image view alone, not the whole ad root.
     */
    @Override
    @NonNull
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View v=bannerRoot.findViewById(R.id.interction_title_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Every id looked up by the other getters must exist in the layout returned here.
     */
    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int v= R.layout.yg_sdk_interction_style_1;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView v=(TextView) bannerRoot.findViewById(R.id.naive_interction_subTitle_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * The view with this id is cast to ViewGroup, which throws ClassCastException if the layout
     * declares it as a plain view; initShakeListener passes it to the binder as the single-image
     * container.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup v=(ViewGroup) bannerRoot.findViewById( R.id.naive_interction_bigimg_iv );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView v=(TextView) bannerRoot.findViewById( R.id.naive_interction_title_tv );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Looks up the countdown text by id, the same way as the other getters.
     */
    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        TextView v=(TextView) bannerRoot.findViewById(R.id.native_interction_countdown_text);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView v=(TextView) bannerRoot.findViewById(R.id.naive_interction_ad_click_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Looks up the ad-tag image by id, the same way as the other getters.
     */
    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView v=(ImageView) bannerRoot.findViewById(R.id.native_interction_ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Always null, like getImageView, so no icon is bound for this style.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void initShakeListener() {
        long startTime = System.currentTimeMillis();
        // Each call builds a fresh binder around the current big-image container and the thumbnail
        // LinearLayout, so it must run after bannerRoot holds the layout.
        setNativeListener(new ImageStripBinder(getBannerContainer(), (LinearLayout) bannerRoot.findViewById(R.id.naive_interction_little_img_container)));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400161L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 图片样式
     */
    public static class ImageStripBinder extends AbstractProgressTracker {
        /**
         * Taken once per binder and reused for every thumbnail it loads.
         */
        private DisplayImageOptions options = ImageLoaderHelper.getDefaultOptions();
        private ViewGroup container;
        private LinearLayout imageContainer;

        public ImageStripBinder(ViewGroup container, LinearLayout imageContainer) {
            this.container = container;
            this.imageContainer = imageContainer;
        }

        /**
         * 加载多张图
         */
        private void renderImages(BaseAd<?> ad) {
            long startTime = System.currentTimeMillis();
            // Without a strip container there is nowhere to place thumbnails, so the method
            // returns without touching any view.
            if (imageContainer == null) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1712140400160L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Clearing first keeps a rebind from stacking the previous ad's thumbnails next to the
            // new ones.
            imageContainer.removeAllViews();
            List<String> imageUrls = ad.getImageUrls();
            int count = Math.min(imageUrls.size(), MAX_IMAGES);
            for (int i = 0; i < count; i++) {
                String imageUrl = imageUrls.get(i);
                // Null or empty URLs leave their slot unused and are not replaced by later URLs,
                // so ["a", "", "c", "d"] yields two thumbnails, for "a" and "c".
                if (!TextUtils.isEmpty(imageUrl)) {
                    ImageView imageView = new ImageView(imageContainer.getContext());
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setBackgroundColor(imageContainer.getContext().getResources().getColor(R.color.yg_sdk_naive_interction_ad_img_bg));
                    // The view is added before its params are read because addView with no params
                    // gives the child default LinearLayout.LayoutParams; before that,
                    // getLayoutParams would return null and the cast and field writes would fail.
                    imageContainer.addView(imageView);

                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                    lp.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    // Each thumbnail is 104dp wide and fills the strip's height, with 2.5dp left
                    // and 2dp right margins.
                    lp.width = DensityUtil.dpToPx(104.0f);
                    lp.setMargins(DensityUtil.dpToPx(2.5f), 0, DensityUtil.dpToPx(2.0f), 0);
                    imageView.setLayoutParams(lp);
                    // The image loads through the shared Universal Image Loader instance with the
                    // binder's options, so the bitmap may arrive after this method returns.
                    ImageLoader.getInstance().displayImage(imageUrl, imageView, options);
                }
            }
            // The strip is shown even when every URL was empty and no thumbnail was added.
            ViewUtils2.showView(imageContainer);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400160L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * 只有大图
         */
        private void loadSingleImage(BaseAd<?> ad) {
            long startTime = System.currentTimeMillis();
            // A new BannerImageLoader is created on each call, bound to the big-image container
            // and given style 1 before it binds the ad.
            BannerImageLoader imageLoader = new BannerImageLoader(container);
            imageLoader.setImageStyle(1);
            imageLoader.bind(ad);
            ViewUtils2.showView(container);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400160L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void bind(BaseAd<?> ad) {
            long startTime = System.currentTimeMillis();
            // A null ad changes no views.
            if (ad != null) {
                List<String> imageUrls = ad.getImageUrls();
                // Only two or more URLs take the thumbnail path; a null list, an empty list or a
                // single URL falls to the big image, so one URL goes to loadSingleImage and two go
                // to renderImages.
                if (imageUrls != null && imageUrls.size() > 1) {
                    //如果有多张图
                    renderImages(ad);
                } else {
                    loadSingleImage(ad);
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140400160L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

    }

}
