/*
 * Callback handed one event of type T on each onEvent call.
 */
package unnamed;

/**
 * 事件监听
 */
public interface Listener2<T> {
    void onEvent(T event);
}
