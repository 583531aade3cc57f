/*
 * Static helpers for local files and images. They append lines to a text file, read a text file
 * whole, create directories and files, and save bitmaps either to a path or into the device image
 * collection. They also delete files or directory trees recursively, sum file sizes recursively,
 * and pick a cache directory. The helpers keep no shared state. deleteDirectory calls deleteFile
 * and itself, and getFileSizeFiltered and getFileSize call each other. Most failures are printed
 * or logged and never thrown, so callers learn of them only through return values where there are
 * any.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class FileUtils2 {

    /**
     * Creates the file if it is absent; if the parent directory is missing, that creation fails
     * and is logged. Then it writes the content and a platform line separator. A null content
     * throws inside the try block and is only logged.
     */
    public static void appendLine(String filePath, String content) {
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        BufferedWriter bufferedWriter = null;
        try {
            // The true argument opens the stream in append mode, so earlier lines are kept rather
            // than truncated.
            bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            bufferedWriter.write(content, 0, content.length());
            bufferedWriter.newLine();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } finally {
            // Closing the writer flushes its buffer; without this the appended text could stay in
            // memory and never reach the file.
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Returns "" for a directory or when opening fails, and whatever was read before any mid-read
     * error. Every line gets "\n" appended, so a file holding "a\r\nb" comes back as "a\nb\n". The
     * platform default charset is used.
     */
    public static String readText(String filePath) {
        String str = "";
        File file = new File(filePath);
        if (!file.isDirectory()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                InputStreamReader isr = new InputStreamReader(fis);
                BufferedReader bufferedReader = new BufferedReader(isr);
                String readLine = "";
                while ((readLine = bufferedReader.readLine()) != null) {
                    str += (readLine + "\n");
                }
            } catch (Exception ex) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), ex.getMessage());
            } finally {
                // Only the underlying stream is closed; the reader wrappers hold no resources of
                // their own.
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return str;
    }

    /**
     * mkdirs creates any missing parents, so the fixed-name file below can then be created inside
     * the directory.
     */
    public static void ensureDirectoryAndFile(String filePath) {
        File dir = new File(filePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File fileText = new File(filePath, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!fileText.exists()) {
            try {
                fileText.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates missing parent directories and the file, then compresses the bitmap at quality 100
     * into it. Errors are printed and leave the file possibly empty.
     */
    public static void saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat compressFormat) {
        FileOutputStream out = null;
        try {
            File file = new File(path);
            if (!file.exists()) {
                try {
                    File parentFile = file.getParentFile();
                    if (parentFile != null && !parentFile.exists()) {
                        parentFile.mkdirs();
                    }
                    file.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Opening without append truncates an existing file, so the new image replaces any
            // previous contents.
            out = new FileOutputStream(path);
            bitmap.compress(compressFormat, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false for a null, blank or missing path; otherwise returns File.delete's result,
     * which also removes an empty directory.
     */
    public static boolean deleteFile(String filePath) {
        if (filePath == null || "".equals(filePath.trim())) {
            return false;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        } else {
            return file.delete();
        }

    }

    /**
     * String.split treats the decoded separator as a regular expression and drops trailing empty
     * pieces. A trailing separator therefore yields the segment before it, and an input made only
     * of separators gives an empty array and null. A null argument throws.
     */
    public static String getFileName(String imgUrl) {
        String[] split = imgUrl.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (split != null && split.length > 0) {
            return split[split.length - 1];
        }
        return null;
    }

    /**
     * The line becomes the formatted current date, a space, then the content.
     */
    public static void appendTimestampedLine(String path, String content) {
        String timestampedContent = DateUtils3.formatCurrentDate() + " " + content;
        appendLine(path, timestampedContent);
    }

    /**
     * Deletes children depth-first and stops at the first failure, returning false and leaving the
     * remaining entries in place. The directory itself is removed only when every child was
     * removed. A missing path or a plain file gives false.
     */
    public static boolean deleteDirectory(String dir) {
        String separator = File.separator;
        String dirPath = dir.endsWith(separator) ? dir : dir + separator;
        File file = new File(dirPath);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            boolean flag = true;
            if (files != null) {
                for (int i = 0; i < files.length; ++i) {
                    if (files[i].isFile()) {
                        flag = deleteFile(files[i].getAbsolutePath());
                        if (!flag) {
                            break;
                        }
                    } else {
                        flag = deleteDirectory(files[i].getAbsolutePath());
                        if (!flag) {
                            break;
                        }
                    }
                }
            }
            // With no children, or a null listing, flag stays true, so only the directory itself
            // is deleted.
            return flag ? file.delete() : false;
        } else {
            return false;
        }
    }

    /**
     * The filter applies only to direct children of the given directory; subdirectories that pass
     * it are summed through getFileSize with no filter. Example: a filter rejecting names ending
     * ".tmp" on a folder with a (10 bytes), x.tmp (4) and sub/y.tmp (3) gives 10 + 3 = 13. A null
     * or missing file gives 0.
     */
    public static long getFileSizeFiltered(File file, FilenameFilter fileNameFilter) {
        long size = 0;
        if (file != null && file.exists()) {
            if (!file.isDirectory()) {
                size = file.length();
            } else {
                File[] files = file.listFiles(fileNameFilter);
                if (files != null && files.length > 0) {
                    for (int i = 0; i < files.length; ++i) {
                        size += getFileSize(files[i]);
                    }
                }
            }
        }
        return size;
    }

    /**
     * Prefers the external cache directory when the storage state equals the decoded value or
     * storage is not removable. Otherwise, or if that directory is absent, it falls back to the
     * internal cache. It returns null when neither exists.
     */
    public static String getDiskCachePath(Context context) {
        String result;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null && externalCacheDir.exists()) {
                result = externalCacheDir.getPath();
            } else {
                File cacheDir = context.getCacheDir();
                if (cacheDir != null && cacheDir.exists()) {
                    result = cacheDir.getPath();
                } else {
                    result = null;
                }
            }
        } else {
            File cacheDir = context.getCacheDir();
            if (cacheDir != null && cacheDir.exists()) {
                result = cacheDir.getPath();
            } else {
                result = null;
            }
        }
        return result;
    }

    public static long getFileSize(File file) {
        return getFileSizeFiltered(file, null);
    }

    /**
     * On API 29 and later it inserts a MediaStore entry and streams the image into it; on older
     * versions it writes a file under external storage, registers it and broadcasts its Uri.
     * isToast is consulted only on the older branch. Without the permission nothing is saved.
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap, boolean isToast, String fileName, Bitmap.CompressFormat mat) {
        if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (Build.VERSION.SDK_INT >= 29) {
                ContentResolver resolver = AppCommonUtils.getApplication().getContentResolver();
                ContentValues contentValues = new ContentValues();
                // The extension defaults to one value and is swapped for PNG. The same extension
                // then goes into both the display name and the MIME type below.
                String ext = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (mat == Bitmap.CompressFormat.PNG) {
                    ext = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName + StringDecoder.decode(new byte[]{}, new byte[]{}) + ext);
                contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ext);
                contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
                contentValues.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Environment.DIRECTORY_PICTURES);

                // insert returns the Uri of the new image entry, or null when the provider refuses
                // it.
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (uri != null) {

                    // try-with-resources closes the stream after compressing. An IOException is
                    // swallowed, so no toast is shown in that case.
                    try (OutputStream outputStream = resolver.openOutputStream(uri)) {
                        if (outputStream != null) {
                            bitmap.compress(mat, 100, outputStream);
                            MessageSender.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                    } catch (IOException e) {

                    }

                } else {


                    MessageSender.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);

                }

            } else {
                // Each matching brand check rebuilds the path, and a later match overwrites an
                // earlier one.
                String fileNameStr = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fileNameStr = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                if (Build.BRAND.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    fileNameStr = Environment.getExternalStorageDirectory().getPath() + StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName + StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                File path = new File(fileNameStr);
                try {
                    File dir = path.getParentFile();
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    if (!path.exists()) {
                        path.createNewFile();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Only this constructor throws FileNotFoundException. That case returns early,
                    // skipping the media insert and broadcast.
                    FileOutputStream fos = new FileOutputStream(path);
                    boolean isSuccess = bitmap.compress(mat, 100, fos);

                    try {
                        fos.flush();
                        fos.close();
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // The success toast needs both a successful compress and isToast.
                    if (isSuccess) {
                        if (isToast) {
                            MessageSender.showToast(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                }


                // Registers the written file's absolute path as an image row. A failure is printed
                // and does not stop the broadcast below.
                try {
                    ContentValues values = new ContentValues();
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), path.getAbsolutePath());
                    values.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Sends an intent carrying the file's Uri; it runs even when the insert above
                // failed.
                context.sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.fromFile(new File(path.getPath()))));

            }

        } else {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


    }

}
