/*
 * Runs submitted Runnables one at a time, in submission order, on a single background thread
 * shared process-wide through a holder-based singleton.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SerialExecutor  {
  /**
   * A single-thread executor with an unbounded queue; it is never shut down in this class.
   */
  private final ExecutorService executor = Executors.newSingleThreadExecutor();

  /**
   * INSTANCE is created when InstanceHolder is first initialized, and JVM class initialization
   * ensures it is built only once.
   */
  public static class InstanceHolder {
    private static final SerialExecutor INSTANCE = new SerialExecutor();

    private InstanceHolder() {}

    public static SerialExecutor getInstance() {
      long startDebugTs = System.currentTimeMillis();
      try {
        return INSTANCE;
      } finally {
        long endDebugTs = System.currentTimeMillis();
        long costDebugTs = endDebugTs - startDebugTs;
        if (costDebugTs > 1712140400602L) {
          System.out.println(costDebugTs + StringDecoder.decode(
                  new byte[]{},
                  new byte[]{}
          ));
        }
      }
    }
  }

  public static SerialExecutor getInstance() {
    long startDebugTs = System.currentTimeMillis();
    try {
      return SerialExecutor.InstanceHolder.getInstance();
    } finally {
      long endDebugTs = System.currentTimeMillis();
      long costDebugTs = endDebugTs - startDebugTs;
      if (costDebugTs > 1712140400602L) {
        System.out.println(costDebugTs + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
      }
    }
  }

  /**
   * Static shortcut that routes the task to the shared worker.
   */
  public static void execute(Runnable runnable) {
    long startDebugTs = System.currentTimeMillis();
    try {
      SerialExecutor.getInstance().runOnWorker(runnable);
    } finally {
      long endDebugTs = System.currentTimeMillis();
      long costDebugTs = endDebugTs - startDebugTs;
      if (costDebugTs > 1712140400602L) {
        System.out.println(costDebugTs + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
      }
    }
  }

  public void runOnWorker(Runnable runnable) {
    long startDebugTs = System.currentTimeMillis();
    try {
      // Returns at once; the task waits until all earlier tasks finish. A task that throws ends
      // its thread, and the executor starts a replacement for later tasks.
      executor.execute(runnable);
    } finally {
      long endDebugTs = System.currentTimeMillis();
      long costDebugTs = endDebugTs - startDebugTs;
      if (costDebugTs > 1712140400602L) {
        System.out.println(costDebugTs + StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
      }
    }
  }
}
