package unnamed;

/**
 * Answer of an asynchronous request: the result, or the failure message.
 */
public interface BidCallback<T> {

    void onSuccess(T result);

    void onError(String message);
}
