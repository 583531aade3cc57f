/*
 * Keeps one process-wide list of DebugModel entries behind a lazily created singleton. getInstance
 * builds the manager on the first call using double-checked locking. add and clear return the same
 * manager so calls can be chained. getModels hands out the live list, so callers see later add and
 * clear calls reflected in it.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugModelManager {

    /**
     * volatile makes the fully built manager visible to other threads once the locked block
     * assigns it.
     */
    private volatile static DebugModelManager instance; //单例

    private List<DebugModel> models;

    /**
     * The context is not stored, so neither the first caller's context nor any later one has a
     * lasting effect.
     */
    private DebugModelManager(Context context) {
        models = new ArrayList<>();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating a manager.
     */
    public static DebugModelManager getInstance(Context context) {
        long start = System.currentTimeMillis();
        if (instance == null) {
            synchronized (DebugModelManager.class) {
                if (instance == null) {
                    instance = new DebugModelManager(context);
                }
            }
        }

        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140401061L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    public void refresh() {
        long start = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140401061L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Appends without checking for null or duplicates, so the same model can appear twice.
     */
    public DebugModelManager add(DebugModel debugModel) {
        long start = System.currentTimeMillis();
        models.add(debugModel);

        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140401061L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    public DebugModel findModel(long id) {
        long start = System.currentTimeMillis();


        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140401061L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public void remove(DebugModel debugModel) {
        long start = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140401061L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public DebugModelManager clear() {
        long start = System.currentTimeMillis();
        models.clear();

        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140401061L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Returns the backing list itself, not a copy; changes made through it alter the manager's
     * contents.
     */
    public List<DebugModel> getModels() {
        long start = System.currentTimeMillis();

        long duration = System.currentTimeMillis() - start;
        if (duration > 1712140401061L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return models;
    }

}
