/*
 * Checks three download steps: a DownloadHelper download that cannot be queued ends in a toast,
 * ApkVerifier deletes a mismatched APK and throws, and DownloadFileCheck reports an already
 * complete file or a temp path used by another task, posting snapshots through
 * MessageSnapshotFlow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.liulishuo.filedownloader.IThreadPoolMonitor;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.model.FileDownloadStatus;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** APK download, the downloaded-APK check, and the downloader's existing-file / path-conflict checks. */
@RunWith(RobolectricTestRunner.class)
public class DownloadFileCheckTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void downloadThatCannotBeQueuedIsToldInAToast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DownloadHelper.getInstance(app).download("game", "http://localhost/game.apk", "game.apk", true);
        // Polls up to 500 rounds of 20 ms, idling the main looper each round so a toast posted
        // from another thread gets shown.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("game"));
        // Releases the helper's instance so it does not carry into later tests.
        DownloadHelper.release();
    }

    @Test
    public void apkNotMatchingTheUpdateIsDeleted() throws Exception {
        File apk = tmp.newFile("update.apk");
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        ApkVerifier verifier = new ApkVerifier(apk, new UpdateEntity(7, "0123456789ABCDEF0123456789ABCDEF"));
        assertFalse(verifier.isValid());
        try {
            // verifyFile must throw, and the file must be gone by then; falling through reaches
            // the AssertionError.
            verifier.verifyFile();
        } catch (RuntimeException expected) {
            assertFalse(apk.exists());
            return;
        }
        throw new AssertionError("a mismatched APK must not pass");
    }

    @Test
    public void existingFileAndPathConflictAreReported() throws Exception {
        List<MessageSnapshot> posted = Collections.synchronizedList(new ArrayList<>());
        // The list is synchronized because snapshots are posted from the downloader's thread.
        MessageSnapshotFlow.getImpl().setReceiver(posted::add);
        File done = tmp.newFile("done.apk");
        // An existing file counts as done only when the third argument is false; a missing path
        // never does; the one true answer posts the completed snapshot.
        assertFalse(DownloadFileCheck.checkExistingFile(1, done.getPath(), true, true));
        assertFalse(DownloadFileCheck.checkExistingFile(1, done.getPath() + ".none", false, true));
        assertTrue(DownloadFileCheck.checkExistingFile(1, done.getPath(), false, true));

        IThreadPoolMonitor monitor = new IThreadPoolMonitor() {
            @Override
            public boolean isDownloading(FileDownloadModel model) {
                return true;
            }

            @Override
            public int findRunningTaskIdBySameTempPath(String tempFilePath, int excludeId) {
                // The monitor claims task 9 for any path ending in .temp and none otherwise.
                return tempFilePath.endsWith(".temp") ? 9 : 0;
            }
        };
        // A temp path with no running task gives no conflict; the .temp path is claimed by task 9,
        // so a conflict is reported and an error snapshot posted.
        assertFalse(DownloadFileCheck.checkPathConflict(2, 0, "a.apk", "a.apk", monitor));
        assertTrue(DownloadFileCheck.checkPathConflict(2, 10, "a.apk.temp", "a.apk", monitor));
        for (int i = 0; i < 1000 && posted.size() < 2; i++) {
            Thread.sleep(10); // error snapshots flow through the downloader's own thread
        }
        assertEquals(2, posted.size());
        assertEquals(FileDownloadStatus.completed, posted.get(0).getStatus());
        assertEquals(FileDownloadStatus.error, posted.get(1).getStatus());
    }
}
