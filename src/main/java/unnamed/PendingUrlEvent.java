package unnamed;

/** Sticky event carrying the URL the launcher was started with, for the page that opens it. */
public class PendingUrlEvent {
    public final String url;

    public PendingUrlEvent(String url) {
        this.url = url;
    }
}
