/*
 * Binds the views of the style-6 interaction layout for BannerRenderer. It also fills a second set
 * of title, subtitle and small icon views that no getter exposes. Each getter finds one child of
 * bannerRoot by id, and the image and logo getters return null. Clicks are taken on the whole
 * bottom_container, and separate countdown and close views are exposed. setNativeDate looks up the
 * extra views directly on bannerRoot, so bannerRoot has to hold the layout before it runs.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 模板 6
 *
 */
public class AdViewStyle6 extends BannerRenderer {

    public AdViewStyle6(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * fl_empty_ad_container is returned as the banner container; it has to be a ViewGroup in the
     * layout, or the cast throws.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup container = (ViewGroup) bannerRoot.findViewById(R.id.fl_empty_ad_container);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    /**
     * Unlike style 21, this template binds an icon view.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = (ImageView) bannerRoot.findViewById(R.id.icon);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * No main image view is bound; the icon is the only picture any getter exposes.
     */
    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * tv_view carries the CTA text, but the click target is bottom_container, not this view.
     */
    @Override
    public TextView getCtaView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) bannerRoot.findViewById(R.id.tv_view);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The countdown text is in sceneAdSdk_count_down_close, a view separate from the iv_close view
     * that getCloseButton returns.
     */
    @Override
    public TextView getCountdownView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) bannerRoot.findViewById(R.id.sceneAdSdk_count_down_close);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) bannerRoot.findViewById(R.id.title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = (TextView) bannerRoot.findViewById(R.id.sub_title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Sets no listener for this style, unlike style 21, which attaches a BannerImageLoader here.
     */
    @Override
    public void initShakeListener() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int i = R.layout.yg_sdk_interction_style_6;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1712140400165L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Clicks register on the whole bottom_container rather than on the CTA alone; the return type
     * is plain View, so any view type works there.
     */
    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View findViewById = bannerRoot.findViewById(R.id.bottom_container);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return findViewById;
    }

    /**
     * No logo view is bound for this template.
     */
    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * iv_close is returned as a plain View, so it may be any view type in the layout.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View view = bannerRoot.findViewById(R.id.iv_close);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * super.setNativeDate runs first with the same bean, even when it is null; the extra views are
     * filled only for a non-null bean.
     */
    @Override
    public void setNativeDate(BaseAd<?> bean) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(bean);
        // title_2, sub_title_2 and iv_app_icon_small must exist in bannerRoot; findViewById
        // returns null for a missing id, so setText on a missing text view throws
        // NullPointerException.
        if (bean != null) {
            // displayImage loads the picture into iv_app_icon_small asynchronously, using the
            // shared default options, so the view can stay empty until loading ends.
            ImageLoader.getInstance().displayImage(bean.getSubtitle(), (ImageView) bannerRoot.findViewById(R.id.iv_app_icon_small), ImageLoaderHelper.getDefaultOptions());
            ((TextView) bannerRoot.findViewById(R.id.title_2)).setText(bean.getTitle());
            ((TextView) bannerRoot.findViewById(R.id.sub_title_2)).setText(bean.getLogoUrl());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400165L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
