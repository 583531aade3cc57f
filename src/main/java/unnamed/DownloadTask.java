/*
 * Describes a download job that exposes its id, target path, byte counts, status byte and error,
 * can be paused, reset and freed, and also carries a speed value through SpeedListener. Two nested
 * contracts sit beside it: one handles FileDownloader message snapshots, the other starts a task
 * and attaches a FileDownloadListener.
 */
package unnamed;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTask extends DownloadCallbacks.SpeedListener {

	void prepare();

	int getId();

	String getFilePath();

	long getDownloadedBytes();

	long getTotalBytes();

	byte getStatus();

	Throwable getError();

	boolean isWaiting();

	boolean isFinished();

	boolean isRunning();

	boolean pause();

	void reset();

	void free();

	/**
	 * Each handle method takes one FileDownloader MessageSnapshot and answers with a boolean;
	 * toErrorSnapshot goes the other way, wrapping a Throwable as a snapshot.
	 */
	interface MessageHandler {
		// handle message
		boolean handleProgress(MessageSnapshot snapshot);

		boolean handleCompleted(MessageSnapshot snapshot);

		boolean handleWarn(MessageSnapshot snapshot);

		boolean handleRetry(MessageSnapshot snapshot);

		MessageSnapshot toErrorSnapshot(Throwable error);

		//监听
		StatusReceiver getStatusReceiver();

	}

	interface TaskLauncher {
		void start();

		boolean attach(FileDownloadListener download);
	}

}
