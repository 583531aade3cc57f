package unnamed;

/**
 * The app's foreground count record (kept as JSON by CounterStore): launches today, launches in all,
 * and when the last one was.
 */
public class ForegroundInfo {
    public int count;
    public int total;
    public long lastTime;
}
