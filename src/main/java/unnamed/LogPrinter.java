package unnamed;

/**
 * Prints one log line.
 */
public interface LogPrinter {
    void log(int priority, String tag, String msg);
}
