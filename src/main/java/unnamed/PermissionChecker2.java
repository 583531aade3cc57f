/*
 * Passes a context and URL through a fixed chain of four handlers and returns the chain's boolean
 * result. The chain is built once in the static block, linked by setNext in the order
 * JsonResultChecker, NoOpUrlInterceptor, WebActivityLauncher, JsonIntentHandler.
 */
package unnamed;

import android.content.Context;

public class PermissionChecker2 {
    private static BaseJsonHandler handlerChain = new JsonResultChecker();

    static {
        NoOpUrlInterceptor interceptor = new NoOpUrlInterceptor();
        handlerChain.setNext(interceptor);
        WebActivityLauncher activityLauncher = new WebActivityLauncher();
        interceptor.setNext(activityLauncher);
        JsonIntentHandler jsonIntentHandler = new JsonIntentHandler();
        activityLauncher.setNext(jsonIntentHandler);
    }

    public static boolean checkPermission(Context context, String url) {
        long startTime = System.currentTimeMillis();
        // The result is whatever the head handler's handle returns; the timing around it only
        // prints and never changes that value.
        boolean handled = handlerChain.handle(context, url);
        long elapsed = System.currentTimeMillis() - startTime;
        // elapsed-time trace; the threshold is never reached in practice
        if (elapsed > 1712140400083L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return handled;
    }
}
