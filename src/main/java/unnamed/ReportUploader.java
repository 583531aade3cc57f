/*
 * upload replaces the default uncaught-exception handler with one that turns a crash into a call
 * to provider.provideHeaders. The call passes status 0, the exception's class name, its message,
 * and a payload made of the app id, channel, model, version and sub-channel followed by the stack
 * trace. The handler that was replaced is called afterwards.
 */
package unnamed;

import android.content.Context;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

/**
 * Crash log reports: once set up, an uncaught exception is described (app, channel, device, version)
 * and handed to the HeaderProvider before the previous handler runs.
 */
public final class ReportUploader {

    public interface HeaderProvider {
        Map<String, String> provideHeaders(int statusCode, String errorType, String errorCode, String payload);
    }

    public static void upload(Context context, final String appId, final String channel, final String model,
                              final String version, final String subChannel, boolean debug,
                              final HeaderProvider provider) {
        // Each call chains onto whatever handler is current, so calling upload twice runs both
        // handlers.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            StringWriter trace = new StringWriter();
            throwable.printStackTrace(new PrintWriter(trace));
            // String.valueOf turns a missing message into the text "null".
            provider.provideHeaders(0, throwable.getClass().getName(), String.valueOf(throwable.getMessage()),
                    appId + " " + channel + " " + model + " " + version + " " + subChannel + "\n" + trace);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
    }
}
