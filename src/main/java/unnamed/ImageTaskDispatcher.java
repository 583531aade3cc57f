/*
 * Routes image load tasks onto worker executors and holds the shared state those tasks consult: a
 * map from a view id to a string, per-key locks, and paused, cancelled and debug flags. dispatch
 * hands work to a separate post executor, checks the configured disk cache for the task's file,
 * and sends cached images to the file executor and the rest to the task executor. Before each
 * hand-off, any executor not marked custom in the configuration that has been shut down is
 * rebuilt, so the dispatcher keeps working after shutdown.
 */
package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class ImageTaskDispatcher {

	/**
	 * id -> value
	 */
	private final Map<Integer, String> valueById = Collections.synchronizedMap(new HashMap<Integer, String>());
	/**
	 *  key -> ReentrantLock
	 */
	private final Map<String, ReentrantLock> keyLocks = Collections.synchronizedMap(new WeakHashMap<String, ReentrantLock>());

	private final AtomicBoolean paused = new AtomicBoolean(false);
	private final AtomicBoolean cancelled = new AtomicBoolean(false);
	private final AtomicBoolean debugEnabled = new AtomicBoolean(false);
	
	/**
	 * Monitor that paused workers can wait on; resume wakes every waiter on it.
	 */
	private final Object pauseLock = new Object();
	/**
	 * Not final: checkExecutors may swap in a new executor after a shutdown.
	 */
	private Executor taskExecutor;
	private Executor fileExecutor;
	private Executor postExecutor;

	public final LoaderConfig config;

	/**
	 * Task and file executors are taken from the configuration as given; only the post executor is
	 * created here, and no method of this class replaces or shuts it down.
	 */
	public ImageTaskDispatcher(LoaderConfig configuration) {
		this.config = configuration;

		taskExecutor = configuration.taskExecutor;
		fileExecutor = configuration.fileExecutor;
		postExecutor = ExecutorFactory.createPostExecutor();
	}

	private Executor createExecutor() {
		return ExecutorFactory.createExecutor(config.poolSize, config.threadPriority, config.queueType);
	}

	public Object getPauseLock() {
		return pauseLock;
	}

	/**
	 * Looks up by the view's getId(), so two ImageAware objects reporting the same id share one
	 * entry.
	 */
	public String getValue(ImageAware ImageAware) {
		return valueById.get(ImageAware.getId());
	}

	public void post(Runnable runnable) {
		postExecutor.execute(runnable);
	}

	public void pause() {
		paused.set(true);
	}

	public boolean isDebugEnabled(){
		return this.debugEnabled.get();
	}

	/**
	 * Locking the map makes the get-then-put atomic, so concurrent callers with the same key get
	 * one lock. Entries live in a WeakHashMap, so once no caller holds the key string the entry
	 * may be dropped and a later call gets a fresh lock.
	 */
	public ReentrantLock getKeyLock(String key) {
		synchronized (keyLocks) {
			ReentrantLock lock = keyLocks.get(key);
			if (lock == null) {
				lock = new ReentrantLock();
				keyLocks.put(key, lock);
			}
			return lock;
		}
	}

	public void removeValue(ImageAware ImageAware) {
		valueById.remove(ImageAware.getId());
	}

	public boolean isCancelled() {
		return cancelled.get();
	}

	/**
	 * The flag is cleared before waking, so any thread woken from pauseLock that re-reads
	 * getPausedFlag sees false.
	 */
	public void resume() {
		paused.set(false);
		synchronized (pauseLock) {
			pauseLock.notifyAll();
		}
	}

	public void setDebugEnabled(boolean flag){
		this.debugEnabled.set(flag);
	}

	public void submit(ImageProcessTask task){
		checkExecutors();
		fileExecutor.execute(task);
	}

	/** Recreates executors that were shut down, unless they were supplied by the configuration. */
	private void checkExecutors() {
		// Custom executors are left as they are, even if shut down; only ones flagged non-custom
		// are rebuilt from poolSize, threadPriority and queueType.
		if (!config.customTaskExecutor && ((ExecutorService) taskExecutor).isShutdown()) {
			taskExecutor = createExecutor();
		}
		if (!config.customFileExecutor && ((ExecutorService) fileExecutor).isShutdown()) {
			fileExecutor = createExecutor();
		}
	}

	public void setCancelled(boolean flag) {
		cancelled.set(flag);
	}

	public void putValue(ImageAware ImageAware, String memoryCacheKey) {
		valueById.put(ImageAware.getId(), memoryCacheKey);
	}

	/**
	 * Stops only non-custom executors, with shutdownNow discarding queued tasks, and clears both
	 * maps; the flags keep their values, and the next submit or dispatch rebuilds the executors.
	 */
	public void shutdown() {
		if (!config.customTaskExecutor) ((ExecutorService) taskExecutor).shutdownNow();
		if (!config.customFileExecutor) ((ExecutorService) fileExecutor).shutdownNow();

		valueById.clear();
		keyLocks.clear();
	}
	
	public void dispatch(final LoadAndDisplayImageTask task) {
		postExecutor.execute(new Runnable() {
			@Override
			public void run() {
				// A null result or a file that no longer exists sends the task to taskExecutor
				// instead of fileExecutor.
				File image = config.diskCache.get(task.lilil1ll());
				boolean isImageCachedOnDisk = image != null && image.exists();
				checkExecutors();
				if (isImageCachedOnDisk) {
					fileExecutor.execute(task);
				} else {
					taskExecutor.execute(task);
				}
			}
		});
	}

	public AtomicBoolean getPausedFlag() {
		return paused;
	}
}
