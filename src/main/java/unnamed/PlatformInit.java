package unnamed;

import android.app.Application;

/** Platform set-up of the SDK at start: keeps the Application for the platform's parts. */
public class PlatformInit {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
