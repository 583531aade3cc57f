package unnamed;

/** Receives the status messages of one download task (handed out by DownloadTask.MessageHandler). */
public interface StatusReceiver {
}
