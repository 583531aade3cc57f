/*
 * Delivers a bid result or error to a BidCallback on the main thread through
 * ThreadDispatcher.postToMainThread, so callers on any thread get their callback where UI work is
 * allowed. A null callback is skipped without error. Each method returns before the callback runs,
 * and both time themselves against a fixed threshold.
 */
package unnamed;

public class CallbackDispatcher {
    /**
     * result is captured by the posted Runnable and passed unchanged, null included, to onSuccess
     * later.
     */
    public static <T> void dispatchSuccess(BidCallback<T> callback, T result) {
        long startTime = System.currentTimeMillis();
        if (callback != null) {
            ThreadDispatcher.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long blockStart = System.currentTimeMillis();
                    callback.onSuccess(result);
                    long blockDuration = System.currentTimeMillis() - blockStart;
                    if (blockDuration > 1712140400578L) {
                        System.out.println(blockDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long totalDuration = System.currentTimeMillis() - startTime;
        if (totalDuration > 1712140400578L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * errorMsg is captured and passed as is, null included, to onError once the main thread runs
     * the task.
     */
    public static void dispatchFailure(BidCallback callback, String errorMsg) {
        long startTime = System.currentTimeMillis();
        if (callback != null) {
            ThreadDispatcher.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long blockStart = System.currentTimeMillis();
                    callback.onError(errorMsg);
                    long blockDuration = System.currentTimeMillis() - blockStart;
                    if (blockDuration > 1712140400578L) {
                        System.out.println(blockDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long totalDuration = System.currentTimeMillis() - startTime;
        if (totalDuration > 1712140400578L) {
            System.out.println(totalDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
