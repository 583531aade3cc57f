package unnamed;

import org.json.JSONObject;

/**
 * Takes named events for reporting; flush sends what is held.
 */
public interface EventSink2 {
    void flush();

    void log(String eventName, JSONObject data);
}
