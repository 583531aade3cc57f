/*
 * Builds a text report of this process's memory use, plus a static helper that detaches an
 * activity's window from the input method manager. The constructor gets the activity manager,
 * records the current pid and resolves a stats method by reflection. readMemoryInfo calls that
 * method for the pid, and describe joins its Debug.MemoryInfo fields with Java runtime and native
 * heap sizes.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryReporter {
    private Method statsMethod = null;
    private ActivityManager activityManager = null;
    /**
     * Holds only this process's pid, so the reflected call returns one entry, which is read back
     * as index 0.
     */
    private int[] pids = null;

    public MemoryReporter(Context context) {

        // Any failure here is swallowed and leaves statsMethod null, which makes readMemoryInfo
        // and describe return null instead of throwing.
        try {
            this.activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            pids = new int[]{android.os.Process.myPid()};
            statsMethod = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), int[].class);

        } catch (Exception e) {
        }

    }



    /**
     * Returns null when the constructor could not resolve the method, or when the invocation, the
     * cast or the index 0 read throws.
     */
    private Debug.MemoryInfo readMemoryInfo() {

        Debug.MemoryInfo[] mem;

        if (statsMethod != null) {
            try {
                // The pid array is wrapped in an Object[] so it reaches the reflected method as
                // its single int[] argument.
                mem = (Debug.MemoryInfo[]) statsMethod.invoke(activityManager, new Object[]{this.pids});
                return mem[0];
            } catch (Exception e) {
            }
        }
        return null;
    }

    // Detaches the input method manager from the activity's window through reflection, retrying up to four times
    public static void clearInputMethod(Activity activity){
        if(activity == null){
            return;
        }
        for(int i = 0;(++i != 5);)
            try {
                InputMethodManager im = (InputMethodManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(im != null){
                    Method m = InputMethodManager.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), IBinder.class);
                    if(m != null){
                        // Needs the activity's window to exist; otherwise the exception is caught
                        // and the next attempt runs.
                        m.invoke(im, activity.getWindow().getDecorView().getWindowToken());
                    }
                    Field f = InputMethodManager.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if(f != null){
                        f.setAccessible(true);
                        f.set(im, null);
                        // The loop ends early only after the field is cleared; if getSystemService
                        // returns null, every pass does nothing and all four run.
                        break;
                    }
                }
            }catch (Exception ignored) {}
    }

    public String describe() {


        // Stays null when no memory info was read, so callers must handle a null report.
        String description = null;
        final Debug.MemoryInfo memInfo = readMemoryInfo();

        if (memInfo != null) {
            description = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + memInfo.dalvikPss
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + memInfo.dalvikSharedDirty
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + memInfo.dalvikPrivateDirty
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + memInfo.nativePss
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + memInfo.nativeSharedDirty
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + memInfo.nativePrivateDirty
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + memInfo.otherPss
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + memInfo.otherSharedDirty
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + memInfo.otherPrivateDirty
                    + StringDecoder.decode(new byte[]{}, new byte[]{});


            // Runtime sizes are in bytes: total and used are divided by 1024 twice into float
            // megabytes, but free only once into kilobytes, e.g. 8388608 bytes gives 8.0 and
            // 8192.0.
            long totalMem = Runtime.getRuntime().totalMemory();
            long freeMem = Runtime.getRuntime().freeMemory();
            description += StringDecoder.decode(new byte[]{}, new byte[]{}) + (float)totalMem / 1024 / 1024 + StringDecoder.decode(new byte[]{}, new byte[]{});
            description += StringDecoder.decode(new byte[]{}, new byte[]{}) + (float)(totalMem - freeMem) / 1024 / 1024 + StringDecoder.decode(new byte[]{}, new byte[]{});
            description += StringDecoder.decode(new byte[]{}, new byte[]{}) + (float)freeMem / 1024 + StringDecoder.decode(new byte[]{}, new byte[]{});

            // Shifting right by 10 divides by 1024 and truncates, turning native heap bytes into
            // whole kilobytes, e.g. 3000000 >> 10 = 2929.
            long nSize = Debug.getNativeHeapSize() >> 10;
            long nAllocSize = Debug.getNativeHeapAllocatedSize() >> 10;
            long nFreeSize = Debug.getNativeHeapFreeSize() >> 10;
            description += StringDecoder.decode(new byte[]{}, new byte[]{}) + nSize +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + nAllocSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + nFreeSize + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return description;
    }
}
