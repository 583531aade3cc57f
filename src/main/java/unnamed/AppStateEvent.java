package unnamed;

/** EventBus event of the app's state: 1 came to the foreground, 2 went to the background. */
public class AppStateEvent {
    public final int state;

    public AppStateEvent(int state) {
        this.state = state;
    }
}
