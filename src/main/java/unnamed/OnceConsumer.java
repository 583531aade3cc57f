/*
 * Forwards only the first accept call to the wrapped AdCallback5. compareAndSet lets exactly one
 * caller win even when calls arrive concurrently, and the flag is spent even when the delegate is
 * null, so later calls never forward.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnceConsumer<T> implements AdCallback5<T> {
    private final AdCallback5<T> delegate;
    private final AtomicBoolean consumed;

    public OnceConsumer(AdCallback5<T> consumer) {
        this.delegate = consumer;
        this.consumed = new AtomicBoolean(false);
    }

    @Override
    public void accept(T t) {

        long startTime = System.currentTimeMillis();
        if (this.consumed.compareAndSet(false, true) && this.delegate != null) {
            this.delegate.accept(t);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400085L) {
            System.out.println((elapsed + StringDecoder.decode(new byte[]{}, new byte[]{})));
        }

    }
}
