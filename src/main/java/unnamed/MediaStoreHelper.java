/*
 * Looks up and creates rows in the shared external Downloads and Images collections of MediaStore
 * through the application's ContentResolver. Each lookup runs one query with the same decoded
 * selection, an empty projection and empty selection arguments. It then turns the first row's
 * first column into an item URI by appending it as an id to the collection URI. The get-or-create
 * methods return that URI when a row is found and otherwise insert a new row built from
 * ContentValues, while deleteDownload reuses findDownload and deletes only when it yields a URI.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

/**
 * MediaStore.Downloads exists only from Android Q, so callers must check the API level before
 * touching this class.
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {

    /**
     * These URIs are both the query targets and the base for ContentUris.withAppendedId, so an id
     * read from one collection must be appended to that same collection.
     */
    private static final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    /**
     * Returns null only when no row matches and resolver.insert itself returns null; the four
     * arguments go into ContentValues unchecked.
     */
    public static Uri getOrCreateDownload(String filename, String filetype, String relativePath, String callerTag) {
        ContentResolver resolver = AppCommonUtils.getApplication().getContentResolver();
        Uri uri = null;

        // Проверка на дубликаты
        try (Cursor cursor = resolver.query(
                downloadsUri,
                new String[]{
                },
                StringDecoder.decode(new byte[]{99,105,47,101,39,126,47,46,124,34,106,125,60,110,62,98,43,118,35,47,113,105,},new byte[]{79,27,78,127,34,83,45,81}),
                new String[]{
                },
                null
        )) {
            // query may return null, and try-with-resources skips close for a null resource, so
            // this check is the only guard; only the first row is read, and with the sort order
            // left null the provider's default order decides which match comes first.
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                uri = ContentUris.withAppendedId(downloadsUri, id);
                StringDecoder.decode(new byte[]{89,42,94,99,28,91,116,71,51,56,41,75,7,96,17,86,104,98,100,101,114,45,62,62,112,118,125,99,43,45,78,126,104,119,37,66,111,114,32,124,114,98,44,99,36,39,63,36,62,76,34,105,42,59,},new byte[]{11,71,60,2,79,52,22,17});
                String message = StringDecoder.decode(new byte[]{109,23,67,98,29,47,41,60,6,31,23,92,57,6,38,21,48,21,29,62,70,28,43,94,44,35,47,29,15,22,101,69,},new byte[]{95,117,46,7,110,79,69,81}) + uri;
            }
        }

        // Returning early keeps an existing entry from being duplicated by a second insert.
        if (uri != null) return uri;

        // The four decoded keys take, in order, the filename, filetype, relativePath and callerTag
        // arguments.
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{51,41,6,85,30,110,120,43,21,22,82,99,87,84,2,62,8,4,},new byte[]{87,75,99,49,110,28,31,95}), filename);
        values.put(StringDecoder.decode(new byte[]{35,36,87,98,115,35,89,17,0,53,34,44,20,114,3,50,9,44,10,35,52,45,80,16,},new byte[]{71,65,51,70,32,82,52,97}), filetype);
        values.put(StringDecoder.decode(new byte[]{85,127,26,68,52,35,107,39,44,53,90,102,38,95,91,75,33,41,98,112,62,35,36,62,},new byte[]{48,20,126,41,69,70,12,23}), relativePath);
        values.put(StringDecoder.decode(new byte[]{21,56,105,35,11,11,40,83,51,1,80,49,37,6,105,13,},new byte[]{120,93,13,70,126,87,91,114}), callerTag);

        // insert yields the new item's URI, or null if the provider rejects the row; the lookup is
        // not repeated afterwards.
        return resolver.insert(downloadsUri, values);
    }

    /**
     * Same lookup as getOrCreateDownload without the insert; returns null when the query returns
     * null or no rows.
     */
    public static Uri findDownload(String filename) {
        ContentResolver resolver = AppCommonUtils.getApplication().getContentResolver();
        Uri uri = null;

        try (Cursor cursor = resolver.query(
                downloadsUri,
                new String[]{
                },
                StringDecoder.decode(new byte[]{99,105,47,101,39,126,47,46,124,34,106,125,60,110,62,98,43,118,35,47,113,105,},new byte[]{79,27,78,127,34,83,45,81}),
                new String[]{
                },
                null
        )) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                uri = ContentUris.withAppendedId(downloadsUri, id);
                StringDecoder.decode(new byte[]{21,54,55,71,39,98,18,39,93,24,121,67,56,55,54,106,116,13,70,88,6,23,17,39,},new byte[]{92,70,83,38,84,2,103,72});
                String message = StringDecoder.decode(new byte[]{84,115,0,77,55,41,22,45,98,16,31,19,10,71,93,115,},new byte[]{37,16,116,102,82,95,126,66}) + uri;
            }
        }

        return uri;
    }

    /**
     * Passing the single-item URI with a null where clause and null arguments limits the delete to
     * that one row; with no match nothing happens, and the deleted-row count from delete is
     * discarded.
     */
    public static void deleteDownload(String filename) {
        ContentResolver resolver = AppCommonUtils.getApplication().getContentResolver();
        Uri uri = findDownload(filename);
        if (uri != null) {
            resolver.delete(uri, null, null);
        }
    }

    /**
     * Mirrors getOrCreateDownload against the Images collection but takes no caller tag: the
     * fourth ContentValues entry is a fixed decoded string rather than a parameter.
     */
    public static Uri getOrCreateImage(String filename, String filetype, String relativePath) {
        ContentResolver resolver = AppCommonUtils.getApplication().getContentResolver();
        Uri uri = null;

        try (Cursor cursor = resolver.query(
                imagesUri,
                new String[]{
                },
                StringDecoder.decode(new byte[]{99,105,47,101,39,126,47,46,124,34,106,125,60,110,62,98,43,118,35,47,113,105,},new byte[]{79,27,78,127,34,83,45,81}),
                new String[]{
                },
                null
        )) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                uri = ContentUris.withAppendedId(imagesUri, id);
                StringDecoder.decode(new byte[]{9,107,39,97,20,10,115,34,76,4,94,87,24,14,53,113,115,35,12,13,13,29,8,5,},new byte[]{105,26,82,4,120,98,29,69});
                String message = StringDecoder.decode(new byte[]{82,40,78,19,36,23,111,90,58,8,120,44,13,31,17,43,},new byte[]{61,92,30,97,75,114,5,58}) + uri;
            }
        }

        if (uri != null) return uri;

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{105,120,12,4,60,34,21,25,35,39,6,74,53,55,110,50,15,87,},new byte[]{76,16,105,110,80,66,120,55}), filename);
        values.put(StringDecoder.decode(new byte[]{25,75,31,75,112,119,20,97,43,61,61,97,51,44,9,65,51,31,},new byte[]{124,38,120,39,29,25,96,68}), filetype);
        values.put(StringDecoder.decode(new byte[]{58,30,51,59,106,126,8,89,70,93,47,96,84,55,74,42,84,106,120,26,104,110,101,97,},new byte[]{14,119,92,85,10,10,100,29}), relativePath);
        values.put(StringDecoder.decode(new byte[]{88,48,86,5,110,119,18,70,0,110,76,95,65,70,111,29,},new byte[]{35,69,54,96,13,31,94,47}), StringDecoder.decode(new byte[]{9,83,37,23,10,65,92,57,32,52,75,103,62,125,24,96,81,},new byte[]{75,38,77,120,102,32,45,116}));

        return resolver.insert(imagesUri, values);
    }

    /**
     * Mirrors findDownload against the Images collection, with the same null-on-no-match result.
     */
    public static Uri findImage(String filename) {
        ContentResolver resolver = AppCommonUtils.getApplication().getContentResolver();
        Uri uri = null;

        try (Cursor cursor = resolver.query(
                imagesUri,
                new String[]{
                },
                StringDecoder.decode(new byte[]{99,105,47,101,39,126,47,46,124,34,106,125,60,110,62,98,43,118,35,47,113,105,},new byte[]{79,27,78,127,34,83,45,81}),
                new String[]{
                },
                null
        )) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                uri = ContentUris.withAppendedId(imagesUri, id);
                StringDecoder.decode(new byte[]{30,117,58,50,11,83,72,60,100,75,57,103,123,10,30,71,2,53,51,68,47,6,52,60,},new byte[]{84,29,79,86,101,7,40,89});
                String message = StringDecoder.decode(new byte[]{11,31,110,17,107,82,55,95,79,8,28,69,76,92,5,20,},new byte[]{107,79,2,101,14,61,69,58}) + uri;
            }
        }

        return uri;
    }
}
