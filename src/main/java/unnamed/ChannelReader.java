/*
 * Finds the app's channel string and caches it in static fields. getChannel returns the cached
 * value when it is non-empty, then tries ChannelReader2, and only then scans the installed APK's
 * zip entries for a name starting with a decoded tag. That name is split on a decoded separator
 * and the second piece is kept only if it parses as an int. loadChannelEntry fills
 * channelEntryName, which getChannel then reads, so the scan runs before the split.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {

    private static final String entryPrefix = StringDecoder.decode(
            new byte[]{}, new byte[]{});


    /**
     * Last result of getChannel; an empty or null value makes the next call compute it again.
     */
    public static String channel;

    /**
     * Stays null until the first scan; after that it is the matching entry name, or "" when
     * nothing matched, so the APK is scanned at most once per process.
     */
    private static String channelEntryName;

    /**
     * 在apk中查找以指定前缀开头的entry名
     *
     * @param context 上下文
     */
    private static synchronized void loadChannelEntry(Context context) {
        // Each match overwrites channelEntryName, so if several entries start with the tag the one
        // enumerated last wins.
        long l1 = System.currentTimeMillis();
        ZipFile zipfile = null;
        String sourceDir = context.getApplicationInfo().sourceDir;
        String tag = StringDecoder.decode(
                new byte[]{}, new byte[]{});
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<? extends ZipEntry> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(tag)) {
                    channelEntryName = name;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Runs even after an IOException, so a failed open still leaves "" and stops later
            // calls from scanning again.
            if (channelEntryName == null) {
                channelEntryName = "";
            }
            long l = System.currentTimeMillis() - l1;
            if (l > 1712140400095L) {
                System.out.println(l + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
        }
    }


    public static String getChannel(Context context) {
        long l1 = System.currentTimeMillis();

        if (!TextUtils.isEmpty(channel)) {
            long l = System.currentTimeMillis() - l1;
            if (l > 1712140400095L) {
                System.out.println(l + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return channel;
        }

        // A non-empty result from ChannelReader2 takes priority and is cached; otherwise channel
        // is overwritten below.
        channel = ChannelReader2.getChannel(context);
        if (!TextUtils.isEmpty(channel)) {
            long l = System.currentTimeMillis() - l1;
            if (l > 1712140400095L) {
                System.out.println(l + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return channel;
        }

        if (channelEntryName == null) {
            loadChannelEntry(context);
        }
        String patternTag = StringDecoder.decode(
                new byte[]{}, new byte[]{});
        // With no matching entry, "".split(...) yields one empty element, so arr.length is 1 and
        // channel stays "".
        String[] arr = channelEntryName.split(patternTag);
        channel = "";
        if (arr.length >= 2) {
            channel = arr[1];
        }
        try {
            // Keeps only numeric channels: a piece such as "12" survives, while "abc" or "" throws
            // and is replaced by "".
            Integer.parseInt(channel);
        } catch (Exception e) {
            channel = "";
        }
        long l = System.currentTimeMillis() - l1;
        if (l > 1712140400095L) {
            System.out.println(l + StringDecoder.decode(
                    new byte[]{}, new byte[]{}));
        }
        return channel;
    }
}
