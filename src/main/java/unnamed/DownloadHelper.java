/*
 * Runs downloads through the system DownloadManager and tracks each one until the helper can tear
 * itself down. download starts a worker thread that enqueues a request into the app's external
 * files directory and records the caller's filename against the returned download id, in
 * pendingNames and, when asked, in autoInstallNames. Two receivers registered at construction
 * consume that state. One looks up a finished download's file, shares it and drops its name from
 * pendingNames. The other launches a package listed in autoInstallNames and drops that name. Once
 * both lists are empty, clearState unregisters the receivers and clears the singleton, so the next
 * getInstance builds a fresh helper.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

@SuppressWarnings("all")
public class DownloadHelper {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * helper to other threads.
     */
    private static volatile DownloadHelper instance = null;
    private Context context;
    /**
     * Filenames whose completion broadcast has not arrived yet. The list is synchronized because
     * enqueueDownload adds from a worker thread while the receivers remove on the main thread.
     */
    private List<String> pendingNames;
    /**
     * Filenames that are launched as packages when the package receiver reports them.
     */
    private List<String> autoInstallNames;
    /**
     * Maps the id returned by enqueue to the caller's filename, so the completion receiver can
     * turn the id in a broadcast back into the entry to remove from pendingNames.
     */
    private ConcurrentHashMap<Long, String> downloadIds;
    /**
     * Looked up lazily in enqueueDownload rather than in the constructor.
     */
    private DownloadManager downloadManager;
    private static final String downloadDir = Environment.DIRECTORY_DOWNLOADS + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
    private BroadcastReceiver downloadCompleteReceiver;
    private BroadcastReceiver packageRemovedReceiver;

    private DownloadHelper(Context context) {
        // Keeps the application context, so the singleton holds no Activity and the receivers
        // outlive any one screen.
        this.context = context.getApplicationContext();
        this.pendingNames = Collections.synchronizedList(new ArrayList<String>());
        this.autoInstallNames = Collections.synchronizedList(new ArrayList<String>());
        this.downloadIds = new ConcurrentHashMap<Long, String>();
        // Registered at construction, so each new instance listens until clearState runs.
        registerReceivers();
    }

    private void registerReceivers() {
        packageRemovedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The scheme-specific part of the data URI is taken as the package name, and
                    // it must match a filename recorded with autoInstall true.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    if (autoInstallNames.contains(packageName)) {
                        AppUtils2.launchApp(context, packageName);
                        autoInstallNames.remove(packageName);
                        // The entry is removed before the check, so releaseIfIdle sees an empty
                        // list when this was the last tracked name.
                        releaseIfIdle();
                    }
                }
            }
        };
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        packageFilter.addDataScheme(StringDecoder.decode(new byte[]{}, new byte[]{}));
        context.registerReceiver(packageRemovedReceiver, packageFilter);
        downloadCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Falls back to -1 when the extra is absent.
                    long id = intent.getLongExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(id);
                    Cursor cursor = null;
                    String filePath = null;
                    try {
                        cursor = downloadManager.query(query);
                        // Only the first row is read, since filtering by a single id matches at
                        // most one download.
                        if (cursor.moveToFirst()) {
                            filePath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                        }
                    } catch (Exception e) {
                        // A failed query is only logged; filePath stays null, so nothing is
                        // shared, but the tracking below still advances.
                        e.printStackTrace();
                    }
                    finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    if (filePath != null) {
                        AppCommonUtils.shareFile(filePath, DownloadHelper.this.context);
                    }
                    // Downloads enqueued with an empty filename were never put in downloadIds, so
                    // get returns null and remove(null) leaves pendingNames unchanged.
                    String filename = downloadIds.get(id);
                    pendingNames.remove(filename);
                    releaseIfIdle();
                }
            }
        };
        context.registerReceiver(downloadCompleteReceiver, new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    private void releaseIfIdle() {
        // Both lists must be empty, so a download still awaiting its launch keeps the helper alive
        // even after its completion broadcast.
        if (pendingNames.isEmpty() && autoInstallNames.isEmpty()) {
            clearState();
        }
    }

    /**
     * Does nothing when no instance exists; otherwise it unregisters and clears all tracking, even
     * if downloads are still pending.
     */
    public static void release() {
        if (instance != null) {
            instance.clearState();
        }
    }

    /**
     * The unsynchronized read skips the lock once the instance exists. The inner check stops two
     * threads that both passed the first check from each building a helper. The context is used
     * only on creation.
     */
    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once; enqueueing and any failure toast happen on the new thread.
     */
    public void download(final String url, final String name, final String filename, final boolean autoInstall) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadHelper.this.enqueueDownload(url, name, filename, autoInstall);
            }
        }).start();
    }

    private void enqueueDownload(final String url, final String name, String filename, boolean autoInstall) {
        if (this.downloadManager == null) {
            this.downloadManager = (DownloadManager) this.context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            Uri uri = Uri.parse(name);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            String saveName;
            // A null url falls back to the current millisecond count as the saved name.
            if (url == null) {
                saveName = String.valueOf(System.currentTimeMillis());
            } else {
                saveName = url;
            }
            // The suffix is appended only when it is missing, so a name that already ends with it
            // is not doubled.
            if (!saveName.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                saveName += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // remove whatever already sits at the target path
            File file = this.context.getExternalFilesDir(downloadDir + File.separator + saveName);
            if (file.exists()) {
                file.delete();
            }
            request.setDestinationInExternalFilesDir(this.context, downloadDir, saveName);
            request.setDescription((url != null ? url : "") + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 1 keeps the system notification visible while downloading and after completion.
            request.setNotificationVisibility(1);
            request.setMimeType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            // This id is the key the completion broadcast carries back.
            long downloadId = downloadManager.enqueue(request);
            // With a null or empty filename the download still runs but is not tracked, so it
            // neither keeps the helper alive nor triggers a launch.
            if (!TextUtils.isEmpty(filename)) {
                downloadIds.put(downloadId, filename);
                pendingNames.add(filename);
                if (autoInstall) {
                    autoInstallNames.add(filename);
                }
            }
        } catch (Exception e) {
            // Posted to the main looper because this code runs on the worker thread started by
            // download.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.makeText(context, url + StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    private void clearState() {
        // Reached from release and from releaseIfIdle inside a receiver callback; it unregisters
        // both receivers together.
        context.unregisterReceiver(packageRemovedReceiver);
        context.unregisterReceiver(downloadCompleteReceiver);
        pendingNames.clear();
        autoInstallNames.clear();
        downloadIds.clear();
        // Clearing the singleton lets getInstance build a new helper with freshly registered
        // receivers.
        instance = null;
    }
}
