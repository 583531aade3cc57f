/*
 * Runs background tasks on one shared cached thread pool. The static execute goes through
 * getInstance to submit, which hands the task to the pool and returns without waiting for it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 任务执行器
 */
public class TaskExecutor {
    /**
     * A cached pool creates threads as needed, reuses idle ones, and ends threads that stay idle
     * for sixty seconds, so no bound limits how many tasks run at the same time.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static class SingletonHolder {
        /**
         * Created once, when SingletonHolder is first initialised, which happens on the first call
         * to getInstance.
         */
        private static final TaskExecutor INSTANCE = new TaskExecutor();

        private SingletonHolder() {
        }

        public static TaskExecutor getInstance() {
            long l1 = System.currentTimeMillis();
            TaskExecutor taskExecutor = INSTANCE;
            long l = System.currentTimeMillis() - l1;
            if (l > 1712140400601L) {
                System.out.println(l + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return taskExecutor;
        }
    }

    public static TaskExecutor getInstance() {
        long l1 = System.currentTimeMillis();
        TaskExecutor instance = SingletonHolder.getInstance();
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400602L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public static void execute(Runnable task) {
        long l1 = System.currentTimeMillis();
        getInstance().submit(task);
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400602L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    public void submit(Runnable task) {
        long l1 = System.currentTimeMillis();
        // Uses execute rather than returning a Future, so an exception thrown by the task reaches
        // the worker thread's uncaught-exception handler and not the caller.
        executor.execute(task);
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400602L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    private TaskExecutor() {
    }
}
