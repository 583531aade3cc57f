package unnamed;

/**
 * 广告回调附带的数据（激励等）
 */
public class AdData3 {
}
