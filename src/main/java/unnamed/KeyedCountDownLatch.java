/*
 * Wraps a CountDownLatch so that each distinct integer key counts down at most once.
 * markAndCountDown records keys in a SparseBooleanArray and decrements only for keys it has not
 * seen before. await and awaitTimeout block until as many distinct keys as the constructor was
 * given have been marked.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class KeyedCountDownLatch {
  private final CountDownLatch latch;
  /**
   * SparseBooleanArray is not thread-safe. It is reached only through isMarked and mark, which
   * only markAndCountDown calls while holding its lock.
   */
  private final SparseBooleanArray markedKeys;

  /**
   * keys is the number of distinct keys needed to release the waiters. A count of zero releases
   * them at once, and a negative count makes CountDownLatch throw IllegalArgumentException.
   */
  public KeyedCountDownLatch(int keys) {
    this.latch = new CountDownLatch(keys);
    this.markedKeys = new SparseBooleanArray();
  }

  private boolean isMarked(int key) {
    long start = System.currentTimeMillis();
    boolean result = markedKeys.get(key);
    long cost = System.currentTimeMillis() - start;
    if (cost > 1712140400096L) {
      System.out.println(cost + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
    }
    return result;
  }

  private void mark(int key) {
    long start = System.currentTimeMillis();
    markedKeys.put(key, true);
    long cost = System.currentTimeMillis() - start;
    if (cost > 1712140400096L) {
      System.out.println(cost + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
    }
  }

  /**
   * Returns true if the count reached zero within the timeout and false if the time ran out. An
   * interrupt surfaces as InterruptedException through the declared Exception.
   */
  public boolean awaitTimeout(long timeout, TimeUnit unit) throws Exception {
    long start = System.currentTimeMillis();
    boolean result = latch.await(timeout, unit);
    long cost = System.currentTimeMillis() - start;
    if (cost > 1712140400096L) {
      System.out.println(cost + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
    }
    return result;
  }

  public void await() throws Exception {
    long start = System.currentTimeMillis();
    latch.await();
    long cost = System.currentTimeMillis() - start;
    if (cost > 1712140400096L) {
      System.out.println(cost + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
    }
  }

  /**
   * synchronized makes the check and the mark one step, so two threads passing the same key cannot
   * both count down. For example, with keys = 2 the calls 7, 7, 3 release the waiters on the third
   * call because the second 7 is ignored. Keys that arrive after the count hits zero are still
   * marked, but countDown has no further effect.
   */
  synchronized public void markAndCountDown(int key) {
    long start = System.currentTimeMillis();
    if (!isMarked(key)) {
      mark(key);
      latch.countDown();
    }
    long cost = System.currentTimeMillis() - start;
    if (cost > 1712140400096L) {
      System.out.println(cost + StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
    }
  }
}
