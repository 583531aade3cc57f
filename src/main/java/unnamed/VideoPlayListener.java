package unnamed;

/**
 * 视频播放监听器
 * 用于处理广告视频播放相关的事件回调
 */
public interface VideoPlayListener extends AdLifecycleListener, AdPlaybackListener {

    /**
     * 视频暂停回调
     * @param adData 广告数据
     */
    void onVideoPaused(AdData4 adData, int currentPosition, int totalDuration);

    /**
     * 视频播放完成回调
     * @param adData 广告数据
     */
    void onVideoCompleted(AdData4 adData, int param2, int totalDuration);

    /**
     * 视频准备完成回调
     * @param adData 广告数据
     */
    void onVideoPrepared(AdData4 adData, boolean param2);

    /**
     * 视频静音状态变化回调
     * @param videoHolder 视频持有者
     */
    void onVideoMuteChanged(AdVideoHolder videoHolder, boolean isMuted);

    /**
     * 视频开始回调
     * @param videoHolder 视频持有者
     */
    void onVideoStart(AdVideoHolder videoHolder, int param2, int param3);

    /**
     * 视频播放进度回调
     * @param adData 广告数据
     */
    void onVideoProgress(AdData4 adData, boolean param2, float currentPosition, int isReal, int totalDuration, int param6);

    /**
     * 视频播放中回调
     * @param videoHolder 视频持有者
     */
    void onVideoPlaying(AdVideoHolder videoHolder, boolean param2, float param3, int param4, int param5, int param6);

    /**
     * 视频错误回调
     * @param videoHolder 视频持有者
     */
    void onVideoError(AdVideoHolder videoHolder, int errorCode, int errorMsg);
}
