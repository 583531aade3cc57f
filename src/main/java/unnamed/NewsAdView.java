/*
 * Supplies the view lookups for one native news-style ad layout on top of AbstractNativeAdView.
 * Each getter either searches bannerRoot, inherited from the base class, by resource id, or
 * returns a fixed value: the layout id, or null for the image and the extra description view. The
 * click target is the same news_info TextView that getSubtitleView returns. initShakeListener
 * hands the news_single_img container to a BannerImageLoader as the native listener, so the loader
 * receives whatever that lookup returns. Every getter also times its own body with
 * System.currentTimeMillis.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdView extends AbstractNativeAdView {
    /**
     * Passes the context and ad root straight to the base constructor and looks up no views, so
     * every getter resolves its view again on each call.
     */
    public NewsAdView(Context context, ViewGroup adRoot) {
        super(context, adRoot);
    }

    @Override
    public View getCloseButton() {
        long st = System.currentTimeMillis();
        // findViewById walks bannerRoot's hierarchy on every call and returns null when no view
        // has this id, so callers should not assume the close button exists in every inflated
        // layout.
        View result = bannerRoot.findViewById(R.id.close_btn);
        long et = System.currentTimeMillis();
        long t = et - st;
        if (t > 1712140400172L) {
            System.out.println(t + StringDecoder.decode(
                    new byte[]{

                    }, new byte[]{

                    }));
        }
        return result;
    }

    @Override
    public ImageView getImageView() {
        long st = System.currentTimeMillis();
        // This layout offers no image view, so callers receive null and must handle it.
        ImageView result = null;
        long et = System.currentTimeMillis();
        long t = et - st;
        if (t > 1712140400172L) {
            System.out.println(t + StringDecoder.decode(
                    new byte[]{
                    }, new byte[]{
                    }));
        }
        return result;
    }

    @NonNull
    @Override
    public View getClickView() {
        long st = System.currentTimeMillis();
        // the info view doubles as the ad container
        TextView result = getSubtitleView();
        long et = System.currentTimeMillis();
        long t = et - st;
        if (t > 1712140400172L) {
            System.out.println(t + StringDecoder.decode(
                    new byte[]{
                    }, new byte[]{
                    }));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long st = System.currentTimeMillis();
        // The id is a resource constant, so this getter returns the same int on every call.
        int result = R.layout.yg_sdk_native_ad_style_3;
        long et = System.currentTimeMillis();
        long t = et - st;
        if (t > 1712140400172L) {
            System.out.println(t + StringDecoder.decode(
                    new byte[]{
                    }, new byte[]{
                    }));
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long st = System.currentTimeMillis();
        TextView result = bannerRoot.findViewById(R.id.news_title);
        long et = System.currentTimeMillis();
        long t = et - st;
        if (t > 1712140400172L) {
            System.out.println(t + StringDecoder.decode(
                    new byte[]{
                    }, new byte[]{

                    }));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long st = System.currentTimeMillis();
        // The banner container is the view with id news_single_img, the same view
        // initShakeListener passes to BannerImageLoader.
        ViewGroup result = bannerRoot.findViewById(R.id.news_single_img);
        long et = System.currentTimeMillis();
        long t = et - st;
        if (t > 1712140400172L) {
            System.out.println(t + StringDecoder.decode(
                    new byte[]{

                    }, new byte[]{

                    }));
        }
        return result;
    }

    @Override
    public TextView getSubtitleView() {
        long st = System.currentTimeMillis();
        TextView result = bannerRoot.findViewById(R.id.news_info);
        long et = System.currentTimeMillis();
        long t = et - st;
        if (t > 1712140400172L) {
            System.out.println(t + StringDecoder.decode(
                    new byte[]{

                    }, new byte[]{

                    }));
        }
        return result;
    }

    public TextView getDescriptionView1() {
        long st = System.currentTimeMillis();
        TextView result = null;
        long et = System.currentTimeMillis();
        long t = et - st;
        if (t > 1712140400172L) {
            System.out.println(t + StringDecoder.decode(
                    new byte[]{

                    }, new byte[]{

                    }));
        }
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long st = System.currentTimeMillis();
        // The result is typed as ImageView, so the view with id ad_tag must be an ImageView, or
        // the cast inside findViewById throws ClassCastException at runtime.
        ImageView result = bannerRoot.findViewById(R.id.ad_tag);
        long et = System.currentTimeMillis();
        long t = et - st;
        if (t > 1712140400172L) {
            System.out.println(t + StringDecoder.decode(
                    new byte[]{

                    }, new byte[]{

                    }));
        }
        return result;
    }

    @Override
    public void initShakeListener() {
        long st = System.currentTimeMillis();
        // 初始化图片加载组件
        setNativeListener(new BannerImageLoader(getBannerContainer()));
        long et = System.currentTimeMillis();
        long t = et - st;
        if (t > 1712140400172L) {
            System.out.println(t + StringDecoder.decode(
                    new byte[]{

                    }, new byte[]{

                    }));
        }
    }
}
