/*
 * Interstitial-style banner renderer over the layout yg_sdk_interction_style_8 that exposes its
 * views to BannerRenderer through overridden getters. The bottom button is looked up once and
 * given an endless pulsing scale animation in the constructor. That button serves as both the
 * call-to-action and the click view, while the other getters look up their views in bannerRoot on
 * each call.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView2 extends BannerRenderer {

    private final TextView bottomButton;


    /**
     * bannerRoot must already be set up by the super constructor, since the button is looked up
     * right after it.
     */
    public InteractionAdView2(Context context, ViewGroup container) {
        super(context, container);
        bottomButton = bannerRoot.findViewById(R.id.bottom_btn);
        //设置一个缩放动画，让按钮有一个扩大缩小的效果
        // 创建一个ScaleAnimation对象
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales from 0.9 to 1.05 around the centre in 200 ms, then REVERSE plays it back, so one
        // grow-and-shrink pulse takes 400 ms.
        animation.setRepeatMode(Animation.REVERSE); // 循环反向模式
        animation.setRepeatCount(Animation.INFINITE); // 无限循环
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        // setAnimation attaches the animation to the button, and start begins it at once.
        bottomButton.setAnimation(animation);
        animation.start();
    }


    @Override
    public View getCloseButton() {
        return bannerRoot.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getLogoView() {
        // No logo view in this layout.
        return null;
    }

    /**
     * Clicks go to the pulsing bottom button, not the whole banner.
     */
    @NonNull
    @Override
    public View getClickView() {
        return getCtaView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_8;
    }

    @Override
    public TextView getSubtitleView() {
        return bannerRoot.findViewById(R.id.sub_title);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerRoot.findViewById(R.id.advanced_view_container);
    }

    @Override
    public TextView getTitleView() {
        return bannerRoot.findViewById(R.id.title);
    }

    @Override
    public TextView getCountdownView() {
        return bannerRoot.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public int getBannerStyle() {
        // Style code 1 is reported to the base renderer.
        return 1;
    }

    @Override
    public TextView getCtaView() {
        return bottomButton;
    }

    @Override
    public ImageView getAdTagView() {
        return bannerRoot.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getIconView() {
        return bannerRoot.findViewById(R.id.icon);
    }
}
