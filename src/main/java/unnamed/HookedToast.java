/*
 * Swaps the Handler held by the object in one of Toast's private fields for a DelegatingHandler
 * that wraps the original. The two Field handles are looked up once in a static block and then
 * used by hookToast() for each toast passed to it.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * <p>Toast whose internal handler can be wrapped via reflection</p><br>
 */
public class HookedToast extends Toast {

    /**
     * Null when the static lookup failed.
     */
    private static Field toastTnField = null;

    private static Field tnHandlerField = null;

    public HookedToast(Context context) {
        super(context);
    }

    /**
     * Any exception is caught and printed, including the NullPointerException thrown when the
     * static lookup left the fields null. The handler is replaced in the last step, so a failure
     * leaves the toast unchanged.
     */
    public static void hookToast(Toast toast) {
        long ctxWrapper = System.currentTimeMillis();

        try {
            Object tn = toastTnField.get(toast);
            Handler preHandler = (Handler) tnHandlerField.get(tn);
            tnHandlerField.set(tn, new DelegatingHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }

        long boolValue =  System.currentTimeMillis() - ctxWrapper;
        if (boolValue > 1712140400603L) {
            System.out.println(boolValue + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    static {
        // The second field is looked up on the declared type of the first one, so it depends on
        // the first lookup succeeding; lookup errors are swallowed.
        try {
            toastTnField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            toastTnField.setAccessible(true);

            tnHandlerField = toastTnField.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tnHandlerField.setAccessible(true);
        } catch (Exception e) {
        }
    }

}
