package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds placements' loads while a reward video is on the screen: the slot's reward hooks call setReady(true)
 * when the video shows and setReady(false) before a show and when it closes; the loads held meanwhile run
 * when it closes. A placement asked again while it waits keeps only its latest load; a placement whose load
 * has answered (releaseKey) drops the load still waiting for it.
 */
public class TaskGate {

    private static final TaskGate INSTANCE = new TaskGate();

    private final Map<String, Runnable> waiting = new LinkedHashMap<>();
    private boolean videoShowing;

    public static TaskGate getInstance() {
        return INSTANCE;
    }

    public void runWhenReady(String key, Runnable task) {
        synchronized (this) {
            if (videoShowing) {
                waiting.put(key, task);
                return;
            }
        }
        task.run();
    }

    public synchronized void releaseKey(String key) {
        waiting.remove(key);
    }

    public void setReady(boolean videoShowing) {
        List<Runnable> due;
        synchronized (this) {
            this.videoShowing = videoShowing;
            if (videoShowing) {
                return;
            }
            due = new ArrayList<>(waiting.values());
            waiting.clear();
        }
        for (Runnable task : due) {
            task.run();
        }
    }
}
