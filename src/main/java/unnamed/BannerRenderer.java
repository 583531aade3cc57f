/*
 * Interstitial template that runs a countdown on the main thread after each ad bind and then shows
 * the close button. Each bind restarts the count at five, and the listener passed to setListener
 * gets every value. Tapping close stops the countdown, removes the template from its parent and
 * tells the ad's listener it closed.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 插屏模板：倒计时结束后显示关闭按钮，点击关闭移除模板
 */
public abstract class BannerRenderer extends BaseBannerView implements BannerListenerInterface {

    public static final int COUNTDOWN_SECONDS = 5;

    /**
     * Bound to the main looper, so every tick runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextViewHolder countdownListener;
    private int secondsLeft;

    public BannerRenderer(Context context, ViewGroup parent) {
        super(context, parent);
        // Runs inside the constructor, so an override sees subclass fields before they are
        // initialized.
        setupBannerListener();
    }

    public int getBannerStyle() {
        return BannerImageLoader.DEFAULT_STYLE;
    }

    /**
     * Null by default, so getTextView also returns null unless a subclass overrides this.
     */
    public TextView getCountdownView() {
        return null;
    }

    public void setListener(TextViewHolder listener) {
        countdownListener = listener;
    }

    public void setupBannerListener() {
    }

    @Override
    public void setValue(int progress) {
        // Without a listener the countdown still runs, but nothing displays the numbers.
        if (countdownListener != null) {
            countdownListener.updateCountdown(progress);
        }
    }

    @Override
    public TextView getTextView() {
        return getCountdownView();
    }

    @Override
    public void initShakeListener() {
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer());
        imageLoader.setImageStyle(getBannerStyle());
        setNativeListener(imageLoader);
    }

    @Override
    public void setNativeDate(BaseAd<?> nativeAd) {
        super.setNativeDate(nativeAd);
        // After super has bound the data, a null ad stops here and no countdown starts.
        if (nativeAd == null) {
            return;
        }
        TextView ctaView = getCtaView();
        // Keeps the layout's own button text when the ad supplies none.
        if (ctaView != null && nativeAd.getButtonText() != null) {
            ctaView.setText(nativeAd.getButtonText());
        }
        View closeButton = getCloseButton();
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> close(nativeAd));
            // closeVisible comes from the base class; INVISIBLE hides the button but keeps its
            // space in the layout.
            closeButton.setVisibility(closeVisible ? View.VISIBLE : View.INVISIBLE);
        }
        // Drops any tick pending from an earlier bind, so two countdowns never run at once.
        handler.removeCallbacksAndMessages(null);
        secondsLeft = COUNTDOWN_SECONDS;
        tick();
    }

    /**
     * Starting from 5, this reports 5, 4, 3, 2 and 1 one second apart, then 0 about five seconds
     * after the bind, and only then shows the close button.
     */
    private void tick() {
        setValue(secondsLeft);
        if (secondsLeft <= 0) {
            ViewUtils2.showView(getCloseButton());
            return;
        }
        secondsLeft--;
        handler.postDelayed(this::tick, 1000L);
    }

    private void close(BaseAd<?> nativeAd) {
        // Stops the countdown first, so no tick touches views after the template is removed.
        handler.removeCallbacksAndMessages(null);
        ViewUtils2.removeFromParent(bannerRoot);
        AdEventListener listener = nativeAd.getListener();
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
