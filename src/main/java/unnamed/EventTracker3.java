/*
 * Overrides reportEvent with an empty body, so events sent through this provider are not reported.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class EventTracker3 extends AbstractServiceProvider {
    @Override
    public void reportEvent(Context context, String eventName, JSONObject value) {

    }
}
