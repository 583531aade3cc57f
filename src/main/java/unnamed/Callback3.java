/*
 * Callback that receives the successful result of an operation as T.
 */
package unnamed;

/**
 * 成功结果回调
 */
public interface Callback3<T> {
    void onSuccess(T result);
}
