// Stand-in for the Sensors Analytics SDK's auto-track hooks (not served): the app's code calls them
// after clicks, dialogs and WebView loads; the stand-in does no auto-tracking.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
    }

    public static void trackDialog(DialogInterface dialog, int which) {
    }

    public static void postUrl2(WebView webView, String url, byte[] postData) {
    }

    public static void loadUrl2(WebView webView, String url) {
    }
}
