package unnamed;

/** A one-value answer. */
public interface Callback4<T> {
    void onResult(T result);
}
