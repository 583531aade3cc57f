/*
 * Mutable per-item state holder; Lombok @Data generates its accessors, equals, hashCode and
 * toString.
 */
package unnamed;

import lombok.Data;

@Data
public class ItemState {

    private long offset;
    private long startTime;
    private int mode;
    private int priority;
    private String label;
    private AdPositionConfig payload;
    /**
     * Volatile so a write on one thread is visible to other threads.
     */
    private volatile boolean active;
    private boolean enabled;
    private boolean locked;
    private int level;

}
