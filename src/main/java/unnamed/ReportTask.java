/*
 * Reports one event carrying a time value and an integer type when run: it puts both values into a
 * JSONObject, logs them through Logger2 and sends the object to the EventTracker singleton.
 * Negative times are skipped with no log and no event.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportTask implements Runnable {
    private final long reportTime;
    private final int reportType;

    public ReportTask(long reportTime, int reportType) {
        this.reportTime = reportTime;
        this.reportType = reportType;
    }

    /**
     * On a JSONException from either put, the log line and the event send are skipped and the
     * exception is only printed.
     */
    private void reportEvent() {
        long loadTime = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            String timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            object.put(timeKey, reportTime);
            String typeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            object.put(typeKey, reportType);

            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            StringBuilder message = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            message.append(reportTime);
            message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            message.append(reportType);
            Logger2.logInfo(tag, message.toString());
            // The same object built above is what the tracker receives, so both values travel with
            // the event.
            EventTracker.getInstance().onEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void run() {
        long loadTime = System.currentTimeMillis();
        // Zero passes and is reported, while a value such as -1 is dropped without logging.
        if (reportTime >= 0) {
            reportEvent();
        }
        final long elapsed = System.currentTimeMillis() - loadTime;
        if (elapsed > 1712140400104L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
