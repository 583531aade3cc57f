/*
 * Callback that receives an ErrorResult when an operation fails.
 */
package unnamed;

/**
 * 失败结果回调
 */
public interface ErrorHandler {
    void onError(ErrorResult result);
}
