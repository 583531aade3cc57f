/*
 * Holds one ad's target object, event listener and render state, and routes its lifecycle events.
 * Display runs showAdView, then the attach hook, then a 200 ms delayed task on a main-looper
 * Handler that calls renderViewsOnce, whose flag lets renderViews run at most once per instance
 * through that path. Load, ready, click and close notifications are handed to
 * ThreadDispatcher.runOnMainThread, and each reads the listener field only when its task runs.
 * Subclasses supply the ad's text, image URLs, readiness, icon and view, and toJson packs several
 * of those into a JSONObject.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseAd<T> {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Read by each notify method and by dispatchLoadCallback at the moment they run; while it is
     * null, every event is dropped without error.
     */
    public AdEventListener listener;
    public List<String> keywords;
    /**
     * Set by the first renderViewsOnce call and never cleared in this class, so showing the same
     * instance a second time logs a warning instead of rendering again.
     */
    private boolean requested;
    public AdResult adResult;
    public T target;
    /**
     * Bound to the main looper, so tasks posted here run on the main thread even when the ad is
     * built on another thread; renderViewsOnce clears every task on it, including any a subclass
     * posts through this public field.
     */
    public Handler mainHandler;

    /**
     * The listener may be null, because every dispatch path checks it before making a call.
     */
    public BaseAd(T target, @Nullable AdEventListener listener) {
        this.target = target;
        setListener(listener);
        mainHandler = new Handler(Looper.getMainLooper());
        requested = false;
    }

    /**
     * The default has no container and returns null, so a caller must handle null unless a
     * subclass overrides this.
     */
    public ViewGroup getAdContainer(ViewGroup adView) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return null;
    }

    /**
     * Returns the fixed id resource R.id.tag_native_render; a subclass may override it.
     */
    public int getNativeRenderTag() {
        long currentTimeMillis = System.currentTimeMillis();
        int tag = R.id.tag_native_render;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return tag;
    }

    public abstract String getSourceId();

    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getDescription();

    public abstract List<String> getImageUrls();

    public abstract String getLogoUrl();

    public abstract String getButtonText();

    public abstract boolean isReady();

    /**
     * Like getAdPosition, getPositionKey and getExtraInfo, this default returns null, so callers
     * need a null check unless the subclass overrides it.
     */
    public String getSourceName() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return null;
    }

    @Nullable
    public AdEventListener getListener() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener currentListener = listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return currentListener;
    }

    @DrawableRes
    public abstract int getIconResId();

    /**
     * Puts title, logo URL, subtitle, image URL list and description, in that order, each under a
     * decoded key. A null getter result leaves that key out, because org.json's put with a null
     * value removes the key. A JSONException ends the sequence and the object built so far is
     * still returned; for example, a failure on the subtitle put leaves only title and logo URL.
     */
    public JSONObject toJson() {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTitle());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getLogoUrl());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSubtitle());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getImageUrls());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDescription());
        } catch (JSONException ignored) {
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return json;
    }

    public abstract void destroy2();

    public abstract View createAdView();

    /**
     * The default render does nothing; in this class it is reached only through renderViewsOnce.
     */
    public void renderViews(@NonNull ViewGroup adView,@NonNull List<View> views) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    public String getAdPosition() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return null;
    }

    /**
     * Hook that showAdView calls synchronously, with the container first and the ad view second,
     * before the render is scheduled; the default does nothing.
     */
    public void onViewAttached(@NonNull ViewGroup adView,@NonNull View rootView) {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    public void setAdResult(AdResult adResult) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adResult = adResult;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    /**
     * Also changes the target of notifications that are already posted but not yet run, because
     * those tasks read the field when they execute.
     */
    public void setListener(AdEventListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.listener = listener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    /**
     * The lambda captures adInfo3, which reaches the listener only when the listener is an
     * AdErrorListener.
     */
    public void loadAdAsync(AdInfo3 adInfo3) {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadDispatcher.runOnMainThread(() -> BaseAd.this.dispatchLoadCallback(adInfo3), false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    /**
     * Picks the callback by listener type: an AdErrorListener gets onRequest with the ad info, any
     * other listener gets onAdExposed with no argument, and a null listener gets nothing.
     */
    private void dispatchLoadCallback(AdInfo3 adInfo3) {
        long currentTimeMillis = System.currentTimeMillis();
        if (listener != null) {
            if (listener instanceof AdErrorListener) {
                ((AdErrorListener) listener).onRequest(adInfo3);
            } else {
                listener.onAdExposed();
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    /**
     * Runs the attach hook at once and defers the actual render to mainHandler.
     */
    public void showAdView(@NonNull ViewGroup adContainer,@NonNull View adView) {
        long currentTimeMillis = System.currentTimeMillis();
        onViewAttached(adContainer, adView);
        // Example: if this is posted at t=0, the render runs at t=200 ms; if renderViewsOnce is
        // called directly at t=50 ms, it clears this pending task and renders itself, so the t=200
        // task never runs.
        mainHandler.postDelayed(() -> BaseAd.this.showDelayed(adView, adContainer), 200L);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    /**
     * Wraps the single ad view as the clickable-view list and renders into the container; the
     * warning is logged whether or not renderViewsOnce actually rendered.
     */
    private void showDelayed(View adView, ViewGroup adContainer) {
        long currentTimeMillis = System.currentTimeMillis();
        List<View> list = new ArrayList<>();
        list.add(adView);
        renderViewsOnce(adContainer, list);
        Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    // Renders only on the first call; later calls are just logged.
    public void renderViewsOnce(@NonNull ViewGroup adContainer,@NonNull List<View> clickableViews) {
        long currentTimeMillis = System.currentTimeMillis();
        // Drops every pending task on mainHandler, not only the delayed render, so a direct call
        // cancels a scheduled showDelayed and any other post on this handler.
        mainHandler.removeCallbacksAndMessages(null);
        if (!requested) {
            requested = true;
            renderViews(adContainer, clickableViews);
        } else {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    /**
     * Ready maps to listener.onAdStart; the listener is read when the posted task runs, not when
     * this method is called.
     */
    public void postNotifyAdReady() {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadDispatcher.runOnMainThread(BaseAd.this::notifyAdReady, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    /**
     * Maps to onAdClosed, with the same deferred listener read as the ready notification.
     */
    public void postNotifyAdClosed() {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadDispatcher.runOnMainThread(BaseAd.this::notifyAdClosed, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    /**
     * Maps to onAdClicked, with the same deferred listener read as the ready notification.
     */
    public void postNotifyAdClicked() {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadDispatcher.runOnMainThread(BaseAd.this::notifyAdClicked, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    private void notifyAdReady() {
        long currentTimeMillis = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdStart();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    private void notifyAdClicked() {
        long currentTimeMillis = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdClicked();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    private void notifyAdClosed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (listener != null) {
            listener.onAdClosed();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
    }

    public String getPositionKey() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return null;
    }

    public String getExtraInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140399968L) {
            StringBuilder sb = new StringBuilder();
            sb.append(currentTimeMillis2);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            System.out.println(sb.toString());
        }
        return null;
    }
}
