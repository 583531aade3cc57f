/*
 * Base of the placement object the host drives. Subclasses implement loading, showing, clearing
 * and releasing, and the many concrete methods are aliases that forward to those abstract ones.
 * The request builder is fixed at construction and also holds the event listener, so setAdCallback
 * and setListener both write to it and click reads it back.
 */
package unnamed;

import android.app.Activity;

/**
 * 宿主使用的广告位对象：加载、展示、关闭，事件回调给请求里的 {@link AdCallback2}
 */
public abstract class AdComponent {

    public final AdRequestBuilder config;

    public AdComponent(AdRequestBuilder config) {
        this.config = config;
    }

    public abstract void show(Activity activity);

    public abstract void bindActivity(Activity activity);

    public abstract void loadAd();

    public abstract void loadDeferred();

    public abstract void load(Activity activity, AdRequestBuilder config);

    public abstract boolean isLoaded();

    public abstract AdItem2 getAdItem();

    public abstract void clear();

    public abstract void release();

    public abstract void resume();

    public abstract void pause();

    public AdRequestBuilder getRequestBuilder() {
        return config;
    }

    public void setAdCallback(AdCallback2 callback) {
        config.setListener(callback);
    }

    public void setListener(AdCallback2 callback) {
        config.setListener(callback);
    }

    /** 预加载：先不加载，等宿主调用 load */
    public void prepare() {
        loadDeferred();
    }

    public void load() {
        loadAd();
    }

    /**
     * prepareShow only resumes the component; it does not show anything.
     */
    public void prepareShow() {
        resume();
    }

    public void requestWindow(Activity activity) {
        bindActivity(activity);
    }

    public void render(Activity activity) {
        show(activity);
    }

    /**
     * Uses the activity stored in the request builder, not one passed in by the caller.
     */
    public void show() {
        show(config.getActivity());
    }

    public void onShow() {
        show();
    }

    public void click() {
        AdCallback2 listener = config.getListener();
        // With no listener set, a click is dropped without notice.
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void close() {
        clear();
    }

    public void onClose() {
        close();
    }

    public void destroy() {
        release();
    }

    /** 当前广告的价格信息（eCPM、来源），没有广告时为 null */
    public PriceInfo getPriceInfo() {
        // Subclasses override this; getAdInfo returns the same object.
        return null;
    }

    /** 当前广告的信息（名称） */
    public PriceInfo getAdInfo() {
        return getPriceInfo();
    }

    public interface PriceInfo {
        double getEcpm();

        String getSource();

        String getAdName();
    }
}
