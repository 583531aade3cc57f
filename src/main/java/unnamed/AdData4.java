package unnamed;

/**
 * 视频广告事件附带的数据
 */
public class AdData4 {
}
