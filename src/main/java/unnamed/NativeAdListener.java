/*
 * Receives a template's material progress and the ad to bind.
 */
package unnamed;

/**
 * 模板绑定广告素材（图片/视频）的监听
 */
public interface NativeAdListener {

    void setProgress(float progress);

    void bind(BaseAd<?> ad);
}
