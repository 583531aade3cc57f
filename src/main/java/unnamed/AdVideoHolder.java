package unnamed;

/**
 * 视频广告的播放器持有者
 */
public class AdVideoHolder {
}
