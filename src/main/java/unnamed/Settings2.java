/*
 * Holds a mutable bundle of ad-loading settings and references, with Lombok generating getters,
 * setters, toString, equals and hashCode over its fields. copy builds a shallow duplicate that
 * points at the same referenced objects as the source.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import lombok.AccessLevel;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class Settings2
{
    private AdLoadManager2 session;

    private int depth;

    private String key;

    private String description;

    @Nullable
    private AdErrorListener token;

    private Context context;

    private AdData2 tracker;

    private String name;

    private int limit;

    private String tag;

    private boolean enabled;

    private String label;

    private int priority;

    private boolean active;

    private int retries;

    private Counter counter;


    @NoArgsConstructor
    @Getter
    @Setter
    @ToString
    @EqualsAndHashCode
    public static class Counter
    {
        /**
         * The private setter means count changes only through increment, whose synchronization
         * makes the read-modify-write atomic, which volatile alone would not.
         */
        @Setter(AccessLevel.PRIVATE)
        private volatile int count = 0;

        private int size;

        private TextHolder handle;

        private long stamp;

        public synchronized void increment() {
            count++;
        }

        /**
         * Because this setter is written by hand, Lombok does not generate its own setter for
         * handle.
         */
        public void setHandle(TextHolder handle)
        {
            this.handle = handle;
        }
    }


    // Copies every field except priority; the counter is shared, not cloned.
    public Settings2 copy() {
        // Priority stays at its default 0, so equals between the copy and the original is false
        // whenever the original's priority is nonzero.
        Settings2 settings = new Settings2();
        settings.setContext(context);
        settings.setDepth(depth);
        settings.setDescription(description);
        settings.setEnabled(enabled);
        settings.setKey(key);
        settings.setLabel(label);
        settings.setLimit(limit);
        settings.setSession(session);
        settings.setTag(tag);
        settings.setToken(token);
        settings.setTracker(tracker);
        settings.setName(name);
        settings.setActive(active);
        settings.setRetries(retries);
        // Passing the same Counter means increments made through either instance are seen by both.
        settings.setCounter(counter);
        return settings;
    }
}
