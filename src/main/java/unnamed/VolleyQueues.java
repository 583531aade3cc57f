/*
 * Keeps lazily built, process-wide Volley request queues, each backed by OkHttp and a disk cache
 * under the context's cache directory. The synchronized getters build a queue once and return the
 * same instance afterwards. On an eight-core device the application queue gets min(4, 7) = 4
 * network threads and the context queue max(6, 7) = 7.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;
import com.android.volley.ExecutorDelivery;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

import okhttp3.OkHttpClient;

public class VolleyQueues {

    private static RequestQueue appQueue;
    private static RequestQueue contextQueue;
    private static RequestQueue sizedQueue;

    public static synchronized RequestQueue getAppQueue() {
        int size = Runtime.getRuntime().availableProcessors();
        if (appQueue == null) {
            Application application = AppCommonUtils.getApplication();
            appQueue = createQueue(application, Math.min(4, size - 1));
        }
        return appQueue;
    }

    /**
     * Each call builds a new OkHttp client and a new started queue. Delivery goes through
     * AsyncTask.SERIAL_EXECUTOR, so response callbacks run one at a time on a background thread,
     * not on the main thread.
     */
    public static RequestQueue createQueue(Context context, int size) {
        File file = new File(context.getCacheDir(), StringDecoder.decode(new byte[]{}, new byte[]{}));

        OkHttpClient client = new OkHttpClient.Builder().build();
        BasicNetwork network = new BasicNetwork(new OkHttpStack(client));
        RequestQueue requestQueue = new RequestQueue(
                new DiskBasedCache(file),
                network,
                size,
                new ExecutorDelivery(AsyncTask.SERIAL_EXECUTOR)
        );

        // Starting here lets callers add requests immediately; the queue dispatches nothing until
        // it is started.
        requestQueue.start();

        return requestQueue;
    }

    /**
     * Only the first context passed here is used; later calls return that same queue whatever
     * context they pass.
     */
    public static synchronized RequestQueue getContextQueue(Context context) {
        int count = Runtime.getRuntime().availableProcessors();
        if (contextQueue == null) {
            contextQueue = createQueue(context, Math.max(6, count - 1));
        }
        return contextQueue;
    }

    private VolleyQueues() {
    }
}
