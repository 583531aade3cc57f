/*
 * Formats the display metrics of the given Resources as width x height in pixels plus density dpi,
 * for example 1080x2340,440.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 设备资源信息：屏幕像素尺寸与密度，作为设备参数上报
 */
public class ResourceInfo {

    private static final ResourceInfo INSTANCE = new ResourceInfo();

    public static ResourceInfo getInstance() {
        return INSTANCE;
    }

    public String getInfo(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels + "," + metrics.densityDpi;
    }
}
