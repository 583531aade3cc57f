/*
 * Finds the app's channel name and channel key-value pairs by locating its installed package file
 * through the Context and passing that file to ChannelFileReader. getSourceDir supplies the path,
 * readChannelMap and readChannelInfo turn it into a File and parse it, and getChannelValue,
 * resolveChannel and getChannel build on those two. Nothing is cached, so each public call looks
 * up the path and reads the file again. A missing path yields null, except in resolveChannel,
 * which returns the caller's default.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ChannelReader2 {

    /**
     * Private so the class is only used through its static methods.
     */
    private ChannelReader2() {
    }

    /**
     * {从 Context 中获得当前应用的 sourceDir}.
     */
    @Nullable
    private static String getSourceDir(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        String sourceDir = null;
        // Any Throwable from the lookup is swallowed, leaving sourceDir null so callers take their
        // empty-path branch instead of failing.
        try {
            ApplicationInfo info = context.getApplicationInfo();
            if (info != null) {
                sourceDir = info.sourceDir;
            }
        } catch (Throwable ignore) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140401705L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sourceDir;
    }

    /**
     * {从已经创建好渠道包中解析{渠道名}}.
     */
    @Nullable
    public static String resolveChannel(@NonNull Context context, @NonNull String defaultChannel) {
        long startTime = System.currentTimeMillis();
        ChannelInfo channelInfo = readChannelInfo(context);
        // When no info can be read, including when the package path is unknown, the caller's
        // default is returned.
        if (channelInfo == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140401705L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return defaultChannel;
        }
        // Once info exists, its channel is returned as is, even if null, and the default is not
        // applied.
        String channel = channelInfo.getChannel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140401705L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    /**
     * {获取指定键的渠道参数（如果存在）}.
     */
    @Nullable
    public static String getChannelValue(@NonNull Context context, @NonNull String channelKey) {
        long startTime = System.currentTimeMillis();
        Map<String, String> channelMap = readChannelMap(context);
        // A null map means the path was missing or the reader produced no map, so there is nothing
        // to look up.
        if (channelMap == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140401705L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // An absent key also gives null, so callers cannot tell it apart from a missing map.
        String channelValue = channelMap.get(channelKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140401705L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channelValue;
    }

    /**
     * {从安装包文件中读取渠道键值对}.
     */
    @Nullable
    public static Map<String, String> readChannelMap(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        String sourceDir = getSourceDir(context);
        // isEmpty treats a null path from getSourceDir and an empty string alike, so no File is
        // built for either.
        if (TextUtils.isEmpty(sourceDir)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140401705L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Map<String, String> channelMap = ChannelFileReader.readChannelMap(new File(sourceDir));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140401705L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channelMap;
    }

    /**
     * {获取渠道信息}.
     */
    @Nullable
    public static String getChannel(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // Passing null as the default makes this return null whenever no channel info can be read.
        String resolveChannel = resolveChannel(context, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140401705L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolveChannel;
    }

    /**
     * {从安装包文件中读取渠道信息}.
     */
    @Nullable
    public static ChannelInfo readChannelInfo(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        String sourceDir = getSourceDir(context);
        if (TextUtils.isEmpty(sourceDir)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140401705L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Whatever ChannelFileReader returns for the package file is passed back unchanged, null
        // included.
        ChannelInfo channelInfo = ChannelFileReader.readChannelInfo(new File(sourceDir));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140401705L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channelInfo;
    }
}
