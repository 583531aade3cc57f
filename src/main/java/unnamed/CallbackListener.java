package unnamed;

/**
 * 网页回调监听
 */
public interface CallbackListener {
}
