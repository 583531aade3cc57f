/*
 * Supplies Room with the open helper and invalidation tracker for the stat database, and hands out
 * one lazily built DAO. createOpenHelper wraps a delegate in a RoomOpenHelper; the delegate
 * creates and drops the single table, whose columns match the Stat entity. When the database
 * opens, onOpen keeps the opened database and starts the invalidation tracker on it. The tracker,
 * clearAllTables and both table statements all use the same table-name constant, so renaming it
 * changes every one of them together.
 */
package com.talratra.guang.statistics.cache.repository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import unnamed.StatDaoImpl;
import unnamed.StatEventDao;

/**
 * The Room implementation of StatDatabase (what Room.databaseBuilder looks up by name): creates the
 * stat table and hands out the hand-written StatDaoImpl.
 */
public final class StatDatabase_Impl extends StatDatabase {
    private static final String TABLE = "table_stat_event";

    /**
     * Declared volatile so the double-checked locking in statDao() hands other threads a fully
     * built DAO.
     */
    private volatile StatEventDao statDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version and matches version = 1 on StatDatabase.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `" + TABLE + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + " `session_id` TEXT, `event_name` TEXT, `content` TEXT, `stat_cache_time` INTEGER NOT NULL,"
                        + " `is_upload` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `" + TABLE + "`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, "stat-1"))
                .build();
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLE);
    }

    @Override
    public void clearAllTables() {
        // Deletes every row but keeps the table, unlike dropAllTables.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `" + TABLE + "`");
    }

    @Override
    public StatEventDao statDao() {
        if (statDao == null) {
            synchronized (this) {
                // Checked again under the lock so two threads that both pass the first check still
                // build only one StatDaoImpl.
                if (statDao == null) {
                    statDao = new StatDaoImpl(this);
                }
            }
        }
        return statDao;
    }
}
