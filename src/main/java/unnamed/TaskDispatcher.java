package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Keeps which activities are alive and the identities dispatched while the app runs; flushed when it goes to the background. */
public class TaskDispatcher {

    private static final TaskDispatcher INSTANCE = new TaskDispatcher();

    private final Set<AdIdentity> liveSources = new HashSet<>();
    private final List<AdIdentity> dispatched = new ArrayList<>();

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public synchronized void dispatchCreated(AdIdentity source) {
        liveSources.add(source);
    }

    public synchronized void dispatchDestroyed(AdIdentity source) {
        liveSources.remove(source);
        dispatched.remove(source);
    }

    public synchronized void dispatch(AdIdentity identity) {
        dispatched.add(identity);
    }

    public synchronized void cancelTasks() {
        dispatched.clear();
    }

    public synchronized void flush() {
        dispatched.clear();
    }
}
