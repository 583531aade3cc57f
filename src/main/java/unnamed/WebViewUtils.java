/*
 * Static helpers set up, track, drive and tear down Android WebViews. setupWebView applies a fixed
 * set of WebSettings, adds the view to a shared list of weak references through registerWebView,
 * and then calls removeJsInterfaces. setAllBlockNetworkImage later walks that same list, and both
 * methods guard it with the class lock. handleUrl and isSpecialUrl decide which URLs stay in the
 * WebView and which are passed to an activity, while formatArgs and fillPlaceholder splice values
 * into a string after a marker. The remaining methods run or check JavaScript, post JSON bodies,
 * and publish events on the default EventBus.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

// Each method measures its own run time and prints it only past a threshold that is never reached in practice.
public class WebViewUtils {

    /**
     * A null view is a no-op, and on API 17 (JELLY_BEAN_MR1) and above the body is skipped, so
     * nothing is removed there.
     */
    public static void removeJsInterfaces(WebView webView) {
        long start = System.currentTimeMillis();
        if (webView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            webView.removeJavascriptInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400102L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false for URLs with either of the two prefixes tested first, so the WebView loads
     * them itself, and true for everything else, meaning the caller should treat the URL as
     * handled. URLs that isSpecialUrl accepts are consumed with no action. The rest go to
     * startActivity as an intent with the parsed URL as its data, and a failure there, such as no
     * matching activity, is swallowed but still reports true. url must be non-null here, because
     * startsWith runs before isSpecialUrl's null check.
     */
    public static boolean handleUrl(Context context, String url) {
        long start = System.currentTimeMillis();
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400102L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (isSpecialUrl(url)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400102L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        try {
            context.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url)));
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400102L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Null counts as special, so handleUrl neither loads nor launches it. Otherwise the URL is
     * special when it starts with any of four prefixes: three are tested together, and the fourth
     * test gives the result directly.
     */
    private static boolean isSpecialUrl(String url) {
        long start = System.currentTimeMillis();
        if (url == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400102L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400102L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean special = url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400102L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return special;
    }

    /**
     * Inserts the arguments right after the first character of the first marker match. With the
     * marker at index 10, characters 0 to 10 are kept, the joined arguments follow, and then
     * characters from 11 on. The input comes back unchanged when it is null or blank, when args is
     * null, or when the marker is absent.
     */
    public static String formatArgs(String finalUrl, Object... args) {
        String result = finalUrl;
        long start = System.currentTimeMillis();
        if (finalUrl != null && !TextUtils.isEmpty(finalUrl.trim()) && args != null) {
            int index = finalUrl.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (index != -1) {
                StringBuffer buffer = new StringBuffer();
                buffer.append(finalUrl.substring(0, index + 1));
                // i counts only arguments actually written, so the separator goes before each
                // written argument except the first. For args (null, 5, 7), the null is skipped, 5
                // is written bare, and 7 follows one separator.
                int i = 0;
                for (Object arg : args) {
                    if (arg != null) {
                        // String arguments are wrapped in a prefix and suffix, while other objects
                        // are appended through their toString form.
                        if (arg instanceof String) arg = StringDecoder.decode(new byte[]{}, new byte[]{}) + arg + StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (i == 0) buffer.append(arg);
                        else buffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(arg);
                        i++;
                    }
                }
                buffer.append(finalUrl.substring(index + 1, finalUrl.length()));
                result = buffer.toString();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reports false at once for an empty script when a callback exists. On API 19 and above the
     * script is cleaned, placed twice into a format template and evaluated. The callback later
     * receives true only when the returned string equals one expected value, and this arrives
     * asynchronously, after the method has returned. Any exception during that setup yields true,
     * and so does every older API level.
     */
    public static void checkJavascriptResult(WebView webView, final String js, final ValueCallback<Boolean> callback) {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(js) && callback != null) {
            callback.onReceiveValue(false);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Both replaceAll calls take regular expressions, so each pattern removes every
                // match rather than one literal occurrence.
                String cleaned = js.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "")
                        .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                webView.evaluateJavascript(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cleaned, cleaned),
                        value -> {
                            long callbackStart = System.currentTimeMillis();
                            if (callback != null) {
                                callback.onReceiveValue(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), value));
                            }
                            long callbackElapsed = System.currentTimeMillis() - callbackStart;
                            if (callbackElapsed > 1712140400103L) {
                                System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
            } catch (Exception e) {
                if (callback != null) callback.onReceiveValue(true);
            }
        } else if (callback != null) callback.onReceiveValue(true);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400102L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Holds weak references, so registration does not keep views alive by itself. registerWebView
     * creates the list lazily, and it is read and written only while holding the WebViewUtils
     * class lock. Cleared references are pruned whenever one of the two methods walks it.
     */
    private static ArrayList<WeakReference<WebView>> webViews;

    /**
     * Applies one image-blocking flag to every still-live registered view, and does nothing until
     * some view has been registered.
     */
    public static void setAllBlockNetworkImage(boolean block) {
        long start = System.currentTimeMillis();
        try {
            synchronized (WebViewUtils.class) {
                if (webViews != null) {
                    ArrayList<WeakReference<WebView>> recycles = new ArrayList<>();
                    for (WeakReference<WebView> webViewRef : webViews) {
                        if (webViewRef == null) {
                            recycles.add(webViewRef);
                            continue;
                        }
                        WebView webView = webViewRef.get();
                        if (webView == null) {
                            recycles.add(webViewRef);
                            continue;
                        }
                        WebSettings settings = webView.getSettings();
                        if (settings != null) settings.setBlockNetworkImage(block);
                    }
                    // Dead entries are collected first and removed after the loop, because
                    // removing from an ArrayList inside a for-each loop throws
                    // ConcurrentModificationException.
                    webViews.removeAll(recycles);
                }
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400102L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * A null payload is dropped without posting. Otherwise type and data are wrapped in a
     * DefaultAdSource and posted to the default EventBus instance, so only subscribers registered
     * there receive it.
     */
    public static void postEvent(int type, String data) {
        long start = System.currentTimeMillis();
        if (data == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400103L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        EventBus.getDefault().post(new DefaultAdSource(type, data));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400103L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Single-value form of formatArgs: the value is inserted after the first character of the
     * first marker match, wrapped in the same prefix and suffix when it is a String. A null value,
     * a null or blank url, or a missing marker returns url unchanged.
     */
    public static String fillPlaceholder(String url, Object value) {
        long start = System.currentTimeMillis();
        if (url != null && !TextUtils.isEmpty(url.trim()) && value != null) {
            int index = url.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (index != -1) {
                Object arg = value instanceof String
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{})
                        : value;
                url = url.substring(0, index + 1) + arg + url.substring(index + 1, url.length());
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400102L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return url;
    }

    /**
     * Calls the DWebView single-argument evaluateJavascript. Null or whitespace-only scripts are
     * skipped, and any exception is printed rather than thrown.
     */
    public static void runJavascript(DWebView webView, final String js) {
        long start = System.currentTimeMillis();
        if (webView != null && js != null) {
            try {
                if (!TextUtils.isEmpty(js.trim())) {
                    webView.evaluateJavascript(js);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400102L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds the view at most once, compared by identity. A duplicate returns from inside the
     * synchronized block; the finally still runs, but the cleared entries gathered so far are not
     * pruned on that path.
     */
    public static void registerWebView(WebView webView) {
        long start = System.currentTimeMillis();
        if (webView == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400102L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            synchronized (WebViewUtils.class) {
                if (webViews == null) webViews = new ArrayList<>();
                ArrayList<WeakReference<WebView>> recycles = new ArrayList<>();
                for (WeakReference<WebView> webViewRef : webViews) {
                    if (webViewRef == null) recycles.add(webViewRef);
                    else if (webViewRef.get() == null) recycles.add(webViewRef);
                    else if (webViewRef.get() == webView) return;
                }
                webViews.removeAll(recycles);
                webViews.add(new WeakReference<>(webView));
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400102L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The view is detached from its parent (only on API 15 and above) before its children are
     * removed and destroy is called. The parent cast assumes a ViewGroup. The view stays in the
     * registered list until its weak reference clears, and a later walk then prunes it.
     */
    public static void destroyWebView(WebView webView) {
        long start = System.currentTimeMillis();
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) parent.removeView(webView);
            }
            webView.removeAllViews();
            webView.destroy();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400102L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setupWebView(Context context, WebView webView, boolean isDebug) {
        long start = System.currentTimeMillis();
        if (webView != null && context != null) {
            // The database directory below is resolved from the application context, not from the
            // passed context.
            Context app = context.getApplicationContext();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // setWebContentsDebuggingEnabled is static and affects every WebView in the
                // process, not only this one.
                WebView.setWebContentsDebuggingEnabled(isDebug);
            }
            webView.setWebChromeClient(new WebChromeClient());

            WebSettings settings = webView.getSettings();
            // With null settings, the view is neither configured nor registered.
            if (settings == null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140400102L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            // Built-in zoom with the display controls off gives pinch zoom without on-screen zoom
            // buttons.
            settings.setDisplayZoomControls(false);
            settings.setAllowFileAccess(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
            settings.setSupportMultipleWindows(false);
            // 数据库
            settings.setDatabaseEnabled(true);
            // getDir creates the private directory if it is absent, and its path becomes the
            // WebView database location.
            settings.setDatabasePath(app.getDir(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE).getPath());
            // 地理环境
            settings.setGeolocationEnabled(true);
            // Fixed at 100 percent, so page text does not follow the system font scale.
            settings.setTextZoom(100);
            // Scripts from file URLs can reach neither other file URLs nor other origins, even
            // though plain file access is allowed above.
            settings.setAllowUniversalAccessFromFileURLs(false);
            settings.setAllowFileAccessFromFileURLs(false);

            // Registering here lets later setAllBlockNetworkImage calls reach this view.
            registerWebView(webView);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // Has an effect only below API 17.
            removeJsInterfaces(webView);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140400102L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400102L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds an object with two keys set to 0 and postData under a third, then posts its
     * serialized text as the request body. A failing put is printed, and whatever was built so far
     * is still sent. getBytes uses the platform default charset, which is UTF-8 on Android.
     */
    public static void postJsonData(WebView webView, String url, JSONObject postData) {
        long start = System.currentTimeMillis();
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            jsonData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), postData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        webView.postUrl(url, jsonData.toString().getBytes());
        // The same url and body bytes are also handed to the tracking helper.
        SensorsDataAutoTrackHelper.postUrl2(webView, url, jsonData.toString().getBytes());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140400102L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
