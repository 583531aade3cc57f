/*
 * Callback that is handed one value of type T through accept.
 */
package unnamed;

/**
 * 接收一个值的回调
 */
public interface Callback2<T> {
    void accept(T value);
}
