/*
 * Renders an interaction-style ad by giving BannerRenderer a fixed style code, a layout resource,
 * and the views it finds inside bannerRoot by id. Each getter looks its view up again on every
 * call, so it returns null if bannerRoot does not contain that id. getLogoView and getDescView
 * always return null, so callers get no logo or description view from this layout.
 * initShakeListener extends the parent's setup by sizing a status-bar spacer to the system
 * status-bar height. Every method wraps its body in the same elapsed-time check, which prints only
 * above a fixed threshold.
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
 * 广告的文本视图容器
 */

public class InteractionAdView extends BannerRenderer  {
    public InteractionAdView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }


    @Override
    public int getBannerStyle() {
        final long start = System.currentTimeMillis();
        // 耗时检测
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Constant style code 1 is returned for this variant whatever the ad content.
        return 1;
    }

    @Override
    public int getLayoutId() {
        final long start = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_interction_style_13;
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return layoutId;
    }

    @Override
    public ImageView getLogoView() {
        final long start = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // There is no logo view in this layout, so callers must handle null.
        return null;
    }

    @Override
    public ImageView getAdTagView() {
        final long start = System.currentTimeMillis();
        ImageView view = bannerRoot.findViewById(R.id.native_interction_ad_tag);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public ImageView getIconView() {
        final long start = System.currentTimeMillis();
        ImageView view = bannerRoot.findViewById(R.id.iv_ad_icon);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public TextView getTitleView() {
        final long start = System.currentTimeMillis();
        TextView view = bannerRoot.findViewById(R.id.naive_interction_title_tv);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    public TextView getDescView() {
        final long start = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // There is no description view in this layout, so callers must handle null.
        return null;
    }

    @Override
    public TextView getSubtitleView() {
        final long start = System.currentTimeMillis();
        TextView view = bannerRoot.findViewById(R.id.naive_interction_subTitle_tv);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public TextView getCtaView() {
        final long start = System.currentTimeMillis();
        TextView view = bannerRoot.findViewById(R.id.tv_action_text);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @NonNull
    @Override
    public View getClickView() {
        final long start = System.currentTimeMillis();
        // The click target is a dedicated button found by id, not the whole root view.
        View view = bannerRoot.findViewById(R.id.naive_interction_ad_click_btn);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public View getCloseButton() {
        final long start = System.currentTimeMillis();
        View view = bannerRoot.findViewById(R.id.naive_interction_ad_close_btn);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long start = System.currentTimeMillis();
        ViewGroup group = bannerRoot.findViewById(R.id.advanced_view_container);
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return group;
    }

    @Override
    public void initShakeListener(){
        final long start = System.currentTimeMillis();
        // The parent's shake-listener setup runs first, then the spacer is sized.
        super.initShakeListener();
        View mTvStatusBar = bannerRoot.findViewById(R.id.tv_status_bar);
        // This mutates the existing layout params in place, so the new height applies on the
        // view's next layout pass.
        mTvStatusBar.getLayoutParams().height = StatusBarUtils2.getStatusBarHeight(getContext().getResources());
        final long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400162L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));

    }
}
