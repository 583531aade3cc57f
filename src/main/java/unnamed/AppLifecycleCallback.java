package unnamed;

import android.content.Context;

/** The app-data module (ModuleRegistry key), implemented by AppDataManager. */
public interface AppLifecycleCallback extends AppContextHolder {
    void onAppInit(Context context);

    void onAppCleanup(Context context);
}
