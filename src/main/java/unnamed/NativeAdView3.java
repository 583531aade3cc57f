package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdView3 extends AbstractNativeAdView {

    public NativeAdView3(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup retValue = (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public ImageView getMainImage() {
        long startTime = System.currentTimeMillis();
        ImageView retValue = null;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @NonNull
    @Override
    public View getCallToActionView() {
        long startTime = System.currentTimeMillis();
        TextView retValue = getDefaultButton();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View retValue = rootView.findViewById(R.id.close_btn);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    /**
     * 获取布局路径
     */
    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        int retValue = R.layout.yg_sdk_native_ad_style_2;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public void initShakeListener() {
        long startTime = System.currentTimeMillis();
        setNativeListener(new BannerImageLoader(getBannerContainer()));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getSubtitleView() {
        long startTime = System.currentTimeMillis();
        TextView retValue = (TextView) rootView.findViewById(R.id.ad_subtitle);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup retValue = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public TextView getDescriptionView() {
        long startTime = System.currentTimeMillis();
        TextView retValue = (TextView) rootView.findViewById(R.id.discount_tag);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public TextView getDefaultTitleView() {
        long startTime = System.currentTimeMillis();
        TextView retValue = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        TextView retValue = (TextView) rootView.findViewById(R.id.default_btn);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public ImageView getAdTagView2() {
        long startTime = System.currentTimeMillis();
        ImageView retValue = (ImageView) rootView.findViewById(R.id.ad_tag);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    @Override
    public ImageView getIconView2() {
        long startTime = System.currentTimeMillis();
        ImageView retValue = (ImageView) rootView.findViewById(R.id.ad_icon);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1712140400169L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

}
