/*
 * Reads, writes, creates and deletes files, reads text assets and unpacks byte arrays that may be
 * GZIP-compressed. All methods are static and share no state. Every method catches its own
 * exceptions, prints them and reports failure through a false, null or partial result instead of
 * throwing. Writers call createFile first so that missing parent directories and the file exist
 * before a stream opens. The private closeQuietly helper ends every stream in a finally block.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

public class FileUtils4 {

    /**
     * Returns false without touching the disk for a null or recycled bitmap, an empty path or a
     * null format. Otherwise the result comes from Bitmap.compress at quality 100, and the stream
     * truncates any existing file.
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath, Bitmap.CompressFormat format) {
        boolean result = false;

        if (bitmap == null || bitmap.isRecycled() || TextUtils.isEmpty(filePath) || format == null) return false;

        FileOutputStream fos = null;
        try {
            createFile(filePath);
            fos = new FileOutputStream(filePath);
            result = bitmap.compress(format, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(fos);
        }

        return result;
    }

    /**
     * Returns null for an empty path or a missing file. On a read error it returns whatever text
     * was gathered before the failure.
     */
    public static String readFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }

        StringBuilder text = new StringBuilder();
        InputStreamReader inputStr = null;
        BufferedReader reader = null;
        try {
            inputStr = new InputStreamReader(new FileInputStream(file));
            reader = new BufferedReader(inputStr);
            String line;

            // Lines are joined with no separator, so "a\nb" comes back as "ab"; the platform
            // default charset decodes the bytes.
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the stream beneath it; closeQuietly absorbs the
            // second close.
            closeQuietly(inputStr);
            closeQuietly(reader);
        }

        return text.toString();
    }

    /**
     * Returns true only after both write and flush complete. An empty array is accepted and,
     * without append, leaves an empty file.
     */
    public static boolean writeBytes(byte[] bytes, String filePath, boolean append) {
        boolean result = false;

        if (bytes == null || TextUtils.isEmpty(filePath)) {
            return false;
        }

        FileOutputStream os = null;
        try {
            File file = createFile(filePath);
            // If createFile failed and returned null, this constructor throws, and the catch turns
            // that into a false result.
            os = new FileOutputStream(file, append);
            os.write(bytes);
            os.flush();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(os);
        }

        return result;
    }

    /**
     * Returns the existing or newly created file, or null for an empty path or any exception. A
     * path with no parent component makes getParentFile return null, and the resulting exception
     * also yields null.
     */
    public static File createFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        try {
            File file = new File(filePath);
            File parent = file.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Clears the contents first because File.delete only removes empty directories, then deletes
     * the path itself, whether it is a file or the emptied directory.
     */
    public static void deleteFile(String filePath) {
        try {
            deleteRecursively(filePath);
            File file = new File(filePath);
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same line-joining behaviour as readFile, but the text comes from the application's assets
     * through the Resources of the given context.
     */
    public static String readAsset(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        InputStreamReader inputStr = null;
        BufferedReader reader = null;
        try {
            inputStr = new InputStreamReader(context.getResources().getAssets().open(filePath));
            reader = new BufferedReader(inputStr);
            String line;

            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputStr);
            closeQuietly(reader);
        }

        return text.toString();
    }

    /**
     * Deletes every plain file under the path and recurses into subdirectories. It returns true
     * only when at least one subdirectory was met, and false for a missing path, a plain file or a
     * directory holding only files.
     */
    public static boolean deleteRecursively(String dirPath) {
        File dir = new File(dirPath);
        boolean flag = false;
        if (!dir.exists()) {
            return flag;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                File childFile;
                // Avoids a doubled separator when the caller's path already ends with one.
                if (dirPath.endsWith(File.separator)) {
                    childFile = new File(dirPath + child);
                } else {
                    childFile = new File(dirPath + File.separator + child);
                }
                if (childFile.isFile()) {
                    childFile.delete();
                }
                if (childFile.isDirectory()) {
                    deleteRecursively(dirPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + child);
                    // After the recursive call has emptied the subdirectory, deleteFile removes
                    // the subdirectory itself.
                    deleteFile(dirPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + child);
                    flag = true;
                }
            }
        } else {
            return flag;
        }
        return flag;
    }

    /**
     * Expects at least two bytes. The indexing happens before the try block, so a shorter or null
     * array throws to the caller.
     */
    public static String decompressString(byte[] result) {
        byte[] bytes = {result[0], result[1]};
        // Masking with 0xff stops sign extension: for bytes 0x1F and 0x8B, 0x8B alone would be
        // -117, while masked it gives (0x1F << 8) | 0x8B = 0x1F8B, the GZIP header.
        int firstByte = (0x000000ff & bytes[0]) << 8;
        int gzipMagic = (0x000000ff & bytes[1]) | firstByte;
        boolean isGzip = gzipMagic == 0x1f8b;
        StringBuilder ret = new StringBuilder();
        InputStream ins = null;
        try {
            ins = new ByteArrayInputStream(result);
            // Data without the GZIP header is read as plain text from the same byte stream.
            if (isGzip)
                ins = new GZIPInputStream(ins);

            BufferedReader reader = new BufferedReader(new InputStreamReader(ins, StringDecoder.decode(new byte[]{}, new byte[]{})), 1000);

            String line;
            while ((line = reader.readLine()) != null) {
                ret.append(line);
            }
            ins.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(ins);
        }
        return ret.toString();
    }

    /**
     * Returns false for empty content as well as an empty path. The FileWriter uses the platform
     * default charset and appends when asked.
     */
    public static boolean writeText(String filePath, String content, boolean append) {
        boolean res = false;
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(content)) {
            return false;
        }
        FileWriter os = null;
        try {
            createFile(filePath);
            os = new FileWriter(filePath, append);
            os.write(content);
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(os);
        }
        return res;
    }
}
