/*
 * Splash ad view with a blurred background and a countdown ring around the close button.
 * initShakeListener installs an image loader that shows the banner bitmap and puts a blurred,
 * tinted copy behind it. setNativeDate finds the ring, close button and background, sizes the
 * ring, and builds a three-second animator that clicks close when it ends. It then calls
 * super.setNativeDate and showAdLayout. After layout, the background shows only on screens taller
 * than 16:9 and the countdown starts, and cancelAnimation stops it without closing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

/**
 * 开屏样式1
 */
public class SplashAdView extends AbstractNativeAdView {

    /**
     * The ring, the animator and these views are all assigned in setNativeDate, so they stay null
     * until it runs.
     */
    private CircleProgressView2 closeProgress;
    private ValueAnimator progressAnimator;
    private View closeButton;
    private ImageView backgroundImage;

    public SplashAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public View getCloseButton() {
        return closeButton;
    }

    @Override
    public TextView getCtaView() {
        return bannerRoot.findViewById(R.id.default_btn);
    }


    @Override
    public TextView getTitleView() {
        return bannerRoot.findViewById(R.id.sceneadsdk_default_ad_title);
    }


    @Override
    public TextView getSubtitleView() {
        return bannerRoot.findViewById(R.id.ad_subtitle);
    }


    @Override
    public ImageView getLogoView() {
        // This layout has no logo view, so callers always get null.
        return null;
    }


    @Override
    public ImageView getAdTagView() {
        return bannerRoot.findViewById(R.id.ad_tag);
    }


    @Override
    public ImageView getIconView() {
        return bannerRoot.findViewById(R.id.ad_icon);
    }

    @NonNull
    @Override
    public View getClickView() {
        // This is the same view that showAdLayout makes visible, so clicks are taken on the whole
        // secondary layout.
        return bannerRoot.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerRoot.findViewById(R.id.fl_ad_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_splash_style_layout_1;
    }

    /**
     * 加载背景模糊图
     */
    @Override
    public void initShakeListener() {
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer()) {
            @Override
            public void showBitmap(Bitmap bitmap, ImageView imageView) {
                // The banner is shown first, so it stays visible even when blurring fails.
                super.showBitmap(bitmap, imageView);
                //虚化
                Bitmap tempBitmap = blurBitmap(imageView.getContext(), bitmap);
                // blurBitmap returns null on any exception, and then the background is hidden
                // instead of left empty.
                if (tempBitmap != null) {
                    backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    backgroundImage.setImageBitmap(tempBitmap);
                } else {
                    ViewUtils2.hideView(backgroundImage);
                }
            }

        };
        imageLoader.setImageStyle(1);
        setNativeListener(imageLoader);
    }


    @Override
    public void setNativeDate(BaseAd<?> data) {

        // These lookups run before super.setNativeDate, so the fields are set before the parent's
        // work and showAdLayout use them.
        closeProgress = bannerRoot.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = bannerRoot.findViewById(R.id.close_btn);
        backgroundImage = bannerRoot.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);
        Context context = closeProgress.getContext();
        int progressWidth = context.getResources().getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);
        closeProgress.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));

        closeProgress.setProcessWidth(progressWidth);
        ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            // The margin is half the ring stroke, so the button sits inside the ring; for example
            // an 8 px stroke gives 4 px, and 7 px truncates to 3 px.
            int offset = (int) (progressWidth / 2f);
            ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(offset, offset, offset, offset);
            closeButton.setLayoutParams(layoutParams);
        }

        // The value animates from 0 to 1 and feeds the ring as its filled fraction.
        progressAnimator = ValueAnimator.ofFloat(0, 1);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast is valid because the animator was made with ofFloat, so the boxed value
                // is a Float.
                float value = (float) animation.getAnimatedValue();
                closeProgress.updateProcess(value);
            }
        });
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //动画进度跑完模拟点击关闭
                closeButton.performClick();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The countdown lasts 3000 ms before the close click fires.
        progressAnimator.setDuration(TimeUnit.SECONDS.toMillis(3));
        super.setNativeDate(data);
        closeProgress.setAnimator(progressAnimator);
        showAdLayout();
    }

    public void showAdLayout() {

        ViewGroup adContainer = getBannerContainer();
        View other = bannerRoot.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
        other.setVisibility(View.VISIBLE);
        //控制自适应显示模式
        adContainer.post(new Runnable() {
            // post runs this after the pending layout pass, so the measured sizes read in
            // adjustImageAndStartAnimation are already set.
            @Override
            public void run() {
                adjustImageAndStartAnimation();
            }
        });
    }

    /**
     * 在布局完成后按宽高比显示或隐藏背景图，并启动动画
     */
    public void adjustImageAndStartAnimation() {
        if (bannerRoot != null) {
            // The float division never throws. For 1080x2340 the ratio is about 2.17, so the
            // background shows. For 1080x1920 it equals 16/9f and is not greater, so the
            // background is hidden. A zero width gives Infinity (shown) or NaN (hidden).
            float ration = bannerRoot.getMeasuredHeight() * 1.0f / bannerRoot.getMeasuredWidth();
            if (ration > AbstractProgressTracker.ASPECT_RATIO_16_9) {
                ViewUtils2.showView(backgroundImage);
            } else {
                ViewUtils2.hideView(backgroundImage);
            }
        }
        // The null check covers a call made after cancelAnimation has cleared the animator.
        if (progressAnimator != null) {
            progressAnimator.start();
        }
    }

    /**
     * Listeners are removed before cancel because Android's cancel also fires onAnimationEnd,
     * which would otherwise click close.
     */
    public void cancelAnimation() {
        if (progressAnimator != null) {
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            // Clearing the field makes a later adjustImageAndStartAnimation or cancelAnimation
            // call do nothing.
            progressAnimator = null;
        }
    }

    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        Bitmap outBmp = null;
        RenderScript renderScript = null;
        try {
            //创建一个空白的输出bitmap与输入大小一样
            outBmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            // 1.创建RenderScript
            renderScript = RenderScript.create(context.getApplicationContext());
            // 2.创建需要的Allocation,将bitmap变成Allocation, 输入输出
            Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
            // The ARGB_8888 output matches the U8_4 element used by the blur script, four bytes
            // per pixel.
            Allocation output = Allocation.createFromBitmap(renderScript, outBmp);
            // 3.创建模糊脚本ScriptIntrinsicBlur
            ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            // 4.设置模糊半径
            scriptIntrinsicBlur.setRadius(5f);
            // 5.设置输入
            scriptIntrinsicBlur.setInput(input);
            // 6.执行，最后将结果输出到output里面
            scriptIntrinsicBlur.forEach(output);
            // 7.将结果拷贝到outbitmap中
            output.copyTo(outBmp);
            // 叠加一层颜色蒙层
            Canvas canvas = new Canvas(outBmp);
            // The tint colour is parsed from a decoded string. An unparseable one makes parseColor
            // throw, and that leads to the null return.
            canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } catch (Exception e) {
            // Any failure, including a null bitmap or a failed RenderScript setup, gives null, and
            // the caller hides the background.
            return null;
        } finally {
            // renderScript is still null if RenderScript.create threw, so it is destroyed only
            // when it was created.
            if (renderScript != null) {
                renderScript.destroy();
            }
        }
        return outBmp;
    }
}
