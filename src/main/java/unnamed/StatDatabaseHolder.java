/*
 * Lazily creates one Room StatDatabase per process, named from a fixed prefix plus the current
 * process name, and hands out it and its DAO through static accessors.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

public class StatDatabaseHolder {
    /**
     * Volatile so the double-checked locking in getDatabase publishes a fully constructed
     * instance.
     */
    private static volatile StatDatabaseHolder sInstance;

    private final StatDatabase mDatabase;

    private StatDatabaseHolder() {
        Context context = ModuleRegistry.get(AppComponent.class).getApplicationContext();
        String processName = PackageUtils.getCurrentProcessName(context);
        // Falls back to the package name when the process name cannot be found, so the name is
        // never built from null.
        if (processName == null) {
            processName = context.getPackageName();
        }
        processName = processName
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 拼接名
        String dbName = prefix + processName;

        mDatabase = Room.databaseBuilder(context, StatDatabase.class, dbName).build();
    }

    public static StatDatabase getDatabase() {
        if (sInstance == null) {
            synchronized (StatDatabaseHolder.class) {
                if (sInstance == null) {
                    sInstance = new StatDatabaseHolder();
                }
            }
        }
        return sInstance.mDatabase;
    }

    /**
     * Each call goes through getDatabase, so the DAO always comes from the shared instance.
     */
    public static StatEventDao getStatDao() {
        return getDatabase().statDao();
    }
}
