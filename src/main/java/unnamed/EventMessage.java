package unnamed;

/** EventBus message: a code and, for some codes, a key-value pair. */
public class EventMessage {
    public final int code;
    public final StringPair data;

    public EventMessage(int code) {
        this(code, null);
    }

    public EventMessage(int code, StringPair data) {
        this.code = code;
        this.data = data;
    }
}
