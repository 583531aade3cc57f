/*
 * Places native feed ad views from the platform ad service inside a FeedAdContainerView, driven by
 * JSON commands that each name a component key. createComponent builds or reuses the AdComponent
 * for a key, loads it, and sends load, size, show, click, close and failure events back through a
 * string callback as one serialized JSON object. Three maps keyed by that string share state:
 * components holds the ad objects, loadedFlags holds back layout updates until a load finishes,
 * and visibilityMap keeps the last visibility asked for so the show paths can apply it. Positions
 * are converted with DensityUtil.dpToPx and offset by the container's window location. After
 * destroy, the destroyed flag stops showComponent, layout updates and the load and failure
 * callbacks.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdRenderer {
    
    private Activity activity;
    private FeedAdContainerView container;
    /**
     * One AdComponent per key; entries are added only in createComponent and removed only when
     * destroy clears the map.
     */
    private HashMap<String, AdComponent> components = new HashMap<>();
    /**
     * False from each createComponent call until that key's onAdLoaded runs; updateLayout moves a
     * child only while the value is TRUE, and a missing key counts as not loaded.
     */
    private HashMap<String, Boolean> loadedFlags = new HashMap<>();
    /**
     * Set only by destroy and never reset.
     */
    private boolean destroyed;
    /**
     * Window coordinates of the container, read once in the constructor; updateLayout adds them to
     * every requested position, so they are not refreshed if the container later moves.
     */
    private final int[] containerLocation;
    private static final String CONSTANT_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Last visible flag updateLayout received per key; showComponent and onAdShown treat a key
     * with no entry as hidden.
     */
    private HashMap<String, Boolean> visibilityMap = new HashMap<>();
    
    public FeedAdRenderer(FeedAdContainerView container, Activity activity) {
        this.container = container;
        this.activity = activity;
        containerLocation = new int[]{0, 0};
        container.getLocationInWindow(containerLocation);
    }
    
    /**
     * Returns false for null input, a missing or empty key (optString yields an empty string for a
     * missing key), or a key with no component, which after destroy is every key because the map
     * was cleared; otherwise forwards the click and returns true.
     */
    public boolean performClick(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        String componentKey = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(componentKey)) {
            return false;
        }
        AdComponent feedAdComponent = components.get(componentKey);
        if (feedAdComponent == null) {
            return false;
        }
        feedAdComponent.click();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }
    
    /**
     * Applies the remembered visibility to the component's view before calling show, so a
     * component never given a layout by updateLayout is shown hidden; jsonObject is read without a
     * null check, so callers must pass one.
     */
    public void showComponent(JSONObject jsonObject) {
        if (destroyed || components == null) {
            return;
        }
        String componentKey = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdComponent feedAdComponent = components.get(componentKey);
        if (feedAdComponent != null) {
            ViewGroup adContainer = feedAdComponent.getRequestBuilder().getContainer();
            Boolean visibleWorld = visibilityMap.get(componentKey);
            if (visibleWorld == null) {
                visibleWorld = false;
            }
            container.setChildVisible(adContainer, visibleWorld);
            feedAdComponent.show();
        }
    }
    
    public void destroy() {
        // Set first so any later load or failure callback returns before reaching the container
        // that is nulled below; loadedFlags and visibilityMap are kept.
        destroyed = true;
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
        if (components != null) {
            components.clear();
        }
    }
    
    /**
     * Same guards and return values as performClick, forwarding close instead of click.
     */
    public boolean closeComponent(JSONObject jsonObject) {
        if (jsonObject == null) {
            return false;
        }
        String componentKey = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(componentKey)) {
            return false;
        }
        AdComponent feedAdComponent = components.get(componentKey);
        if (feedAdComponent == null) {
            return false;
        }
        feedAdComponent.close();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return true;
    }
    
    /**
     * Reads position, key and two flags, stores the visibility, then moves the child only if its
     * ad has loaded. Example: if dpToPx gives x = 30 and y = 60 and containerLocation is {0, 150},
     * the child is placed at (30, 210); optBoolean yields false for a missing flag.
     */
    public void updateLayout(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        int x = DensityUtil.dpToPx((float) jsonObject.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int y = DensityUtil.dpToPx((float) jsonObject.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String componentKey = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean visible = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean touchable = jsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stored before the loaded check so a visibility sent before the ad loads is still applied
        // when showComponent or onAdShown runs.
        visibilityMap.put(componentKey, visible);
        AdComponent adComponent = components.get(componentKey);
        if (adComponent != null && Boolean.TRUE.equals(loadedFlags.get(componentKey))) {
            if (destroyed) {
                return;
            }
            AdRequestBuilder loader = adComponent.getRequestBuilder();
            if (loader != null) {
                ViewGroup child = loader.getContainer();
                if (child != null) {
                    container.updateChildLayout(child, x + containerLocation[0], y + containerLocation[1], visible, touchable);
                }
            }
        }
    }
    
    /**
     * Returns null on null input or without an activity. The result object is created once per
     * call and shared by every callback below; each callback adds to it and sends the whole
     * object, so values written earlier, such as the key, travel with later events.
     */
    public AdComponent createComponent(JSONObject jsonObject, Callback4<String> callback) throws JSONException {
        if (jsonObject == null) {
            return null;
        }
        if (activity == null) {
            return null;
        }
        final String componentKey = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        final int realWidth = DensityUtil.dpToPx((float) jsonObject.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{})));
        JSONObject result = new JSONObject();
        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), componentKey);
        AdComponent feedAdComponent = components.get(componentKey);
        // Reset even when an existing component is reused, so layout updates wait for this new
        // load.
        loadedFlags.put(componentKey, false);
        if (feedAdComponent == null) {
            FrameLayout frameLayout = new FrameLayout(activity);
            // With a positive width the frame's bounds are set to 0..realWidth before any layout
            // pass; with zero or a negative width they are left alone.
            if (realWidth > 0) {
                frameLayout.setLeft(0);
                frameLayout.setRight(realWidth);
            }
            AdRequestBuilder loader = new AdRequestBuilder();
            loader.setActivity(activity);
            loader.setPlacement(componentKey);
            loader.setContainer(frameLayout);
            // Stored by key so later createComponent calls with the same key reuse and reload this
            // component instead of creating another.
            feedAdComponent = ComponentManager.Companion.getInstance().getAdService().createFeedAd(loader);
            components.put(componentKey, feedAdComponent);
            String code = StringDecoder.decode(new byte[]{}, new byte[]{}) + componentKey;
            
        }
        // The callback is set on every call, including when the component was reused, and captures
        // this call's result, key and width.
        feedAdComponent.setAdCallback(new AdCallback2() {
            @Override
            public void onAdLoaded() {
                if (destroyed) {
                    return;
                }
                // Marked loaded before the callback fires so an updateLayout sent after this event
                // repositions the view.
                loadedFlags.put(componentKey, true);
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException ignore) {
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                AdComponent adComponent = components.get(componentKey);
                if (adComponent != null) {
                    AdRequestBuilder loader = adComponent.getRequestBuilder();
                    if (container == null) {
                        return;
                    }
                    if (loader != null) {
                        ViewGroup child = loader.getContainer();
                        if (child != null) {
                            // The child is attached through addAdView before its layout params are
                            // read and changed; removeAllViews empties a reused frame of earlier
                            // ad content before render fills it again.
                            container.addAdView(realWidth, child);
                            child.removeAllViews();
                            ViewGroup.LayoutParams params = child.getLayoutParams();
                            // Example: realWidth 0 gives MATCH_PARENT, realWidth 300 gives a width
                            // of 300 pixels.
                            params.width = realWidth <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : realWidth;
                            child.setLayoutParams(params);
                            adComponent.render(activity);
                            // Posting defers the size report until after the current message,
                            // giving render a chance to lay the view out; a height of zero or less
                            // means it has not been measured yet.
                            child.post(() -> {
                                try {
                                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DensityUtil.pxToDp(realWidth));
                                    final int tmpHeight = child.getHeight();
                                    if (tmpHeight <= 0) {
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        // Height is not known yet: report it after the next layout pass
                                        ViewTreeObserver.OnGlobalLayoutListener tmpListener = () -> {
                                            // Runs on a later layout pass and reports whatever
                                            // height the child has then.
                                            final int finalHeight = child.getHeight();
                                            try {
                                                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 9);
                                                result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DensityUtil.pxToDp(finalHeight));
                                                StringDecoder.decode(new byte[]{}, new byte[]{});
                                                String finalTmpMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + componentKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + realWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + finalHeight;
                                                
                                                if (callback != null) {
                                                    callback.onResult(result.toString());
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            // The listener removes itself through the view tag
                                            // after its first run, so each registration yields one
                                            // size report.
                                            Object lastListener = child.getTag();
                                            if (lastListener instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                                child.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver
                                                        .OnGlobalLayoutListener) lastListener);
                                                child.setTag(null);
                                            }
                                        };
                                        // At most one pending listener per child: the one kept in
                                        // the tag from an earlier load is removed before the new
                                        // one is stored and registered, so repeated loads do not
                                        // stack reports.
                                        Object lastListener = child.getTag();
                                        if (lastListener instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                            child.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver
                                                    .OnGlobalLayoutListener) lastListener);
                                        }
                                        child.setTag(tmpListener);
                                        child.getViewTreeObserver().addOnGlobalLayoutListener(tmpListener);
                                    } else {
                                        // Height already known, so the size is reported once here
                                        // with no listener.
                                        result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DensityUtil.pxToDp(tmpHeight));
                                        StringDecoder.decode(new byte[]{}, new byte[]{});
                                        String tmpMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + componentKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + realWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + tmpHeight;
                                        
                                        if (callback != null) {
                                            callback.onResult(result.toString());
                                        }
                                    }
                                } catch (JSONException ignore) {
                                
                                }
                            });
                        }
                    }
                }
            }
            
            @Override
            public void onAdFailed(String msg) {
                // A failure after destroy is dropped without reporting.
                if (destroyed) {
                    return;
                }
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String tmpMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                
            }
            
            @Override
            public void onAdClicked() {
                // Clicks, shows and closes are reported without a destroyed check, adding their
                // value to the same shared result.
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            
            @Override
            public void onAdShown() {
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException ignore) {
                
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Reapplies the remembered visibility when the ad reports it was shown, defaulting
                // to hidden for a key never passed to updateLayout.
                AdComponent adComponent = components.get(componentKey);
                if (adComponent != null) {
                    ViewGroup child = adComponent.getRequestBuilder().getContainer();
                    Boolean visibleWorld = visibilityMap.get(componentKey);
                    if (visibleWorld == null) {
                        visibleWorld = false;
                    }
                    container.setChildVisible(child, visibleWorld);
                }
            }
            
            @Override
            public void onAdClosed() {
                try {
                    result.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (callback != null) {
                    callback.onResult(result.toString());
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        
        // Load is started on every call, including for a reused component, and the component is
        // returned before any callback has run.
        feedAdComponent.load();
        return feedAdComponent;
    }
    
}
