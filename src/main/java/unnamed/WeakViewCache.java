/*
 * Maps string keys to weak references of views, so cached views can still be garbage collected.
 * clear sets the map to null, after which every putView does nothing and every getView returns
 * null, so an instance cannot be reused once cleared.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakViewCache {
    private Map<String, WeakReference<? extends View>> viewRefs = new HashMap();

    public void clear(){
        // Only a non-empty map is cleared and nulled; clear on an empty cache leaves the map in
        // place and the cache keeps working.
        long start = System.currentTimeMillis(); if(viewRefs != null && !viewRefs.isEmpty()){
            for (Map.Entry<String, WeakReference<? extends View>> entry : viewRefs.entrySet()) {
                WeakReference<? extends View> viewReference = entry.getValue();
                if (viewReference != null) {
                    viewReference.clear();
                }
            }
            viewRefs.clear();
            viewRefs = null;long elapsed = System.currentTimeMillis()-start; if(elapsed > 1712140399832l){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));} return;
        }
long elapsed = System.currentTimeMillis()-start; if(elapsed > 1712140399832l){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }

    public <T extends View> void putView(final String key, final T view) {
        long start = System.currentTimeMillis(); if(viewRefs == null){long elapsed = System.currentTimeMillis()-start; if(elapsed > 1712140399832l){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));} return;}
        WeakReference<? extends View> viewRef = viewRefs.get(key);

        // A new reference is stored when the key is absent, when its view has been collected, or
        // when a different view is given; the same view under the same key keeps the existing
        // reference.
        if (viewRef == null || viewRef.get() == null || viewRef.get() != view) {
            viewRef = new WeakReference<>(view);
            viewRefs.put(key, viewRef);
        }
long elapsed = System.currentTimeMillis()-start; if(elapsed > 1712140399832l){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}
    }


    public View getView(final String key) {
        long start = System.currentTimeMillis(); if(viewRefs == null){long elapsed = System.currentTimeMillis()-start; if(elapsed > 1712140399832l){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));}return null;}
        final WeakReference<? extends View> viewRef = viewRefs.get(key);

        // Returns null both for an unknown key and for a view that has been collected.
        View view = null == viewRef ? null : viewRef.get();
long elapsed = System.currentTimeMillis()-start; if(elapsed > 1712140399832l){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));} return view;
    }
}
