package unnamed;

/**
 * 广告视频播放监听
 */
public interface AdPlaybackListener {
}
