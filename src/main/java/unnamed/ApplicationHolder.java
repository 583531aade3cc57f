package unnamed;

import android.app.Application;
import android.content.Context;

/** Base of the modules that ModuleRegistry creates: holds the Application it hands them. */
public abstract class ApplicationHolder implements AppContextHolder {

    protected Application appContext;

    @Override
    public Application getApplication() {
        return appContext;
    }

    @Override
    public void setApplication(Application application) {
        this.appContext = application;
    }

    @Override
    public Context getContext() {
        return appContext;
    }

    public void attachBaseContext(Context base) {
    }
}
