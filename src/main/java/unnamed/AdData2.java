/*
 * Holds the mutable state of one ad slot: load, show, visibility and enable flags, the host
 * ViewGroup, a tag, a size array, text, an int type, a callback and a JSONObject of extras. Apart
 * from the three extras methods, each method's only effect on the object is to store or return one
 * field. The extras methods build up the JSON in place: mergeExtras adopts or folds in an incoming
 * object, markFlagged adds a boolean entry (creating the object if needed), and clearExtras drops
 * it. No method is synchronized, so callers that share an instance across threads must order the
 * calls themselves.
 */
package unnamed;

import android.view.ViewGroup;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Plain state holder with no constructor arguments and no validation, so every field starts at its
 * Java default (false, null or 0) until a setter runs.
 */
public class AdData2 {
    /**
     * Explicitly false, so isLoaded reports false until setLoaded(true) is called.
     */
    private boolean loaded = false;
    
    /**
     * Left at the implicit default of false, like skippable and visible.
     */
    private boolean shown;
    
    /**
     * Host view for the ad; it stays null until setContainer is called, so getContainer can return
     * null.
     */
    private ViewGroup container;
    
    private String tag;
    
    /**
     * Holds whatever array setSizes was given, not a copy.
     */
    private int[] sizes;
    
    /**
     * Explicitly false, so a fresh instance is disabled until setEnabled(true) is called.
     */
    private boolean enabled = false;
    
    /**
     * Null until mergeExtras or markFlagged runs, and null again after clearExtras; getExtras
     * passes that null straight to callers.
     */
    private JSONObject extras;
    
    private boolean skippable;
    
    private String text;
    
    /**
     * No range is enforced; setType stores any int as is.
     */
    private int type;
    
    private boolean visible;
    
    /**
     * Null until setCallback is called; getCallback returns it unchanged.
     */
    private AdCallback4 callback;

    public boolean isEnabled() {
        long startTime = System.currentTimeMillis();
        boolean r = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return r;
    }

    public boolean isSkippable() {
        long startTime = System.currentTimeMillis();
        boolean r = skippable;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return r;
    }

    public String getTag() {
        long startTime = System.currentTimeMillis();
        String r = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return r;
    }

    public void setContainer(ViewGroup container) {
        long startTime = System.currentTimeMillis();
        this.container = container;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setText(String text) {
        long startTime = System.currentTimeMillis();
        this.text = text;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setLoaded(boolean loaded) {
        long startTime = System.currentTimeMillis();
        this.loaded = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public boolean isShown() {
        long startTime = System.currentTimeMillis();
        boolean r = shown;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return r;
    }

    public android.view.ViewGroup getContainer() {
        long startTime = System.currentTimeMillis();
        android.view.ViewGroup r = container;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return r;
    }

    /**
     * Returns the stored array reference itself, so a caller that edits the elements changes what
     * every later caller sees.
     */
    public int[] getSizes() {
        long startTime = System.currentTimeMillis();
        int[] r = sizes;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return r;
    }

    /**
     * Dropping the object rather than emptying it means the next mergeExtras adopts the incoming
     * JSONObject instead of folding into an old one.
     */
    public void clearExtras() {
        long startTime = System.currentTimeMillis();
        this.extras = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setSkippable(boolean skippable) {
        long startTime = System.currentTimeMillis();
        this.skippable = skippable;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public boolean isVisible() {
        long startTime = System.currentTimeMillis();
        boolean r = visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return r;
    }

    public void setTag(String tag) {
        long startTime = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Null input while extras is null simply leaves extras null.
     */
    public void mergeExtras(JSONObject extras) {
        long startTime = System.currentTimeMillis();
        if (this.extras == null) {
            // Stores the caller's own object, not a copy, so a later markFlagged or merge writes
            // into the JSONObject the caller passed in.
            this.extras = extras;
        } else {
            // With extras already present, the incoming object is handed to AnalyticsUtil.copyJson
            // as its first argument and the stored object as its second, so the existing reference
            // stays in place.
            AnalyticsUtil.copyJson(extras, this.extras);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public String getText() {
        long startTime = System.currentTimeMillis();
        String r = text;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return r;
    }

    public void setShown(boolean shown) {
        long startTime = System.currentTimeMillis();
        this.shown = shown;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * May return null, and otherwise returns the live object, so changes made by the caller affect
     * this instance.
     */
    public JSONObject getExtras() {
        long startTime = System.currentTimeMillis();
        JSONObject r = extras;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return r;
    }

    public void setCallback(AdCallback4 callback) {
        long startTime = System.currentTimeMillis();
        this.callback = callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public AdCallback4 getCallback() {
        long startTime = System.currentTimeMillis();
        AdCallback4 r = callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return r;
    }

    public int getType() {
        long startTime = System.currentTimeMillis();
        int r = type;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return r;
    }

    /**
     * Keeps the caller's array reference; later edits to that array show up through getSizes.
     */
    public void setSizes(int[] sizes) {
        long startTime = System.currentTimeMillis();
        this.sizes = sizes;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Ensures extras exists, then records a boolean true under one fixed key, overwriting any
     * earlier value for that key.
     */
    public void markFlagged() {
        long startTime = System.currentTimeMillis();
        // Lazily creates the object, so calling this on a fresh instance leaves getExtras
        // non-null.
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            // JSONObject.put replaces an existing entry, so calling this twice leaves a single
            // true entry.
            extras.put(StringDecoder.decode(new byte[] {}, new byte[] {}), true);
        } catch (JSONException e) {
            // The exception is printed and swallowed, so extras stays as it was and the caller
            // gets no signal of failure.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public void setType(int type) {
        long startTime = System.currentTimeMillis();
        this.type = type;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        boolean r = loaded;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return r;
    }

    public void setVisible(boolean visible) {
        long startTime = System.currentTimeMillis();
        this.visible = visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1712140400069L)System.out.println(elapsed + StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

}
