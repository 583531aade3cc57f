package com.talratra.guang.adsource.gdtsource.apk;

/** What the GDT open-or-install dialog was about. */
public class GdtApkType {
    public enum Type {
        NO_APP, INSTALL, OPEN
    }
}
