package unnamed;

/**
 * Told by the stat store when held events should be sent (whence says why).
 */
public interface EventSink {
    void schedule(int whence);
}
