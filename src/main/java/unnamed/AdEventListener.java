package unnamed;

/**
 * 广告事件回调接口
 */
public interface AdEventListener {
    /**
     * 广告请求成功
     */
    void onAdLoaded();

    /**
     * 广告请求失败
     *
     * @param msg 标错信息
     */
    void onAdFailed(String msg);

    /**
     * 广告视频开始播放
     */
    void onAdStart();

    /**
     * 广告视频播放结束
     */
    void onAdComplete();

    /**
     * 广告被关闭
     */
    void onAdClosed();

    /**
     * 广告渲染成功
     */
    void onAdRendered();

    /**
     * 广告展示
     */
    void onAdExposed();

    /**
     * 广告点击事件触发
     */
    void onAdClicked();

    /**
     * 广告关闭事件触发
     */
    void onAdDismissed();

    /**
     * 广告视频跳过回调
     */
    void onSkippedVideo();
}
