// Stand-in for the Umeng analytics SDK's MobclickAgent (not served on Maven Central): keeps the page collection mode.
package com.umeng.analytics;

public class MobclickAgent {
    public enum PageMode { AUTO }

    private static PageMode pageMode = PageMode.AUTO;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
