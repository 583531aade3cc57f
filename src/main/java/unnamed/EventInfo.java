package unnamed;

/**
 * Init report of one position request (EventReporter2.reportInit): the position and the session id.
 */
public class EventInfo {
    private String payload;
    private String source;

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
