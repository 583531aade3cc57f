/*
 * Sets up Android web views, routes URLs, and runs scripts in pages. Two setup methods apply
 * settings to a view. Only setupWebView adds the view to a static list of weak references, which
 * setBlockNetworkImages later walks to switch network image loading on or off. URL helpers decide
 * whether a link leaves the web view through an Intent, and rewrite strings that fail a decoded
 * pattern into an encoded form. The injection methods all pass through evaluateScript, which
 * chooses evaluateJavascript or loadUrl by API level. The class lock guards the list of
 * references.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.syvetor.web.view.BaseWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

@SuppressWarnings({"deprecation", "unused"})
public class WebViewHelper {

    // Returned by encodeUrlParam when the charset name is rejected.
    public static final String fallbackUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    // Weakly held web views whose image loading can be toggled later
    private static ArrayList<WeakReference<DWebView>> webViewRefs;

    // Returns true when the URL was handled outside the web view or is to be ignored, and false
    // when the web view should load it. A URL with either of the first two decoded prefixes stays
    // in the view unless it also ends with the decoded suffix. In that case it is sent to an
    // Intent, and if that launch throws, the method falls through to false. The url must be
    // non-null, because startsWith runs before isInternalScheme's null check.
    public static boolean shouldOpenExternal(Context context, String url) {
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))
        {
            if (url.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                try {
                    context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
                    return true;
                } catch (Exception e) {
                }
            }
            return false;
        }
        if (isInternalScheme(url)) {
            return true;
        }
        // Any other URL goes to an external activity. A launch failure, such as no matching
        // activity, is swallowed and the method still returns true.
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {

        }
        return true;
    }


    // Builds a decoded prefix followed by the URL-encoded string. For an ASCII-compatible charset,
    // "a b&c" encodes to "a+b%26c". An unknown charset name raises UnsupportedEncodingException,
    // and then fallbackUrl is returned instead.
    public static String encodeUrlParam(@NonNull String str) {
        String postUrl;
        try {
            postUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            postUrl = fallbackUrl;
        }
        return postUrl;
    }

    // Adds a second decoded prefix to strings that start with the first, then checks the result
    // with isValidUrl. A string that still fails is returned in encoded form by encodeUrlParam, so
    // the caller gets either a matching URL or the encoded string.
    public static String normalizeUrl(@NonNull String url) {
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = StringDecoder.decode(new byte[]{}, new byte[]{}) + url;
        }
        if (!isValidUrl(url)) {
            return encodeUrlParam(url);
        }
        return url;
    }

    // Runs a fixed decoded script in the page through evaluateScript.
    public static void injectBridgeScript(DWebView dWebView) {
        evaluateScript(dWebView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Only acts below API 17, where it removes three interfaces by their decoded names. On newer
    // levels, or for a null view, it does nothing.
    public static void removeJsInterfaces(WebView webView) {
        if (webView != null && Build.VERSION.SDK_INT < 17) {
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void injectJsCallback(DWebView dWebView) {
        evaluateScript(dWebView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void injectJsHelper(DWebView dWebView) {
        evaluateScript(dWebView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // The flag z picks which of two decoded scripts runs.
    public static void injectJsForMode(DWebView dWebView, boolean z) {
        evaluateScript(dWebView, z
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Puts jSONObject under one decoded key and sets two other decoded keys to 0. A failing put is
    // only printed, and the partly built object is still sent. The body is the UTF-8 bytes of the
    // JSON text. The same URL and bytes are then reported to the analytics helper.
    public static void postJsonToUrl(WebView webView, String str, JSONObject jSONObject) {
        JSONObject jSONObject2 = new JSONObject();
        byte[] bArr;
        try {
            jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jSONObject2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jSONObject);

        } catch (Exception e) {
            e.printStackTrace();
        }
        bArr = jSONObject2.toString().getBytes(StandardCharsets.UTF_8);
        webView.postUrl(str, bArr);
        SensorsDataAutoTrackHelper.postUrl2(webView, str, bArr);
    }

    // Does nothing for a null view. Turns on JavaScript, DOM storage, a database, geolocation, and
    // file and content access, while blocking cross-origin access from file URLs. Zoom works
    // without on-screen controls. This is the only setup path that registers the view for
    // setBlockNetworkImages.
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(Context context, DWebView dWebView, boolean z) {
        if (dWebView != null) {
            if (Build.VERSION.SDK_INT >= 19) {
                // This setting is static and covers every web view in the process, so the last
                // caller's z wins.
                DWebView.setWebContentsDebuggingEnabled(z);
            }
            dWebView.setWebChromeClient(new WebChromeClient());
            WebSettings settings = dWebView.getSettings();
            if (settings != null) {
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setAppCacheEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                settings.setAllowFileAccess(true);
                settings.setAllowContentAccess(true);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setLoadsImagesAutomatically(true);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setSupportMultipleWindows(false);
                settings.setDatabaseEnabled(true);
                // getDir creates the private directory if it is missing, and its path holds the
                // database files.
                settings.setDatabasePath(context.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath());
                settings.setGeolocationEnabled(true);
                registerWebView(dWebView);
                if (Build.VERSION.SDK_INT >= 21) {
                    // On API 21 and above, HTTP subresources are refused on HTTPS pages.
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
                removeJsInterfaces(dWebView);
                SensorsAnalyticsHelper.enableWebViewTracking(dWebView);
                // Records the user agent as it stands now; later changes to it are not picked up.
                DeviceInfo2.setWebViewUserAgent(settings.getUserAgentString());
                settings.setMediaPlaybackRequiresUserGesture(false);
            }
        }
    }

    // Both the decoded pattern and the input are trimmed. matches() needs the whole string to
    // match, not a substring. The pattern is compiled again on every call.
    public static boolean isValidUrl(String url) {
        if (!Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}).trim()).matcher(url.trim()).matches()) {
            return false;
        }
        return true;
    }

    // Under the class lock, creates the list on first use, collects null or cleared references,
    // and stops early if this same instance is already present. On that early return, the cleared
    // references found so far stay in the list until a later sweep.
    public static void registerWebView(DWebView dWebView) {
        if (dWebView != null) {
            synchronized (WebViewHelper.class) {
                if (webViewRefs == null) {
                    webViewRefs = new ArrayList();
                }
                // Collect cleared references; stop if the view is already registered
                ArrayList arrayList = new ArrayList();
                Iterator<WeakReference<DWebView>> it = webViewRefs.iterator();
                while (it.hasNext()) {
                    WeakReference<DWebView> next = it.next();
                    if (next == null) {
                        arrayList.add(next);
                    } else if (next.get() == null) {
                        arrayList.add(next);
                    } else if (next.get() == dWebView) {
                        return;
                    }
                }
                // Removal waits until after the loop, since changing the list during iteration
                // would throw ConcurrentModificationException.
                webViewRefs.removeAll(arrayList);
                webViewRefs.add(new WeakReference<>(dWebView));
            }
        }
    }

    // On API 19 and above, runs the decoded prefix plus js with no result callback. Older levels
    // load another decoded prefix plus js as a URL and report that load to the analytics helper. A
    // null view throws.
    private static void evaluateScript(DWebView dWebView, String js) {
        if (Build.VERSION.SDK_INT >= 19) {
            dWebView.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}) + js, null);
        } else {
            String javascript = StringDecoder.decode(new byte[]{}, new byte[]{}) + js;
            dWebView.loadUrl(javascript);
            SensorsDataAutoTrackHelper.loadUrl2(dWebView, javascript);
        }
    }

    // Stricter than setupWebView: overscroll, file access, the database and geolocation are all
    // off. The view is not registered, so setBlockNetworkImages never reaches it. It installs a
    // client that forwards page events to webPageListener, which may be null.
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebViewWithListener(DWebView dWebView, boolean z, final WebPageListener webPageListener) {
        if (dWebView != null) {
            dWebView.setOverScrollMode(DWebView.OVER_SCROLL_NEVER);
            if (Build.VERSION.SDK_INT >= 19) {
                DWebView.setWebContentsDebuggingEnabled(z);
            }
            dWebView.setWebChromeClient(new WebChromeClient());
            WebSettings settings = dWebView.getSettings();
            if (settings != null) {
                settings.setJavaScriptEnabled(true);
                settings.setJavaScriptCanOpenWindowsAutomatically(true);
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
                settings.setAllowContentAccess(true);
                settings.setAppCacheEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setUseWideViewPort(true);
                settings.setLoadWithOverviewMode(true);
                settings.setSupportZoom(true);
                settings.setBuiltInZoomControls(true);
                settings.setDisplayZoomControls(false);
                settings.setAllowFileAccess(false);
                settings.setLoadsImagesAutomatically(true);
                settings.setCacheMode(WebSettings.LOAD_DEFAULT);
                settings.setSupportMultipleWindows(false);
                settings.setDatabaseEnabled(false);
                settings.setGeolocationEnabled(false);
                if (Build.VERSION.SDK_INT >= 21) {
                    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }
                removeJsInterfaces(dWebView);
                DeviceInfo2.setWebViewUserAgent(settings.getUserAgentString());
                settings.setMediaPlaybackRequiresUserGesture(false);
                dWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String str) {
                        if (webPageListener != null) {
                            // The listener runs before the default handling.
                            webPageListener.onPageFinished2(webView, str);
                        }
                        super.onPageFinished(webView, str);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                        // If the listener returns true, the load counts as handled and the view
                        // does not navigate. Otherwise the default decision applies.
                        if (webPageListener != null && webPageListener.shouldOverrideUrlLoading2(webView, str)) {
                            return true;
                        }
                        return super.shouldOverrideUrlLoading(webView, str);
                    }
                });
            }
        }
    }

    // Detaches the view from its parent before destroying it. The parent is cast to ViewGroup.
    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= 15) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            }
            webView.removeAllViews();
            webView.destroy();
        }
    }

    // Skips a null view and null or whitespace-only scripts. Any exception from the call is
    // printed and swallowed.
    public static void evaluateJs(BaseWebView baseWebView, String str) {
        try {
            if (!(baseWebView == null || str == null || TextUtils.isEmpty(str.trim()))) {
                baseWebView.evaluateJavascript(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Applies block to every registered view that is still alive and drops cleared references as
    // it goes. Does nothing if no view was ever registered.
    public static void setBlockNetworkImages(boolean block) {
        synchronized (WebViewHelper.class) {
            if (webViewRefs != null) {
                ArrayList arrayList = new ArrayList();
                Iterator<WeakReference<DWebView>> it = webViewRefs.iterator();
                while (it.hasNext()) {
                    WeakReference<DWebView> next = it.next();
                    if (next == null) {
                        arrayList.add(next);
                    } else {
                        DWebView dWebView = next.get();
                        if (dWebView == null) {
                            arrayList.add(next);
                        } else {
                            WebSettings settings = dWebView.getSettings();
                            if (settings != null) {
                                settings.setBlockNetworkImage(block);
                            }
                        }
                    }
                }
                webViewRefs.removeAll(arrayList);
            }
        }
    }

    // Null gives false. Otherwise returns true if either decoded substring appears anywhere in
    // str.
    public static boolean isSpecialUrl(String str) {
        return str != null && (str.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || str.contains(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    // Returns whether a back navigation took place. webView must not be null.
    public static boolean goBackIfPossible(WebView webView) {
        if (!webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }

    // Null gives true, as does any of four decoded prefixes.
    private static boolean isInternalScheme(String url) {
        if (url == null) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return true;
        }
        return url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Callbacks for the client installed by setupWebViewWithListener. A true result from
    // shouldOverrideUrlLoading2 stops the default loading.
    public interface WebPageListener {
        void onPageFinished2(WebView webView, String str);

        boolean shouldOverrideUrlLoading2(WebView webView, String str);
    }

}
