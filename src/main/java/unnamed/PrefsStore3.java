/*
 * Wraps named SharedPreferences files with getters that fall back to the default and put methods
 * that go to one editor per store. openPrefs opens the file and creates that editor at once and
 * returns a new store on each call, so the named accessors never share state; only getInstance
 * keeps one store. Puts reach storage only after commit2 (synchronous) or commitAsync (posted to
 * the main thread). clearAll empties three of the files, the MMKV store and WebView storage.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebStorage;

import java.util.Map;
import java.util.Set;

public final class PrefsStore3 {
    private static volatile PrefsStore3 instance;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    
    private PrefsStore3() {
    }
    
    public static PrefsStore3 getCommonPrefs(Context context) {
        // Each named accessor opens its file with mode 0, Context.MODE_PRIVATE.
        return openPrefs(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }
    
    public static PrefsStore3 getAdPrefs(Context context) {
        return openPrefs(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }
    
    /**
     * 清空所有的存储
     */
    public static void clearAll(Context context) {
        // 清空数据
        getStatsPrefs(context).clearEdits();
        // Every store here is new, so clearEdits uses the editor from openPrefs and commits the
        // clear at once; a null context makes openPrefs return null, and these calls would then
        // throw.
        getAdPrefs(context).clearEdits();
        getSettingsPrefs(context).clearEdits();
        MmkvHelper2.clearAll();
        // 清理WebView的存储数据
        clearWebStorage();
    }
    
    /**
     * 清理WebView的存储数据
     */
    private static void clearWebStorage() {
        WebStorage.getInstance().deleteAllData();
    }
    
    public static PrefsStore3 getSettingsPrefs(Context context) {
        return openPrefs(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }
    
    /**
     * Returns null when context is null or getSharedPreferences throws, so callers of any accessor
     * must handle null.
     */
    public static PrefsStore3 openPrefs(Context context, String name, int mode) {
        if (context != null) {
            try {
                PrefsStore3 store = new PrefsStore3();
                store.preferences = context.getSharedPreferences(name, mode);
                store.editor = store.preferences.edit();
                return store;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    
    /**
     * Posts the commit to the main thread through ThreadDispatcher, where it runs synchronously;
     * its result is discarded.
     */
    private static void commitInBackground(final SharedPreferences.Editor editor) {
        ThreadDispatcher.postToMainThread(new Runnable() {
            @Override
            public void run() {
                editor.commit();
            }
        });
    }
    
    public static void refreshAll() {
        // The stores are created and dropped; the only effect is that getSharedPreferences opens
        // each file.
        getSettingsPrefs(AppCommonUtils.getApplication());
        getStatsPrefs(AppCommonUtils.getApplication());
        getAdPrefs(AppCommonUtils.getApplication());
    }
    
    public static PrefsStore3 getInstance(Context context) {
        // Double-checked locking on the volatile field; if openPrefs returns null the field stays
        // null and the next call tries again, so only the context of the first successful call is
        // used.
        if (instance == null) {
            synchronized (PrefsStore3.class) {
                if (instance == null) {
                    instance = openPrefs(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                }
            }
        }
        return instance;
    }
    
    public static PrefsStore3 getStatsPrefs(Context context) {
        return openPrefs(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }
    
    @SuppressLint("CommitPrefEdits")
    public void beginEdit() {
        SharedPreferences preferences;
        // openPrefs already sets the editor, so this only creates one when the store has none.
        if (this.editor == null && (preferences = this.preferences) != null) {
            this.editor = preferences.edit();
        }
    }
    
    public boolean contains(String key) {
        SharedPreferences preferences = this.preferences;
        if (preferences != null && key != null) {
            return preferences.contains(key);
        }
        return false;
    }
    
    public int getInt(String key, int defaultVal) {
        SharedPreferences preferences = this.preferences;
        // The getters return defaultVal whenever the store has no preferences.
        return preferences != null ? preferences.getInt(key, defaultVal) : defaultVal;
    }
    
    public float getFloat(String key, float defaultVal) {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getFloat(key, defaultVal) : defaultVal;
    }
    
    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = this.editor;
        // Without an editor a put is dropped silently; with one it waits for commit2 or
        // commitAsync.
        if (editor != null) {
            editor.putBoolean(key, value);
        }
    }
    
    @TargetApi(11)
    public void putStringSet(String key, Set<String> value) {
        SharedPreferences.Editor editor;
        if ((editor = this.editor) != null) {
            editor.putStringSet(key, value);
        }
    }
    
    public boolean getBoolean(String key, boolean defaultVal) {
        SharedPreferences preferences;
        if ((preferences = this.preferences) != null) {
            defaultVal = preferences.getBoolean(key, defaultVal);
        }
        return defaultVal;
    }
    
    public void putLong(String key, long value) {
        SharedPreferences.Editor editor;
        if ((editor = this.editor) != null) {
            editor.putLong(key, value);
        }
    }
    
    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preferences.registerOnSharedPreferenceChangeListener(listener);
    }
    
    @TargetApi(11)
    public Set<String> getStringSet(String key, Set<String> defaultVal) {
        SharedPreferences preferences;
        return (preferences = this.preferences) == null ? defaultVal : preferences.getStringSet(key, defaultVal);
    }
    
    public void putString(String key, String value) {
        SharedPreferences.Editor editor;
        if ((editor = this.editor) != null) {
            editor.putString(key, value);
        }
    }
    
    public void putFloat(String key, float value) {
        SharedPreferences.Editor editor;
        if ((editor = this.editor) != null) {
            editor.putFloat(key, value);
        }
    }
    
    public boolean commit2() {
        SharedPreferences.Editor editor = this.editor;
        // False when there is no editor or the commit fails.
        return editor != null && editor.commit();
    }
    
    public long getLong(String key, long defaultVal) {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getLong(key, defaultVal) : defaultVal;
    }
    
    public void clearEdits() {
        SharedPreferences.Editor editor;
        if ((editor = this.editor) != null) {
            // Editor.clear is applied before any pending puts in the same editor, so values put
            // earlier survive the clear and are committed with it.
            editor.clear().commit();
            return;
        }
        SharedPreferences preferences = this.preferences;
        if (preferences != null) {
            editor = preferences.edit();
            this.editor = editor;
            editor.clear().commit();
        }
    }
    
    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
    
    public void remove2(String key) {
        // Uses a new editor and commits at once, apart from the pending puts in the store's
        // editor.
        this.preferences.edit().remove(key).commit();
    }
    
    public void commitAsync() {
        SharedPreferences.Editor editor = this.editor;
        if (editor != null) {
            // The commit runs later, so puts made on this editor before the posted task runs are
            // committed too.
            commitInBackground(editor);
        }
    }
    
    public String getString(String key, String defaultVal) {
        SharedPreferences preferences = this.preferences;
        return preferences != null ? preferences.getString(key, defaultVal) : defaultVal;
    }
    
    public Map<String, ?> getAll() {
        return this.preferences.getAll();
    }
    
    public void putInt(String key, int value) {
        SharedPreferences.Editor editor;
        if ((editor = this.editor) != null) {
            editor.putInt(key, value);
        }
    }
    
}
