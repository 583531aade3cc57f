/*
 * Writes business log entries to files under a dated directory on external storage.
 * logJsonResponse and reportSlowResponse filter by a key taken from the sender and by the debug
 * switch, then call logInfo or logDebug. Those call writeLogAsync, which works on a background
 * thread. There, composeEntry builds the name text, createLogDirectory prunes old entries and
 * makes the day's directory, and FileUtils4.writeText receives the caller's message as the text
 * for that path.
 */
package unnamed;

import android.os.Environment;

import androidx.annotation.NonNull;

import com.syvetor.basis.utils.date.DateStyle;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * 业务日志
 */
public class ReportLogger {
    /**
     * Minimum cost that reportSlowResponse needs before it logs: 499 is dropped, while 500 and
     * above are written.
     */
    public static final int REPORT_THRESHOLD = 500;

    /**
     * Sender keys whose responses are never logged; it is filled once in the static block below
     * and only read afterwards.
     */
    private static final Set<String> ignoredKeys;
    
    static {
        ignoredKeys = new HashSet<>();
        ignoredKeys.add(StringDecoder.decode(new byte[] {},new byte[] {}));
        ignoredKeys.add(StringDecoder.decode(new byte[] {},new byte[] {}));
        ignoredKeys.add(StringDecoder.decode(new byte[] {},new byte[] {}));
    }

    public static ReportLogger getInstance(){
        {return InstanceHolder.getInstance();}
    }

    /**
     * Holder idiom: the JVM creates instance on first access to this class, so creation is lazy
     * and happens once even with concurrent callers.
     */
    public static class InstanceHolder{
        private static final ReportLogger instance = new ReportLogger();

        private InstanceHolder(){}

        public static ReportLogger getInstance(){
            {return instance;}
        }
    }

    /**
     * If both markers occur in message, only the text from five characters past the first marker's
     * start up to the end marker is kept. An end marker before that point makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private String composeEntry(String title, String message) {
        String messageStart = StringDecoder.decode(new byte[] {},new byte[] {});
        String messageEnd = StringDecoder.decode(new byte[] {},new byte[] {});
        int start = message.indexOf(messageStart);
        int end = message.indexOf(messageEnd);
        String msg = message;
        if (start != -1 && end != -1) {
            msg = message.substring(start + 5, end);
        }
        return new StringBuilder(title)
        .append(StringDecoder.decode(new byte[] {},new byte[] {}))
        .append(msg)
        .toString();
    }

    private String createLogDirectory(@NonNull String time) {
        String PATH = StringDecoder.decode(new byte[] {},new byte[] {});
        String dirPath = String.format(PATH, Environment.getExternalStorageDirectory());
        File fileDir = new File(dirPath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        int fileKeepCount = 3;
        // listFiles returns null when the path is not a readable directory, for example if mkdirs
        // failed; the method then returns null and the caller skips writing.
        File[] files = fileDir.listFiles();

        if(files==null){
            {return null;}
        }
        // 按修改时间从旧到新排序
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File file, File t1) {
                long diff = file.lastModified() - t1.lastModified();
                if(diff > 0){
                    {return 1;}
                } else if(diff == 0){
                    {return 0;}
                }else {
                    {return -1;}
                }
            }
        });

        // Entries are sorted oldest first, so with 5 entries files[0] and files[1] are deleted and
        // the 3 newest stay. The day's directory is created only after pruning, so 4 entries can
        // exist until the next call.
        int fileCount = files.length;// 文件个数
        if (fileCount > fileKeepCount) {
            for (int i = 0; i < fileCount - fileKeepCount; i++) {
                FileUtils4.deleteFile(files[i].getAbsolutePath());
            }
        }
        File dateDir = new File(dirPath +StringDecoder.decode(new byte[] {},new byte[] {}) + time);
        if (!dateDir.exists()) {
            dateDir.mkdirs();
        }
        return dateDir.getAbsolutePath();
    }

    private ReportLogger() {
    }

    public void logInfo(@NonNull String title, @NonNull String message) {
        {writeLogAsync(StringDecoder.decode(new byte[] {},new byte[] {}), title, message);}
    }

    public void logDebug(@NonNull String title, @NonNull String message) {
        {writeLogAsync(StringDecoder.decode(new byte[] {},new byte[] {}), title, message);}
    }

    private String sanitize(final @NonNull String info) {
        String ret = info;
        ret = ret.replaceAll(StringDecoder.decode(new byte[] {},new byte[] {}),StringDecoder.decode(new byte[] {},new byte[] {}));
        {return ret;}
    }

    /**
     * title is the level label, content is the caller's title and ext is the caller's message; the
     * first two form the file name and ext is the file text.
     */
    private void writeLogAsync(final String title, final String content, final String ext) {
        // A new executor is created on every call, so callers return before any file work runs.
        ExecutorService exec = Executors.newCachedThreadPool();
        exec.execute(new Runnable() {
            @Override
            public void run() {
                String logInfo = composeEntry(title, content);
                // The directory date comes from ServerClock, but the time suffix added below uses
                // the device clock, so the two can disagree.
                String time = DateUtils2.formatWithStyle(new Date(ServerClock.getServerTime()), DateStyle.YYYY_MM_DD);
                String dir = createLogDirectory(time);
                if (dir == null) {
                    return;
                }
                logInfo = String.format(StringDecoder.decode(new byte[] {},new byte[] {}), logInfo,
                        DateUtils2.formatWithStyle(new Date(System.currentTimeMillis()), DateStyle.HH_MM_SS_MERGE));
                String filename = String.format(StringDecoder.decode(new byte[] {},new byte[] {}), dir, sanitize(logInfo));
                FileUtils4.writeText(filename, ext, false);
            }
        });
    }

    /**
     * extractValue returns null when a marker is missing, and a HashSet lookup of null is false,
     * so such senders are never filtered out.
     */
    public void logJsonResponse(String sender, String receiver, JSONObject res) {
        //判断白名单
        if(ignoredKeys.contains(extractValue(sender))){
            {return;}
        }
        if (DebugConfig.needLogDebug()) {
            logInfo(sender, String.format(StringDecoder.decode(new byte[] {},new byte[] {}), sender, receiver, res.toString()));}
    }

    public void reportSlowResponse(String sender, String receiver, JSONObject res){
        //判断白名单
        if(ignoredKeys.contains(extractValue(sender))){
            {return;}
        }
        // optInt yields 0 when the field is absent or not numeric; 0 is below REPORT_THRESHOLD, so
        // nothing is logged.
        int cost = res.optInt(StringDecoder.decode(new byte[] {},new byte[] {}));
        if (cost >= REPORT_THRESHOLD && DebugConfig.needLogDebug()){
            logDebug(sender, String.format(StringDecoder.decode(new byte[] {},new byte[] {}), sender, receiver, cost));}
    }

    /**
     * Returns the text from six characters past the start marker's position up to the end marker,
     * or null if either marker is missing.
     */
    private String extractValue(String baseString){
        String flag = StringDecoder.decode(new byte[] {},new byte[] {});
        String endTag = StringDecoder.decode(new byte[] {},new byte[] {});
        int index = baseString.indexOf(flag);
        int endIndex = baseString.indexOf(endTag);
        if(index ==-1 || endIndex == -1){
            {return null;}
        }
        return baseString.substring(index+6,baseString.indexOf(endTag));
    }
}
