package com.syvetor.hongbao;

import android.app.Application;

/** The host Application: sets the SDK and the app's modules going. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
