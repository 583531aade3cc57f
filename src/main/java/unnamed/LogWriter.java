/*
 * Writes debug text to a timestamped file on device storage and sends reports through
 * ReportUploader. In debug mode, reportLog's header callback formats the error type, code and
 * payload and stores them via MediaStore in Downloads on API level Q (Android 10) and later, or as
 * a plain file under the external storage root before that. Both save paths catch every exception,
 * so a failed write is lost without notice. One shared instance comes from the nested holder
 * class.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Map;

public class LogWriter {

    private static final int bufferSize = 512 * 1024;

    /**
     * Writes nothing, not even the header, when param is null; otherwise it writes a fixed header,
     * the current Date, the line separator and param, with no separator after param.
     */
    private void writeLogEntry(OutputStream os, String param) throws IOException {
        if (null == param) {
            return;
        }
        String lineSep = System.getProperty(StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        ));

        if (null == lineSep) {
            lineSep = "\n";
        }

        OutputStreamWriter out = new OutputStreamWriter(os, StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        ));
        out.write(StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        ));
        out.write(new Date().toString());
        out.write(lineSep);
        out.write(param);

        // Flushed but not closed, since closing the writer would close os; the caller owns os and
        // closes it.
        out.flush();
    }

    public static void logToExternal(LogWriter logWriter, String msg) {
        logWriter.saveToExternalStorage(msg);
    }

    @RequiresApi(api = Build.VERSION_CODES.Q)
    private void saveToDownloads(String msg) {
        // Relative path inside the Downloads collection: the Downloads folder, then appDirName,
        // then a fixed subfolder.
        String relativePath = Environment.DIRECTORY_DOWNLOADS + File.separator + Constants2.appDirName + File.separator + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
        String fileName = StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        ) + System.currentTimeMillis() + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        );
        try {
            Uri uri = MediaStoreHelper.getOrCreateDownload(
                    fileName,
                    fileName,
                    relativePath,
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}
                    )
            );
            // A null Uri means nothing is written and the caller is not told.
            if (uri != null) {
                ContentResolver resolver = AppCommonUtils.getApplication().getContentResolver();
                OutputStream outputStream = null;
                OutputStreamWriter writer = null;
                try {
                    outputStream = new BufferedOutputStream(resolver.openOutputStream(uri));
                    writer = new OutputStreamWriter(outputStream, StandardCharsets.UTF_8);
                    writer.write(StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}
                    ));
                    writer.write(new Date().toString());
                    // This path uses "\n" rather than the system line separator that writeLogEntry
                    // reads.
                    writer.write("\n");
                    writer.write(msg);
                    writer.flush();
                } catch (IOException ignore) {
                } finally {
                    // Closing the writer also closes the buffered stream and the resolver stream
                    // beneath it.
                    if (null != writer) {
                        try {
                            writer.close();
                        } catch (IOException ignore) {
                        }
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    public static void logToDownloads(LogWriter logWriter, String msg) {
        logWriter.saveToDownloads(msg);
    }

    private void saveToExternalStorage(String msg) {
        try {
            // Builds external storage root, appDirName, a fixed subfolder, then prefix plus millis
            // plus suffix; createOrExistsFile makes missing folders and the file, and if that
            // fails the FileOutputStream below throws and the catch swallows it.
            String _filePath = Environment.getExternalStorageDirectory() + File.separator + Constants2.appDirName + File.separator + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
            ) + File.separator + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
            ) + System.currentTimeMillis() + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
            );
            File file = new File(_filePath);
            FileUtils.createOrExistsFile(file);

            // Append mode: two calls in the same millisecond share one file and the second entry
            // follows the first. replaceAll treats its first argument as a regular expression, and
            // a null msg throws there, ending in the catch.
            FileOutputStream os = new FileOutputStream(file, true); // append
            // Write the log entry to the file
            writeLogEntry(os, msg.replaceAll(StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
            ), "\n"));
            os.flush();
            os.close();
        } catch (Exception e) {
            // ignore
        }
    }

    public static LogWriter getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The holder class is initialized on the first getInstance call, which creates INSTANCE
     * exactly once; every later call returns that same object.
     */
    public static class SingletonHolder {
        private static final LogWriter INSTANCE = new LogWriter();

        private SingletonHolder() {
        }

        public static LogWriter getInstance() {
            return INSTANCE;
        }
    }

    public void reportLog(String emptyIp, String tag, String msg) {
        ReportUploader.upload(AppCommonUtils.getApplication(), emptyIp, DeviceInfo.getAppChannel(AppCommonUtils.getApplication()), Build.MODEL, tag, msg, DebugConfig.isDebug(), new ReportUploader.HeaderProvider() {
            @Override
            public Map<String, String> provideHeaders(int statusCode, String errorType, String errorCode, String payload) {
                if (DebugConfig.isDebug()) {
                    // This local shadows reportLog's msg, so the file receives the callback's
                    // errorType, errorCode and payload, each followed by a newline, e.g.
                    // "E\n42\np\n"; the uploaded message itself is not written.
                    StringBuilder msg = new StringBuilder();
                    msg
                            .append(errorType)
                            .append("\n")
                            .append(errorCode)
                            .append("\n")
                            .append(payload)
                            .append("\n");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        logToDownloads(LogWriter.this, msg.toString());
                    } else {
                        logToExternal(LogWriter.this, msg.toString());
                    }
                }
                return null;
            }
        });
    }
}
