/*
 * Swaps the handler inside a Toast's internal object for a DelegatingHandler that wraps it,
 * reaching both objects through reflection. The static block resolves the two private fields once,
 * and hookHandler then wraps the current handler of a given toast.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * 安全的Toast类
 */
public class SafeToast extends Toast {

    // Toast的内部对象字段
    private static Field internalField;
    // 内部对象的handler字段
    private static Field handlerField;

    // 静态初始化
    static {
        // Lookup failures are swallowed and leave the fields null; any later hookHandler call then
        // throws inside its try and only prints the trace.
        try {
            internalField = Toast.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            internalField.setAccessible(true);
            // The second field is looked up on the declared type of the first, not on Toast.
            handlerField = internalField.getType().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlerField.setAccessible(true);
        } catch (Exception e) {
        }
    }

    // 带上下文的构造函数
    public SafeToast(Context context) {
        super(context);
    }

    // 用DelegatingHandler包装Toast内部对象的handler
    public static void hookHandler(Toast toast) {
        try {
            Object internal = internalField.get(toast);
            Handler preHandler = (Handler) handlerField.get(internal);
            // The original handler is passed in so the delegate can forward to it.
            handlerField.set(internal, new DelegatingHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
