/*
 * Looks up a string stored under a key in one of three places: the first clipboard item, a line in
 * an external file, or the first row of a content provider. Each place holds the key and value
 * joined by a delimiter. The file lookup caches its result in a static field. When the file has no
 * entry, it falls back to the Android ID and appends it to the file so later lookups find it. The
 * clipboard and provider lookups return an empty string when nothing matches; loadCachedValue
 * returns whatever ends up cached.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TokenStore {
    /**
     * Shared by every loadCachedValue call regardless of key. It is volatile so that the
     * unsynchronized first null check sees a value assigned inside the lock.
     */
    private static volatile String cachedValue;
    /**
     * Decoded once at class load. loadCachedValue uses it both as a split argument and inside a
     * pattern, so it is read as a regular expression.
     */
    private static final String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String readClipboardValue(Context context, String key) {
 long start = System.currentTimeMillis();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (clipboardManager == null || !clipboardManager.hasPrimaryClip()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        CharSequence item = clipData.getItemAt(0).getText();
        if (item == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        // String.split takes a regex and drops trailing empty parts, so a clip holding only a key
        // and the delimiter yields one part and returns an empty string. For example, with key
        // "k", a clip of "k", the delimiter and "v" returns "v".
        String[] split = item.toString().split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (split == null || split.length != 2) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        String keyStr = split[0];
        if (TextUtils.isEmpty(keyStr)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        // The value is returned only when the clip's first part equals key exactly; a null key
        // never matches.
        if (!keyStr.equals(key)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return "";
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return split[1];
    }

    public static String loadCachedValue(Context context, String key) {
 long start = System.currentTimeMillis();
        // Double-checked locking means only a caller that finds the cache null inside the lock
        // reads the file. Once the cache is set, the same value is returned for any key, including
        // keys other than the one first used.
        if (cachedValue == null) {
            try {
                synchronized (TokenStore.class) {
                    if (cachedValue == null) {
                        // key and separator are inserted into the regex unquoted, so any regex
                        // metacharacters in them change what is matched.
                        String aKey = key + separator;
                        String dateStr = FileUtils3.loadExternalFile(context, storageKey);
                        Matcher matcher = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + aKey + StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(dateStr);
                        if (matcher.find()) {
                            String s = matcher.group();
                            if (!TextUtils.isEmpty(s)) {
                                // Newlines are removed before splitting. The part after the first
                                // separator becomes the cached value, and with fewer than two
                                // parts the cache stays null.
                                s = s.replace("\n", "");
                                String[] split = s.split(separator);
                                if (split.length >= 2) {
                                    cachedValue = split[1];
                                }
                            }
                        }
                        // When the file gives nothing, the Android ID is used; if it is non-empty,
                        // it is appended as key, separator and value, with a newline argument. An
                        // empty Android ID stays cached as empty and is not retried, while a null
                        // one leaves the cache null so the next call tries again.
                        if (TextUtils.isEmpty(cachedValue)) {
                            cachedValue = DeviceInfo2.getAndroidId(context);
                            if (!TextUtils.isEmpty(cachedValue)) {
                                FileUtils3.appendExternalText(context, storageKey, key + separator + cachedValue, "\n");
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                // The failure is rethrown after the timing check. A failure before any assignment
                // leaves the cache null, so the next call repeats the lookup.
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw e;
            }
        }
 long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return cachedValue;
    }

    public static String readProviderValue(Context context, String key) {
  long start = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Uri targetUri = Uri.withAppendedPath(uri, "");

        Cursor cursor = null;
        String match = "";
        try {
            cursor = contentResolver.query(targetUri, null, null, null, null);
            // Only the first row is examined. getColumnIndexOrThrow throws when the column is
            // missing, and that exception, like a null value reaching split, is caught and leaves
            // match empty.
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String value = cursor.getString(index);
                String[] array = value.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (array != null) {
                    // As with the clipboard, the value counts only when it splits into exactly two
                    // parts and the first part equals key.
                    if (array.length == 2) {
                        if (!TextUtils.isEmpty(array[0])) {
                            if (array[0].equals(key)) match = array[1];
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including after a failed query or read.
            if (cursor != null) {
                cursor.close();
            }
        }
         long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400597L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return match;
    }
}
