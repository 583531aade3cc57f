/*
 * Sends JSON events through one shared JsonPoster and reports the progress of posted messages on
 * the default EventBus. getInstance builds the single instance lazily, and sendEvent and postEvent
 * both hand their work to its poster. postEvent posts an EventMessage with code 1 before the
 * request. It then posts code 2 from the success callback or code 3 from the error callback.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Declared volatile so that the double-checked locking in getInstance hands a fully built
     * instance to other threads.
     */
    private static volatile EventReporter instance = null;
    private Context context;
    private JsonPoster poster;

    private EventReporter(Context context) {
        // Keeps only the application context. The first call to getInstance needs a non-null
        // context, otherwise this line throws.
        this.context = context.getApplicationContext();
        poster = new JsonPoster(context);
    }

    /**
     * Once the first call has built the instance, the context argument is ignored, so later
     * callers get the reporter built with the first caller's context.
     */
    public static EventReporter getInstance(Context context) {
        long startTime=System.currentTimeMillis();
        // Checked once without the lock as a fast path and again inside it, so two threads racing
        // here still build only one instance.
        if (instance == null) {
            synchronized (EventReporter.class) {
                if (instance == null) {
                    instance = new EventReporter(context);
                }
            }
        }
        EventReporter result=instance;
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1712140399858L)
        {
            System.out.println(endTime-startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;

    }

    /**
     * Sending Event.
     */
    public void sendEvent(String api, JSONObject eventData) {
        long startTime=System.currentTimeMillis();
        poster.sendEvent(api, eventData);
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1712140399858L)
        {
            System.out.println(endTime-startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts the message through the poster and reports start, completion or failure on the EventBus.
     */
    public void postEvent(String message) {
        long startTime=System.currentTimeMillis();
        EventBus.getDefault().post(new EventMessage(1));
        // If put throws a JSONException, the request is skipped. Code 1 has already been posted,
        // so neither code 2 nor code 3 follows it.
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
            poster.postJson(eventData, new ResponseCallbacks.SuccessCallback() {
                @Override
                public void onSuccess(Object object) {
                    long callbackStart=System.currentTimeMillis();
                    // The response is cast to JSONObject; any other type throws ClassCastException
                    // here, before code 2 is posted.
                    handleSuccess((JSONObject) object);
                    long callbackEnd=System.currentTimeMillis();
                    if((callbackEnd-callbackStart)>1712140399858L)
                    {
                        System.out.println(callbackEnd-callbackStart+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // The response is not read; this only posts the success code.
                public void handleSuccess(JSONObject response) {
                    long handleStart=System.currentTimeMillis();
                    EventBus.getDefault().post(new EventMessage(2));
                    long handleEnd=System.currentTimeMillis();
                    if((handleEnd-handleStart)>1712140399858L)
                    {
                        System.out.println(handleEnd-handleStart+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

            }, new ResponseCallbacks.ErrorListener() {
                @Override
                public void onError(VolleyError volleyError) {
                    long errorStart=System.currentTimeMillis();
                    EventBus.getDefault().post(new EventMessage(3));
                    long errorEnd=System.currentTimeMillis();
                    if((errorEnd-errorStart)>1712140399858L)
                    {
                        System.out.println(errorEnd-errorStart+StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (JSONException e) {
            Logger2.logException(TAG, e);
            e.printStackTrace();
        }
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1712140399858L)
        {
            System.out.println(endTime-startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
