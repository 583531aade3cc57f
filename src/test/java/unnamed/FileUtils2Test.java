/*
 * Checks that saving a bitmap to the gallery writes bytes in the requested compression format. The
 * test declares and grants the permission, then registers a fake MediaStore provider whose insert
 * always returns item 1. Writes opened on item 1 go into an in-memory stream. After
 * saveBitmapToGallery inserts and writes, the first two bytes must be the JPEG start marker. The
 * provider and the output stream have to be registered before the save runs, or nothing reaches
 * the stream.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

/** The permission name and the gallery's column names are hidden strings, all "". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FileUtils2Test {

    @Test
    public void galleryImageIsWrittenInTheChosenFormat() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        // Puts the permission in the package's requested list, so a check that looks among the
        // declared permissions finds it; the next line then grants it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).requestedPermissions = new String[]{""};
        shadowOf(app).grantPermissions("");
        // Any insert against a MediaStore URI now reaches Gallery, which answers with ITEM.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Gallery());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // This must be the same Uri that Gallery.insert returns, or the written bytes go somewhere
        // other than out.
        shadowOf(app.getContentResolver()).registerOutputStream(Gallery.ITEM, out);

        // A 4×4 ARGB bitmap is enough to give a non-empty encoded image; false and "pic" are
        // passed as they stand.
        FileUtils2.saveBitmapToGallery(app, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), false, "pic", Bitmap.CompressFormat.JPEG);

        byte[] data = out.toByteArray();
        // Every JPEG file starts with FF D8. %02x prints the negative byte (byte) 0xFF as "ff",
        // because Formatter adds 2^8 to negative bytes.
        assertEquals("ffd8", String.format("%02x%02x", data[0], data[1]));
    }

    /** Accepts any insert as item 1. */
    public static class Gallery extends ContentProvider {
        /**
         * The Uri that insert hands back and that the output stream is registered for.
         */
        static final Uri ITEM = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) { return ITEM; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
