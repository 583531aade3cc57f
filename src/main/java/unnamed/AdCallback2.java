/*
 * Lets the host override only the ad events it cares about, since every method is an empty
 * default. The events run from loading through show, reward and close, to video and state changes.
 */
package unnamed;

/**
 * 宿主收到的广告位事件（各方法默认不处理）
 */
public abstract class AdCallback2 {

    public void onAdLoading() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailed(String msg) {
    }

    public void onAdShown() {
    }

    public void onAdExposed() {
    }

    public void onAdImpressed() {
    }

    public void onAdRewarded() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onSkippedVideo() {
    }

    public void onVideoFinished() {
    }

    public void onRewardFinished() {
    }

    public void onStateChanged(ActivityStateInfo state) {
    }
}
