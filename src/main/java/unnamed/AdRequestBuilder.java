/*
 * Collects what a host passes when it asks for an ad position: placement, context or activity,
 * container, view factory, ad unit id, preload flag, tag and listener. Every setter returns this
 * so calls chain. Nothing is checked, so unset fields read back as null or false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * 宿主请求一个广告位时的参数：广告位、页面、容器、回调
 */
public class AdRequestBuilder {

    private String placementId;
    private Context context;
    private Activity activity;
    private ViewGroup container;
    private AdViewFactory viewFactory;
    private String adUnitId;
    /**
     * Stays false until setPreload(true) is called.
     */
    private boolean preload;
    private String requestTag;
    private AdCallback2 listener;

    public AdRequestBuilder setPlacement(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public String getPlacementId() {
        return placementId;
    }

    /**
     * Changes only context and leaves any activity already set untouched.
     */
    public AdRequestBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public AdRequestBuilder setActivity(Activity activity) {
        this.activity = activity;
        // setActivity also overwrites context, so the order of calls matters: setActivity(a) then
        // setContext(app) gives activity a and context app, while the reverse order leaves both as
        // a.
        this.context = activity;
        return this;
    }

    public Activity getActivity() {
        return activity;
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdRequestBuilder setViewFactory(AdViewFactory viewFactory) {
        this.viewFactory = viewFactory;
        return this;
    }

    public AdViewFactory getViewFactory() {
        return viewFactory;
    }

    public AdRequestBuilder setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
        return this;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public AdRequestBuilder setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public boolean isPreload() {
        return preload;
    }

    public AdRequestBuilder setRequestTag(String requestTag) {
        this.requestTag = requestTag;
        return this;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public AdRequestBuilder setListener(AdCallback2 listener) {
        this.listener = listener;
        return this;
    }

    public AdCallback2 getListener() {
        return listener;
    }
}
