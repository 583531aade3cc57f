package unnamed;

import org.json.JSONObject;

/**
 * A filter on reported events: true blocks the event with this name and data.
 * Filters chain by wrapping the next one.
 */
public interface AdFilter {
    boolean shouldBlock(String name, JSONObject data);
}
