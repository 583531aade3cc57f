package unnamed;

/**
 * The engines' shared trace of load decisions (appended to, read when debugging).
 */
public final class LogBuffer {

    private static final StringBuilder buffer = new StringBuilder();

    private LogBuffer() {
    }

    public static synchronized StringBuilder append(String text) {
        return buffer.append(text);
    }
}
