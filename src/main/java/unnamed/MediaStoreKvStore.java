/*
 * Stores string key-value pairs as java.util.Properties text, kept in one entry of the shared
 * external images collection on API 29 and up, or in a file under external storage on older
 * releases. getString and putString check a debug flag and a permission, then pick the MediaStore
 * or file path by SDK level. On the MediaStore path, createEntryIfMissing makes sure an entry
 * exists, and queryStoreUri finds it and remembers it in cachedUri. An MMKV marker records that
 * this install has created its entry, and valueCache holds values already read or written.
 * deleteOtherEntries removes every other matching entry, asking the user through SAFTransActivity
 * when the system refuses a delete.
 */
package unnamed;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.saf.SAFTransActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * MediaStore 存储的 KvStore
 *
 */
public class MediaStoreKvStore {
    private static final String baseKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV key for the marker; createEntryIfMissing writes the millisecond suffix of the entry it
     * created here, and only whether the value is empty is ever checked.
     */
    private static final String uriStoreKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Used as the MediaStore relative path of inserted entries, and, prefixed with the external
     * storage path, as the folder of the legacy file.
     */
    private static final String relativeDirPath  = StoragePaths.rootPath + File.separator
            + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Display-name prefix: each MediaStore entry gets the current millis appended, e.g. prefix +
     * "1234567890123", while the legacy file appends a fixed suffix instead.
     */
    private static final String fileNamePrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + Constants2.fileNameSuffix;
    private static final String legacyFilePath = StoragePaths.externalPath + File.separator 
            + relativeDirPath  + File.separator + fileNamePrefix+StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Every query, insert and delete in this class targets the external images collection.
     */
    private static final Uri externalImagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    /**
     * Used only on the MediaStore path; filled on reads and writes and never cleared, so later
     * changes to the entry by other code are not seen for keys already cached.
     */
    private final Map<String, String> valueCache = new HashMap<String, String>();
    private final MMKV mmkvStore;
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile MediaStoreKvStore instance;
    /**
     * Set by the first successful queryStoreUri and never reset, so later lookups skip the query
     * even if that entry has since been deleted.
     */
    private Uri cachedUri;

    /**
     * Retry path after the user has granted a delete: removes the given entry, then restarts
     * deleteOtherEntries to finish the sweep that stopped there. Any exception here is swallowed,
     * so a second refusal brings no new prompt.
     */
    private void deleteUri(ContentResolver contentResolver, Uri queryUri) {
        try {
            contentResolver.delete(queryUri,null,null);
            deleteOtherEntries();
        } catch (Exception e) {
        }
    }

    private MediaStoreKvStore() {
        // 初始化MMKV
        mmkvStore = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Read-modify-write of the whole legacy file; it repeats the debug and permission check, so it
     * is a no-op whenever putString would also return early.
     */
    private synchronized void putPropertyToFile(String key, String value) {
        if (!DebugConfig.isDebug() || !PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        String filePath = legacyFilePath;

        // Creates the file on first use so the FileInputStream below does not throw.
        FileUtils.createOrExistsFile(filePath);
        Properties properties = new Properties();
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // The file must be loaded before the FileOutputStream opens it, because that truncates
            // it; in the other order every other key would be lost.
            inputStream = new FileInputStream(filePath);
            properties.load(inputStream);

            outputStream = new FileOutputStream(filePath);

            properties.remove(key);
            properties.setProperty(key, value);

            // store rewrites every loaded property plus a comment line built around the key.
            properties.store(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) inputStream.close();
                if (outputStream != null) outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes one key into the MediaStore entry, creating the entry first if needed; a missing
     * entry or an unopenable stream drops the write silently.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private synchronized void putPropertyToMediaStore(String key, String value) {
        createEntryIfMissing();
        Uri uri = queryStoreUri();

        // No entry could be found or created, so nothing is written and valueCache is left
        // unchanged.
        if (uri == null) return;
        ContentResolver resolver = AppCommonUtils.getApplication().getContentResolver();
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            try {
                // If the entry cannot be read, loading is skipped and the entry is rewritten
                // holding only this key.
                inputStream = resolver.openInputStream(uri);
            } catch (Exception e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                inputStream = null;
            }
            Properties properties = new Properties();
            try {
                // load before opening for writing, which empties the entry
                if (inputStream != null) {
                    properties.load(inputStream);
                }
                outputStream = resolver.openOutputStream(uri);
            } catch (Exception unused) {
            }
            if (outputStream != null) {
                try {
                    // The cache is updated before store runs, so it holds the new value even if
                    // store throws an IOException.
                    valueCache.put(key, value);
                    properties.remove(key);
                    properties.setProperty(key, value);

                    properties.store(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (IOException ignored) {
                }
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
        }

    }

    /**
     * Returns cachedUri if set; otherwise it runs the fixed selection on the images collection and
     * builds a content URI from column 0 of the first row. It returns null when the cursor is null
     * or empty.
     */
    private Uri queryStoreUri() {
        if (cachedUri != null) return cachedUri;

        Uri queryUri = null;
        String uriString = mmkvStore.decodeString(uriStoreKey);

        ContentResolver resolver = AppCommonUtils.getApplication().getContentResolver();
        String[] projection = new String[]{};
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{};
        Cursor cursor = resolver.query(externalImagesUri, projection, selection, selectionArgs, null);

        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            queryUri = ContentUris.withAppendedId(externalImagesUri, id);

            String message2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + queryUri;
        }

        if (cursor != null) {
            cursor.close();
        }
        // Only a hit is cached, so a miss is queried again on the next call.
        if (queryUri != null) {
            cachedUri = queryUri;
        }

        return queryUri;
    }



    @RequiresApi(api = Build.VERSION_CODES.Q)
    private synchronized String getPropertyFromMediaStore(String key, String defaultValue) {
        // Runs on every read, cache hits included, so a read can insert a new entry.
        createEntryIfMissing();

        // A cached null (from a null default) is not returned; the entry is read again instead.
        if (valueCache.containsKey(key)) {
            String value =  valueCache.get(key);
            if (value != null) {
                return value;
            }
        }

        Uri queryUri = queryStoreUri();

        if (queryUri == null) return defaultValue;

        ContentResolver contentResolver = AppCommonUtils.getApplication().getContentResolver();
        InputStream inputStream = null;
        try {
            inputStream = contentResolver.openInputStream(queryUri);
            Properties properties = new Properties();
            properties.load(inputStream);
            // The returned value is cached even when it is the default: getString("k", "a") on a
            // missing key caches "a", and a later getString("k", "b") returns "a".
            String value = properties.getProperty(key, defaultValue);
            valueCache.put(key, value);
            return value;

        } catch (Exception caughtException) {
            String error = StringDecoder.decode(new byte[]{}, new byte[]{});
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException exception) {
                }
            }
        }
        // Reached when opening or loading the entry throws.
        return defaultValue;
    }

    public static MediaStoreKvStore getInstance() {
        if (instance == null) {
            synchronized (MediaStoreKvStore.class) {
                if (instance == null) {
                    instance = new MediaStoreKvStore();
                }
            }
        }
        return instance;
    }

    /**
     * Same query as queryStoreUri but takes the last row in the provider's default order;
     * createEntryIfMissing copies its content and never caches the result.
     */
    private Uri queryLatestUri() {
        Uri latestUri = null;
        ContentResolver resolver = AppCommonUtils.getApplication().getContentResolver();
        String[] projection = new String[]{};
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{};

        Cursor cursor = resolver.query(externalImagesUri, projection, selection, selectionArgs, null);
        if (cursor != null && cursor.moveToLast()) {
            long id = cursor.getLong(0);
            latestUri = ContentUris.withAppendedId(externalImagesUri, id);

            String message2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + latestUri;
        }

        if (cursor != null) {
            cursor.close();
        }
        return latestUri;
    }

    /**
     * The legacy read has no gate of its own; a missing or unreadable file yields defaultValue.
     */
    private synchronized String getPropertyFromFile(String key, String defaultValue) {
        Properties properties = new Properties();

        try (InputStream inputStream = new FileInputStream(legacyFilePath)) {
            properties.load(inputStream);
            String value = properties.getProperty(key, defaultValue);
            return value;
        } catch (Exception ignored) {
        }
        return defaultValue;
    }

    /**
     * 删除除了当前记录之外的所有记录
     */
    public synchronized void deleteOtherEntries() {
        // The entry to keep is compared with each row by URI string form.
        Uri tempUri = queryStoreUri();
        ContentResolver contentResolver = AppCommonUtils.getApplication().getContentResolver();
        String[] projection = new String[]{};
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
        String[] selectionArgs = new String[]{};

        Cursor cursor = contentResolver.query(externalImagesUri, projection, selection, selectionArgs, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String displayName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                long id = cursor.getLong(0);
                Uri listUri = ContentUris.withAppendedId(externalImagesUri, id);
                if (tempUri.toString().equals(listUri.toString())) {
                    continue;
                }

                try {
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + listUri;
                    contentResolver.delete(listUri, null, null);
                } catch (Exception caughtException) {
                    String error = StringDecoder.decode(new byte[]{}, new byte[]{});

                    // On API 29 and up, a RecoverableSecurityException is passed to
                    // SAFTransActivity to ask the user; its callback deletes this row and restarts
                    // the sweep. break stops after the first refusal, so only one prompt is shown
                    // at a time.
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (caughtException instanceof RecoverableSecurityException) {
                            RecoverableSecurityException recoverableSecurityException
                                    = (RecoverableSecurityException) caughtException;

                            SAFTransActivity.startIntentSenderForResult(
                                      AppCommonUtils.getApplication(), recoverableSecurityException, () -> {
                                        // 再次尝试删除
                                        deleteUri(contentResolver, listUri);
                                    });
                            break;
                        }
                    }
                }
            }
            // Closed after the loop, including when it stops through break.
            cursor.close();
        }
    }

    /**
     * Returns defValue unchanged when the debug flag is off or the permission is missing;
     * otherwise it reads from MediaStore on API 29 and up, or from the legacy file.
     */
    public synchronized String getString(String key, String defValue) {
        if (!DebugConfig.isDebug() || !PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return defValue;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getPropertyFromMediaStore(key, defValue);
        } else {
            return getPropertyFromFile(key, defValue);
        }
    }

    /**
     * Silently does nothing when the debug flag is off or the permission is missing; otherwise it
     * writes to the same store getString reads.
     */
    public synchronized void putString(String key, String value) {
        if (!DebugConfig.isDebug() || !PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            putPropertyToMediaStore(key, value);
        } else {
            putPropertyToFile(key, value);
        }
    }

    /**
     * Returns early only when the marker is set and queryStoreUri finds an entry. A stale marker
     * is cleared first, and with no marker a new entry is always inserted, seeded from the last
     * existing match. Public but not synchronized, unlike the methods that call it.
     */
    public void createEntryIfMissing() {
        String oldUriString = mmkvStore.decodeString(uriStoreKey, "");
        if (!TextUtils.isEmpty(oldUriString)) {
            if (queryStoreUri() != null) {
                return;
            }
            mmkvStore.encode(uriStoreKey, "");
        }

        // Queried before the insert, so it points at an existing entry and not the one about to be
        // made.
        Uri latestUri = queryLatestUri();

        ContentValues values = new ContentValues();
        String timeSuffix = String.valueOf(System.currentTimeMillis());
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileNamePrefix + timeSuffix);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileNamePrefix + timeSuffix);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), relativeDirPath);
        values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        ContentResolver contentResolver = AppCommonUtils.getApplication().getContentResolver();
        // insert can return null; then nothing is written and the marker stays empty, so the next
        // call tries again.
        Uri uri = contentResolver.insert(externalImagesUri, values);
        if (uri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = contentResolver.openOutputStream(uri);
                // Returning here still runs the finally block below, which closes nothing because
                // the stream is null.
                if (outputStream == null) return;

                // No earlier entry exists: the new entry gets an empty Properties body with a
                // header comment, then the marker is set.
                if (latestUri == null) {
                    Properties properties = new Properties();
                    properties.store(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    String message = StringDecoder.decode(new byte[]{}, new byte[]{});

                    mmkvStore.encode(uriStoreKey, timeSuffix);
                } else {
                    String message1 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    InputStream inputStream = null;
                    try {
                        try {
                            // A failed open leaves properties empty, so the new entry gets only
                            // the header but the marker is still set.
                            inputStream = contentResolver.openInputStream(latestUri);
                        } catch (Exception e) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        Properties properties = new Properties();
                        if (inputStream != null) {
                            properties.load(inputStream);
                        }
                        String message2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + properties.stringPropertyNames();
                        String message3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        properties.store(outputStream, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The marker is set only after store succeeds; an IOException leaves it
                        // empty, so the next call inserts yet another entry.
                        mmkvStore.encode(uriStoreKey, timeSuffix);
                    } catch (IOException ignored) {
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }

            } catch (Exception ignored) {
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private void onRecoverableError(RecoverableSecurityException securityException) {
    }

}
