/*
 * Sends events whose names are in a fixed allow list to the statistics provider from
 * ComponentManager. Before sending, it may add one integer entry to the JSON payload, depending on
 * a cached reflection check of ProbeTargets.FieldProbeTarget.
 */
package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class EventReporter6 implements EventReporter {
    private static final java.util.List<String> allowedNames = Arrays.asList(new String[]{});
    /**
     * Null until isFieldPresent first runs, then holds its result, so the reflection lookup is
     * normally done once per instance.
     */
    private Boolean cachedFieldCheck = null;

    // Caches whether the probe target declares the looked-up field.
    private boolean isFieldPresent() {
        if (this.cachedFieldCheck != null) {
            return this.cachedFieldCheck.booleanValue();
        }

        try {
            // getDeclaredField throws NoSuchFieldException when the field is absent; catching
            // Throwable turns that and any other failure into false.
            ProbeTargets.FieldProbeTarget.class.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.cachedFieldCheck = Boolean.valueOf(true);
        } catch (@SuppressWarnings("unused") Throwable ignored) {
            this.cachedFieldCheck = Boolean.valueOf(false);
        }

        return this.cachedFieldCheck.booleanValue();
    }

    @Override
    public void reportEvent(Context context, String eventName, JSONObject data) {
        if (allowedNames.contains(eventName)) {
            // Errors while adding the entry are swallowed so the event is still tracked; a null
            // payload is passed on as is.
            try {
                if (isFieldPresent() && data != null) {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                }
            } catch (@SuppressWarnings("unused") Throwable ignored) {
            }
            ComponentManager.Companion.getInstance().getStatisticsProvider().trackEvent(eventName, data);
        }
    }
}
