/*
 * Appends timestamped log lines to one file under the public Downloads folder, writing on a
 * background thread. writeLog drops messages while DebugConfig is off and passes the rest to
 * writeLogAsync, which queues each write on a single-thread executor so writes run one at a time
 * in call order. From Android Q, MediaStoreHelper finds or creates the entry, and the old text is
 * copied into the output before the new line. Older versions append to a plain File, deleting it
 * first once it grows past maxFileSize.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogFileWriter {
    /**
     * Computed in int as 536,870,912, which stays below Integer.MAX_VALUE before widening to long.
     */
    public static final long maxFileSize = 512 * 1024 * 1024; // 日志最大512mb
    private static ExecutorService executor;
    /**
     * Evaluated once when the class loads, so every call in a process targets the same file with
     * that load-time millisecond value.
     */
    private final static String logFileName = StringDecoder.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String logDirectory = Environment.DIRECTORY_DOWNLOADS + File.separator + Constants2.logFolder + File.separator + StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static int bufferSize = 512 * 1024;
    private final String tag;

    public LogFileWriter(String tag) {
        this.tag = tag;
    }

    private static String formatTimestamp() {
        long timestamp = System.currentTimeMillis();
        // 不足13位视为秒级时间戳，转换为毫秒
        if (String.valueOf(timestamp).length() < 13) {
            // For example 1,000,000,000 (10 digits) becomes 1,000,000,000,000; a millisecond value
            // already has 13 digits and passes through.
            timestamp *= 1000;
        }
        // A new SimpleDateFormat per call, since that class is not thread-safe to share.
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Date date = new Date(timestamp);
        return format.format(date);
    }

    /**
     * Returns at once; the line is written later on the executor thread.
     */
    public static void writeLog(String tag, String msg) {
        if (DebugConfig.isEnabled()) {
            writeLogAsync(StringDecoder.decode(new byte[]{}, new byte[]{}), tag, msg);
        }
    }

    /**
     * Returns -1 for a missing path or a directory, so the caller's size check is false for those.
     */
    private static long getFileLength(File file) {
        if (!FileUtils.isFile(file))
            return -1;

        return file.length();
    }

    private static void writeLogAsync(String logType, String tag, String msg) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        // One worker thread means no two tasks read or rewrite the file at the same time.
        executor.execute(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 写入Download文件夹
                Uri uri = MediaStoreHelper.getOrCreateDownload(logFileName, logFileName, LogFileWriter.logDirectory, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // 如果Uri为空，即没找到并且创建文件失败，就直接结束，不写入了
                if (uri == null) return;
                ContentResolver contentResolver = AppCommonUtils.getApplication().getContentResolver();

                InputStreamReader inputStreamReader = null;
                OutputStreamWriter outputStreamWriter = null;

                try {
                    InputStream inputStream = contentResolver.openInputStream(uri);

                    // available() serves as the size estimate; at or above maxFileSize the reader
                    // stays null, so only the new line is written.
                    if (inputStream != null && inputStream.available() < LogFileWriter.maxFileSize)
                        inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // If opening fails the writer stays null and the write below is skipped.
                    outputStreamWriter = new OutputStreamWriter(new BufferedOutputStream(contentResolver.openOutputStream(uri)), StandardCharsets.UTF_8);
                } catch (Exception ignored) {

                }


                if (outputStreamWriter != null) {
                    String output = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatTimestamp(), logType, tag, msg);
                    try {
                        char[] buffer = new char[LogFileWriter.bufferSize];
                        int sizeRead;
                        if (inputStreamReader != null) {
                            while ((sizeRead = inputStreamReader.read(buffer)) != -1) {
                                outputStreamWriter.write(buffer, 0, sizeRead);
                            }
                        }
                        // The new line goes after the copied text, so entries stay in call order.
                        outputStreamWriter.write(output);
                    } catch (IOException ignored) {

                    } finally {
                        try {
                            // Closing flushes the BufferedOutputStream; bytes still in its buffer
                            // are written only on flush.
                            outputStreamWriter.close();
                        } catch (IOException ignored) {
                        }

                        if (inputStreamReader != null)
                            try {
                                inputStreamReader.close();
                            } catch (IOException ignored) {

                            }
                    }
                }


            } else {
                File logFile = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + Constants2.logFolder + File.separator + logFileName);

                // 超过日志最大限制，删除已存在的
                if (logFile.exists() && LogFileWriter.getFileLength(logFile) > LogFileWriter.maxFileSize) {
                    // Deleting an oversized file lets the append below start a new one.
                    FileUtils.delete(logFile);
                }
                FileIOUtils.writeFileFromString(logFile, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatTimestamp(), logType, tag, msg), true);
            }
        });
    }

}
