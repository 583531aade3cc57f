/*
 * Immutable: the flag is public and final, and only the constructor sets it.
 */
package unnamed;

/**
 * 激励视频可用状态变化（粘性事件）
 */
public class StatusEvent {
    public final boolean available;

    public StatusEvent(boolean available) {
        this.available = available;
    }
}
