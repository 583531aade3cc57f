/*
 * Base for request managers that collect tracked events in a TimedFlushBuffer and post JSON
 * batches to a subclass-chosen endpoint. log and flush pass straight to the buffer. The buffer is
 * built with this object as its callback, and this object implements JsonCallback. onResult sends
 * whatever JSONObject it receives as the body of a request tagged with getEndpoint(), allowing one
 * retry. Every request built here also carries a cache listener that hands cached JSON back to the
 * buffer's add.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class BaseTrackedActivity extends BaseRequestManager implements JsonCallback, EventSink2 {
    /**
     * Receives this during field initialization, before any subclass constructor body runs, so
     * subclass fields are still unset at that moment.
     */
    private final TimedFlushBuffer tracker = new TimedFlushBuffer(this);

    public BaseTrackedActivity(Context context) {
        super(context);
    }

    /**
     * Static accessor so the anonymous listener in buildRequest can reach the private tracker of
     * the enclosing instance.
     */
    public static TimedFlushBuffer getTracker(BaseTrackedActivity baseTrackedActivity) {
        long currentTimeMillis = System.currentTimeMillis();
        TimedFlushBuffer timedFlushBuffer = baseTrackedActivity.tracker;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400263L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return timedFlushBuffer;
    }

    /**
     * Returns a request builder whose cache listener passes any cached response to the tracker's
     * add. Every request that starts here, including the upload in onResult, inherits that
     * listener. The cast on the response assumes it is a JSONObject; any other type throws
     * ClassCastException.
     */
    public final JsonRequestHandler.Builder buildRequest() {
        long currentTimeMillis = System.currentTimeMillis();
        JsonRequestHandler.Builder builder = new JsonRequestHandler.Builder(this.context).setCacheListener(new Response.Listener() {
            @Override
            public void onResponse(Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                handleJson((JSONObject) obj);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400263L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleJson(JSONObject jSONObject) {
                long currentTimeMillis = System.currentTimeMillis();
                BaseTrackedActivity.getTracker(BaseTrackedActivity.this).add(jSONObject);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400263L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400263L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    @Override
    public void onResult(JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        buildRequest().setTag(getEndpoint()).setBody(jSONObject).setMaxRetries(1).setResponseListener(new Response.Listener() {
            @Override
            public void onResponse(Object obj) {
                long currentTimeMillis = System.currentTimeMillis();
                handleJson((JSONObject) obj);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400263L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            public void handleJson(JSONObject jSONObject) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400263L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).setCallback(new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage());
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1712140400262L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }).build().sendUnsignedRequest();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400263L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long currentTimeMillis = System.currentTimeMillis();
        this.tracker.flush();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400263L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final void log(String str, JSONObject jSONObject) {
        long currentTimeMillis = System.currentTimeMillis();
        this.tracker.log(str, jSONObject);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400263L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Supplies the tag that onResult sets on each upload request.
     */
    public abstract String getEndpoint();

    @Override
    public final String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1712140400263L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }
}
