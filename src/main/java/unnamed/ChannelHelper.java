/*
 * Finds the app's channel number and caches it in channelId. getChannel asks ChannelReader2 first,
 * then takes the text after a decoded separator in the name of an APK entry found by
 * readChannelFromApk. A value that does not parse as an int is replaced by a MediaStoreKvStore
 * value in debug builds, and then by DEFAULT_CHANNEL if it is still empty.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 获取和存储渠道号
 */
public class ChannelHelper {
    public static String channelId;

    private static final String CHANNEL_PREF_KEY = StringDecoder.decode(new byte[]{},new byte[]{});

    private static int DEFAULT_CHANNEL = Constants2.sdkTimeoutMs;

    /**
     * Null until readChannelFromApk runs; that method always leaves it non-null, as an empty
     * string when no entry matched or the scan failed.
     */
    private static String cachedChannelEntry = null;

    public static String getChannel(Context context) {
        // A non-empty cached value is returned at once, so the lookups below run only while no
        // usable value has been found.
        if (!TextUtils.isEmpty(channelId)) {
            return channelId;
        }

        channelId = ChannelReader2.getChannel(context);

        if (TextUtils.isEmpty(channelId)) {
            if (null == cachedChannelEntry) {
                readChannelFromApk(context);
            }
            // An entry name without the separator splits into one element, which leaves channelId
            // empty for the int check below.
            String[] split = cachedChannelEntry.split(StringDecoder.decode(new byte[]{},new byte[]{}));
            channelId = "";
            if (split.length >= 2) {
                channelId = split[1];
            }
        }

        try {
            // This only tests whether the value parses; the number is discarded and channelId
            // keeps its text form.
            Integer.parseInt(channelId);
        } catch (Exception e) {
            if (DebugConfig.isDebug()) {
                channelId = MediaStoreKvStore.getInstance().getString(StringDecoder.decode(new byte[]{},new byte[]{}), "");
            }

            if (TextUtils.isEmpty(channelId)) {
                channelId = String.valueOf(DEFAULT_CHANNEL);
            }
        }

        return channelId;
    }

    private static void saveChannel(Context context, int channel) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(CHANNEL_PREF_KEY, channel);
        editor.apply();
    }

    private static int loadSavedChannel(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getInt(CHANNEL_PREF_KEY, DEFAULT_CHANNEL);
    }

    private static synchronized void readChannelFromApk(Context context) {
        String apkPath = context.getApplicationInfo().sourceDir;
        String prefix = StringDecoder.decode(new byte[]{},new byte[]{});

        ZipFile apk_file = null;
        try {
            apk_file = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> entries = apk_file.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.contains(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                    // A name containing the decoded marker ends the scan through the catch below,
                    // and any match found before it is kept.
                    throw new Exception(StringDecoder.decode(new byte[]{},new byte[]{}));
                }
                if (name.startsWith(prefix)) {
                    // Later matches overwrite earlier ones, so the last match in zip order wins.
                    cachedChannelEntry = name;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (apk_file != null) {
                try {
                    apk_file.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }

            if (null == cachedChannelEntry) {
                cachedChannelEntry = "";
            }
        }
    }

    public static void setChannel(Context context, int channel) {
        // -1 stores DEFAULT_CHANNEL instead of the given number.
        if (channel == -1) {
            saveChannel(context, DEFAULT_CHANNEL);
        } else {
            saveChannel(context, channel);
        }
    }
}
