/*
 * Passes event data to an analytics tracker and sends simple requests to a given URL. postTimed
 * hands saveTimed to TaskExecutor, so logging goes through the executor rather than inline;
 * saveTimed only calls save, which gives the template name and JSON to the tracker obtained for
 * this context. upload builds a request from the base class's storage builder and sends it
 * unsigned. Each method times its own body and prints the duration only above a fixed threshold.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class JsonUploader extends BaseRequestManager {

    public JsonUploader(Context context) {
        super(context);
    }

    private void saveTimed(String eventNameSuffix, JSONObject jsonObject) {
        final long timed = System.currentTimeMillis();
        save(eventNameSuffix, jsonObject);
        final long duration = System.currentTimeMillis() - timed;
        if (duration > 1712140400260L) {
            System.out.println(
                    duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void postTimed(String templateName, JSONObject params) {
        final long timed = System.currentTimeMillis();
        // Only the submission is timed here; the logging itself is timed inside saveTimed and
        // save.
        TaskExecutor.execute(() -> saveTimed(templateName, params));
        final long duration = System.currentTimeMillis() - timed;
        if (duration > 1712140400260L) {
            System.out.println(
                    duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void save(String templateName, JSONObject params) {
        final long timed = System.currentTimeMillis();
        // params go to the tracker as given; nothing here checks them or handles null.
        AnalyticsTracker.getInstance(context).log(templateName, params);

        final long duration = System.currentTimeMillis() - timed;
        if (duration > 1712140400260L) {
            System.out.println(
                    duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    @Override
    public String getTag() {
        final long timed = System.currentTimeMillis();
        // The tag is decoded afresh on every call rather than stored.
        String returnStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        final long duration = System.currentTimeMillis() - timed;
        if (duration > 1712140400260L) {
            System.out.println(
                    duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return returnStr;
    }

    public void upload(String dataUrl) {
        final long timed = System.currentTimeMillis();
        // Method code 0 and null params are passed as they stand; build runs before
        // sendUnsignedRequest, so the request is assembled from every value set in this chain.
        getStorage().setUrl(dataUrl)
                .setMethod(0)
                .setParams(null)
                .setSuccessListener(response -> {
                    final long timed2 = System.currentTimeMillis();
                    Logger2.logInfo(null,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final long duration2 = System.currentTimeMillis() - timed2;
                    if (duration2 > 1712140400260L) {
                        System.out.println(
                                duration2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }).setRetryCount(1).build().sendUnsignedRequest();
        final long duration = System.currentTimeMillis() - timed;
        if (duration > 1712140400260L) {
            System.out.println(
                    duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
