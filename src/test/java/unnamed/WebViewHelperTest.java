/*
 * Checks WebViewHelper against a DWebView built on the Robolectric application. It covers the
 * settings setupWebView applies, a static image-blocking switch that acts on the view passed to
 * setup, and the WebViewClient setupWebViewWithListener installs. It also checks the mixed-content
 * rule that both setup paths apply.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wendu.dsbridge.DWebView;

/** A bridge WebView set up for pages (JS, storage, no file-URL access), kept for image blocking; page loads go to the listener. */
@RunWith(RobolectricTestRunner.class)
public class WebViewHelperTest {

    /**
     * A fresh view for each test, since JUnit makes a new instance of the class for every test
     * method.
     */
    private final DWebView webView = new DWebView(RuntimeEnvironment.getApplication());

    @Test
    public void setsUpTheWebViewAndKeepsItForImageBlocking() {
        WebViewHelper.setupWebView(webView.getContext(), webView, false);
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled() && settings.getDatabaseEnabled());
        assertFalse(settings.getAllowFileAccessFromFileURLs() || settings.getAllowUniversalAccessFromFileURLs());
        // setupWebView sets the user agent to the value DeviceInfo2.getWebViewUserAgent reports.
        assertEquals(settings.getUserAgentString(), DeviceInfo2.getWebViewUserAgent());
        // Network images load after setup; only the later static setBlockNetworkImages(true) turns
        // blocking on for this view, so the helper must still hold a reference to it.
        assertFalse(settings.getBlockNetworkImage());

        WebViewHelper.setBlockNetworkImages(true);
        assertTrue(settings.getBlockNetworkImage());
    }

    @Test
    public void handsPageLoadsToTheListener() {
        String[] finished = new String[1];
        WebViewHelper.setupWebViewWithListener(webView, false, new WebViewHelper.WebPageListener() {
            public void onPageFinished2(WebView view, String url) { finished[0] = url; }
            public boolean shouldOverrideUrlLoading2(WebView view, String url) { return url.startsWith("app://"); }
        });
        // shadowOf exposes the client the helper installed, so its callbacks can be called
        // directly without loading any page.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "app://open"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://page.test/"));
        // onPageFinished is forwarded to onPageFinished2 with the same URL.
        client.onPageFinished(webView, "https://page.test/");
        assertEquals("https://page.test/", finished[0]);
    }

    @Test
    public void securePagesLoadNoPlainHttpContent() {
        WebViewHelper.setupWebView(webView.getContext(), webView, false);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        DWebView other = new DWebView(RuntimeEnvironment.getApplication());
        // A null listener is accepted, and this path still sets mixed content to never allowed.
        WebViewHelper.setupWebViewWithListener(other, false, null);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, other.getSettings().getMixedContentMode());
    }
}
