// Stand-in for wendu.dsbridge.DWebView (DSBridge's WebView with a JS bridge; not served by a registry).
// The project calls the WebView members it inherits and evaluateJavascript(String).
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DWebView extends WebView {

    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void evaluateJavascript(String script) {
        evaluateJavascript(script, null);
    }
}
