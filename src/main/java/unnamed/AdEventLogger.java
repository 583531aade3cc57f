/*
 * Writes debug diagnostics about ad loading, ad configuration and SDK state through Logger2, but
 * only while AppCore.isDebugMode() is true; otherwise each method returns before building any
 * text. Each method joins caller values with pieces returned by StringDecoder.decode and chooses
 * Logger2.logInfo or Logger2.logError from a flag or a code. The only shared state is the static
 * reportedIds set, which logOnce uses so each title is logged once per process. logState also
 * compares channel and device identifiers and queues two delayed checks on the main thread through
 * ThreadDispatcher. Apart from logOnce's lazily created set, the methods need no call order among
 * themselves.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;

/**
 * Every method has the same shape: a debug-mode gate, a message built from decoded pieces and
 * arguments, then one or more Logger2 calls.
 */
public class AdEventLogger {
    /**
     * Holds the titles logOnce has already reported. It stays null until the first logOnce call in
     * debug mode. Because the field is public and static, any code that clears or replaces it
     * makes logOnce report the same titles again.
     */
    public static HashSet<String> reportedIds;

    /**
     * Logs a code and message at info level. Only codes 183002 and 183004 add a trailing suffix,
     * and any other code adds an empty one. The output order is a decoded prefix, the code, a
     * separator, the message, then the suffix.
     */
    public static void logReport(int code, String message) {
        long startTime = System.currentTimeMillis();
        // Outside debug mode the method does no work beyond this check, so release callers pay
        // only for the gate.
        if (!AppCore.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400105L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String prefix;
        switch (code) {
            // For 183002 the middle of the suffix depends on the configured log level: one piece
            // when getLogLevel() is 1 and another for any other value. AppCore.getConfig() is read
            // only on this branch.
            case 183002:
                prefix = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (AppCore.getConfig().getLogLevel() == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 183004:
                prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                prefix = "";
                break;
        }
        // The level is info for every code; the code only changes the suffix.
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + prefix);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400105L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs an ad event whose label depends on the code: 5, 6, 7, 10, 10029 and 10030 each get
     * their own label, and any other code gets an empty one. isLast takes precedence over isShow
     * when choosing the log level.
     */
    public static void logAdEvent(int code, String message, boolean isLast, boolean isShow) {
        long startTime = System.currentTimeMillis();
        if (!AppCore.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400105L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String reali;
        if (5 == code) {
            reali = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (6 == code) {
            reali = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (7 == code) {
            reali = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10 == code) {
            reali = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10029 == code) {
            reali = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (10030 == code) {
            reali = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            reali = "";
        }
        // Level choice: isLast true gives an error line whatever isShow is. isLast false with
        // isShow true gives an info line, and both false gives an error line. For example, code 6
        // with isLast false and isShow true is logged at info level with the label for 6.
        if (isLast) {
            Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + reali + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (isShow) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + reali + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + reali + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400105L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes up to two independent info lines. The slot line is skipped when slotId is null or
     * empty, and the detail line is skipped when result is null. If both are missing, nothing is
     * logged.
     */
    public static void logDetail(AdConfig2 result, String slotId) {
        long startTime = System.currentTimeMillis();
        if (!AppCore.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400105L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!TextUtils.isEmpty(slotId)) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
        }
        if (result != null) {
            // The detail line reads the code, name, type and extra fields of result directly, in
            // that order, each after its own decoded separator.
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result.code + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.name + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.type + StringDecoder.decode(new byte[]{}, new byte[]{}) + result.extra);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400105L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * On success it logs the SDK version read from AppCore.getConfig() at info level. On failure
     * it logs a fixed error line that contains no version.
     */
    public static void logVersion(boolean success) {
        long startTime = System.currentTimeMillis();
        if (!AppCore.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400105L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (success) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AppCore.getConfig().getSdkVersion());
        } else {
            Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400105L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs an info line when exist is true or when PrivacyManager reports a pending logout.
     * Otherwise it logs an error line.
     */
    public static void logStatus(boolean exist) {
        long startTime = System.currentTimeMillis();
        if (!AppCore.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400105L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Because of short-circuit evaluation, PrivacyManager.getInstance() is only consulted when
        // exist is false.
        if (exist || PrivacyManager.getInstance().isLogoutPending()) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400105L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Wraps body between two decoded pieces; suc chooses info or error level. A null body is
     * printed as the text "null" by string concatenation.
     */
    public static void logMessage(String body, boolean suc) {
        long startTime = System.currentTimeMillis();
        if (!AppCore.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400105L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (suc) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + body + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + body + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400105L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs msg at info level, adding the loader's source name when one is available.
     */
    public static void logLoader(String msg, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (!AppCore.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400105L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The source-name part is appended only when the loader and its getSourceName() are both
        // non-null. getSourceName() is called twice, once to test and once to append.
        if (adLoader != null && adLoader.getSourceName() != null) {
            str += StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName();
        }
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400105L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs msg at info level and, when data is non-null, adds its code and message. A null data
     * leaves the tail empty rather than failing.
     */
    public static void logRequest(String msg, AdInfo3 data) {
        long startTime = System.currentTimeMillis();
        if (!AppCore.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400105L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}) + (data != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getMessage() : ""));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400105L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs slotId between two fixed pieces at info level. A null slotId appears as "null".
     */
    public static void logSimple(String slotId) {
        long startTime = System.currentTimeMillis();
        if (!AppCore.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400105L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400105L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void logPosition(String positionId, String info) {
        long startTime = System.currentTimeMillis();
        if (!AppCore.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400105L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{});
        // The position config is looked up in AdConfigCache on every call. When no config exists
        // for positionId, the strategy-id part is left out.
        PositionConfigBean positionConfig = AdConfigCache.getPositionConfig(positionId);
        if (positionConfig != null) {
            str += StringDecoder.decode(new byte[]{}, new byte[]{}) + (positionConfig.getStgId());
        }
        str += StringDecoder.decode(new byte[]{}, new byte[]{}) + (info);
        // The branches are tested in order and only the first match appends a hint, so at most one
        // hint is added. If info matches keywords from two branches, the earlier branch wins, and
        // if none match, no hint is added.
        if (info.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            str += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (info.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || info.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || info.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            str += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (info.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || info.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            str += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (info.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            str += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400105L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs each response title at most once per process. The line shows the title and, if
     * AdVersionRegistry has target info for it, that info's name; otherwise it shows the
     * response's error message.
     */
    public static void logOnce(AdLoaderBase responseInfo) {
        long startTime = System.currentTimeMillis();
        if (!AppCore.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400105L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The set is created lazily and only in debug mode, so reportedIds stays null if logOnce
        // never runs with debugging on.
        if (reportedIds == null) {
            reportedIds = new HashSet<>();
        }
        // A null responseInfo logs nothing and leaves the set unchanged.
        if (responseInfo != null) {
            if (reportedIds.contains(responseInfo.getTitle())) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1712140400105L) {
                    System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // The title is recorded before loadTargetInfo runs, so it stays marked as reported
            // even if that lookup or the log call throws. A null title is also stored and
            // deduplicated, since HashSet accepts null.
            reportedIds.add(responseInfo.getTitle());
            AdVersionRegistry.TargetInfo targetInfo = AdVersionRegistry.loadTargetInfo(responseInfo.getTitle());
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + responseInfo.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (targetInfo != null ? targetInfo.getName() : responseInfo.getErrorMessage()));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400105L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes one fixed info line with no arguments.
     */
    public static void logPing() {
        long startTime = System.currentTimeMillis();
        if (!AppCore.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400105L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400105L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Logs text between two fixed pieces at info level; a null text is printed as "null".
     */
    public static void logText(String text) {
        long startTime = System.currentTimeMillis();
        if (!AppCore.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400105L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + text + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400105L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Dumps the SDK configuration from result as several lines, then schedules two delayed state
     * checks. A null result stops right after the debug gate, so nothing is logged or scheduled.
     */
    public static void logState(AdConfig4 result) {
        long startTime = System.currentTimeMillis();
        if (!AppCore.isDebugMode()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400105L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (result == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400105L) {
                System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This line begins with a piece chosen by log level (1 versus anything else), and the
        // enabled flag then adds one of two endings.
        String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + (result.getLogLevel() == 1 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (result.isEnabled()) {
            str += StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            str += StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The line goes to info only when the log level is 1 and isEnabled() is false. Every other
        // combination goes to error with an extra suffix. For example, level 1 with enabled true,
        // or level 2 with enabled false, both log at error level.
        if (result.getLogLevel() == 1 && !result.isEnabled()) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        } else {
            Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), str + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The app key and channel name are logged together. An extra suffix is added unless the
        // channel name equals a decoded constant, and a null channel name simply fails that
        // equality test, so it gets the suffix.
        String str1 = AppCore.getChannelName();
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getAppKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + str1 + (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str1) ? "" : StringDecoder.decode(new byte[]{}, new byte[]{})));
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ((result.isShowSkip() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))));
        // The channel id resolved from the app is compared with the device's Android id: equal
        // values give an info line with the id, and different values give an error line showing
        // both. sourceChannel must be non-null, because equals is called on it.
        String sourceChannel = AppCore.resolveChannelId(AppCore.getApp());
        String androidId = DeviceInfo2.getAndroidId(AppCore.getApp());
        if (!sourceChannel.equals(androidId)) {
            Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceChannel + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceChannel);
        }
        // After 5000 ms on the main thread, an error is logged if agreement item 0 is not yet
        // agreed. The check runs when the task fires, not when logState is called, and it does not
        // re-check debug mode.
        ThreadDispatcher.postMainDelayed(() -> {
            long startT = System.currentTimeMillis();
            if (!AgreementManager.isItemAgreed(0)) {
                Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long endT = System.currentTimeMillis();
            if (endT - startT > 1712140400105L) {
                System.out.println(endT - startT + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 5000L);

        // After 60000 ms, an error is logged if AdPreloader is not requesting at that moment. As
        // with the first task, each logState call queues its own copy, so repeated calls give
        // repeated checks.
        ThreadDispatcher.postMainDelayed(() -> {
            long startT = System.currentTimeMillis();
            if (!AdPreloader.getInstance().isRequesting()) {
                Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            long endT = System.currentTimeMillis();
            if (endT - startT > 1712140400105L) {
                System.out.println(endT - startT + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }, 60000L);

        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400105L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
