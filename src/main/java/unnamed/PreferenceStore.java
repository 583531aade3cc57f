/*
 * Wraps one named SharedPreferences file in typed read, write, remove and contains calls, with
 * fixed defaults for missing keys. Every method except the constructor follows the same steps:
 * note the wall-clock start, do one preference operation, then print the elapsed milliseconds if
 * they exceed a fixed threshold. Writes go through a fresh Editor and a synchronous commit, so
 * each put or remove is on disk before the method returns.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    /**
     * Opened once in the constructor and shared by every accessor; all keys live in this one file.
     */
    private SharedPreferences prefs;

    public PreferenceStore(Context context, String file) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.prefs = context.getSharedPreferences(file, 0);
    }

    public void putLong(String key, long value) {
        // Start of the timing wrapper that every accessor below repeats; only the preference call
        // between the two clock reads is measured.
        long start = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putLong(key, value);
        // commit() writes synchronously on the calling thread, which is the delay the timer
        // measures; its success flag is dropped here, unlike in remove().
        editor.commit();
        long take = System.currentTimeMillis() - start;
        // Elapsed time is wall-clock milliseconds, so a clock change during the call also shows up
        // in take.
        if (take > 1712140400601L) {
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public void putBoolean(String key, boolean value) {
        long start = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
        long take = System.currentTimeMillis() - start;
        if (take > 1712140400601L) {
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * A missing key yields "", so callers cannot tell an absent key from a stored empty string;
     * use hasKey for that.
     */
    public String getString(String key) {
        long start = System.currentTimeMillis();
        String value = this.prefs.getString(key, "");
        long take = System.currentTimeMillis() - start;
        if (take > 1712140400601L) {
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void putFloat(String key, float value) {
        long start = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putFloat(key, value);
        editor.commit();
        long take = System.currentTimeMillis() - start;
        if (take > 1712140400601L) {
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * A missing key yields false; getBooleanOr lets the caller choose the default instead.
     */
    public boolean getBoolean(String key) {
        long start = System.currentTimeMillis();
        boolean value = this.prefs.getBoolean(key, false);
        long take = System.currentTimeMillis() - start;
        if (take > 1712140400601L) {
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * A missing key yields 0.0F.
     */
    public float getFloat(String key) {
        long start = System.currentTimeMillis();
        float value = this.prefs.getFloat(key, 0.0F);
        long take = System.currentTimeMillis() - start;
        if (take > 1712140400601L) {
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    public void putString(String key, String value) {
        long start = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putString(key, value);
        editor.commit();
        long take = System.currentTimeMillis() - start;
        if (take > 1712140400601L) {
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * The only way to tell a stored default value (0, false, "") apart from a key that was never
     * written.
     */
    public boolean hasKey(String key) {
        long start = System.currentTimeMillis();
        boolean value = this.prefs.contains(key);
        long take = System.currentTimeMillis() - start;
        if (take > 1712140400601L) {
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * A missing key yields 0L.
     */
    public long getLong(String key) {
        long start = System.currentTimeMillis();
        long value = this.prefs.getLong(key, 0L);
        long take = System.currentTimeMillis() - start;
        if (take > 1712140400601L) {
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Same as getBoolean but with the caller's fallback, for example true for a flag that should
     * start enabled.
     */
    public boolean getBooleanOr(String key, boolean defaultValue) {
        long start = System.currentTimeMillis();
        boolean value = this.prefs.getBoolean(key, defaultValue);
        long take = System.currentTimeMillis() - start;
        if (take > 1712140400601L) {
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * A missing key yields 0.
     */
    public int getInt(String key) {
        long start = System.currentTimeMillis();
        int value = this.prefs.getInt(key, 0);
        long take = System.currentTimeMillis() - start;
        if (take > 1712140400601L) {
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return value;
    }

    /**
     * Unlike the put methods, returns commit()'s result, so false means the removal was not
     * persisted.
     */
    public boolean remove(String key) {
        long start = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(key);
        // Removing a key that does not exist still commits and normally returns true.
        boolean flag = editor.commit();
        long take = System.currentTimeMillis() - start;
        if (take > 1712140400601L) {
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return flag;
    }

    public void putInt(String key, int value) {
        long start = System.currentTimeMillis();
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(key, value);
        editor.commit();
        long take = System.currentTimeMillis() - start;
        if (take > 1712140400601L) {
            System.out.println(take + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }
}
