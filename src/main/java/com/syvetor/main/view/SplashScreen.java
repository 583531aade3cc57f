package com.syvetor.main.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The launcher's splash view (subscribes to AgreementEvent in EventBusSubscriberIndex). */
public class SplashScreen extends FrameLayout {
    public SplashScreen(Context context) {
        super(context);
    }
}
