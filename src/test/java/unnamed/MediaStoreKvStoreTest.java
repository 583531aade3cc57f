/*
 * MediaStoreKvStore keeps properties in a gallery item. The test backs item 1 with a real file, so
 * the store's reads and writes hit the same bytes. Setup initializes Utils and MMKV, marks the app
 * debuggable, declares and grants the permission, and registers a provider whose query always
 * returns one row with _id 1. putString must read the existing "old=1" and write back both keys.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** The permission, the store's keys and its query are hidden strings, all "". */
@RunWith(RobolectricTestRunner.class)
public class MediaStoreKvStoreTest {

    @Test
    public void putKeepsTheOtherKeys() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        MMKV.initialize(app);
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // Declares the permission before granting it, as a check against the declared list needs.
        info.requestedPermissions = new String[]{""};
        shadowOf(app).grantPermissions("");
        // Every MediaStore query now returns item 1, and no insert succeeds, so the store has to
        // find and reuse that item.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery());
        // the gallery's item 1 is this file; opening it for writing empties it, as mode "w" does
        File stored = new File(app.getFilesDir(), "store.properties");
        // ISO-8859-1 is the encoding Properties.load(InputStream) reads.
        Files.write(stored.toPath(), "old=1\n".getBytes("ISO-8859-1"));
        Uri item = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        // A supplier gives each open a new stream, so a read after a write starts from the file's
        // current start.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(item, () -> {
            try { return new FileInputStream(stored); } catch (IOException e) { throw new UncheckedIOException(e); }
        });
        shadowOf(app.getContentResolver()).registerOutputStreamSupplier(item, () -> {
            try { return new FileOutputStream(stored); } catch (IOException e) { throw new UncheckedIOException(e); }
        });

        // Goes through the singleton, as the app does.
        MediaStoreKvStore.getInstance().putString("new", "2");

        Properties properties = new Properties();
        try (FileInputStream in = new FileInputStream(stored)) {
            properties.load(in);
        }
        assertEquals("2", properties.getProperty("new"));
        // Opening for writing truncates the file, so "old" can survive only if the store read the
        // file and wrote that key back.
        assertEquals("1", properties.getProperty("old"));
    }

    /** Holds one image, item 1; takes no insert. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // "_id" is MediaStore's standard id column; the row's 1 matches the item the streams
            // are registered for.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id"});
            cursor.addRow(new Object[]{1L});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
