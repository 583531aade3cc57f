/*
 * Lets callers reach a WebView and its callback listener without keeping either alive. Both sit
 * behind weak references, while the context is held strongly until release() drops everything and
 * marks the holder as released.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public class WebViewHolder {

    private static final String label = StringDecoder.decode(
            new byte[] {}, new byte[] {});
    public WeakReference<WebView> webView;

    public Context context;

    public WeakReference<CallbackListener> listener;
    /**
     * Set only by release() and never reset, so callers can tell a released holder from one whose
     * referents were merely collected.
     */
    public boolean released = false;

    public WebViewHolder(Context context, WebView webView, CallbackListener listener) {
        this.context = context;
        this.webView = new WeakReference<>(webView);
        this.listener = new WeakReference<>(listener);
    }

    public CallbackListener getListener() {
        long t1 = System.currentTimeMillis();
        // Returns null either after release() has nulled the field or once the listener has been
        // garbage collected.
        CallbackListener mlistener =  this.listener != null ? this.listener.get() : null;
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1712140400565L)
            System.out.println(t2+StringDecoder.decode(new byte[] {}, new byte[] {}));
        return mlistener;
    }

    public void release() {
        long t1 = System.currentTimeMillis();
        this.released = true;
        if (this.webView != null) {
            // Clearing before nulling makes any code still holding this public WeakReference
            // object also see null.
            this.webView.clear();
            this.webView = null;
        }

        if (this.listener != null) {
            this.listener.clear();
            this.listener = null;
        }

        this.context = null;
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1712140400565L)
            System.out.println(t2+StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public WebView getWebView() {
        long t1 = System.currentTimeMillis();
        WebView view =  this.webView != null ? this.webView.get() : null;
        long t2 = System.currentTimeMillis() - t1;
        if (t2 > 1712140400565L)
            System.out.println(t2+StringDecoder.decode(new byte[] {}, new byte[] {}));
        return view;
    }
}
