package unnamed;

import android.content.Context;

/**
 * The stat store behind AnalyticsTracker: keeps events in the stat database and uploads them in batches.
 */
public class EventStore extends BaseTrackedActivity {

    public EventStore(Context context) {
        super(context);
    }

    @Override
    public String getEndpoint() {
        return encryptPrimary("stat");
    }
}
