package unnamed;

import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

/** Answer of the GDT open-or-install dialog: the user went ahead with, or cancelled, installing or opening an app. */
public interface GdtApkCallback {
    void onResult(GdtApkType.Type type);

    void cancel(GdtApkType.Type type);
}
