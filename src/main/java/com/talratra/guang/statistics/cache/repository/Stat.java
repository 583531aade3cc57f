package com.talratra.guang.statistics.cache.repository;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stat event kept in the local stat database until it is uploaded.
 */
@Entity(tableName = "table_stat_event")
public class Stat {
    /**
     * With autoGenerate, Room assigns the id on insert when it is left at 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "session_id")
    public String sessionId;
    @ColumnInfo(name = "event_name")
    public String eventName;
    public String content;
    @ColumnInfo(name = "stat_cache_time")
    public long statCacheTime;
    /**
     * The Java names differ from the columns: uploadEnable is stored as is_upload and
     * uploadSuccess as uploaded.
     */
    @ColumnInfo(name = "is_upload")
    public boolean uploadEnable;
    @ColumnInfo(name = "uploaded")
    public boolean uploadSuccess;

    public Stat() {
    }

    @Override
    public String toString() {
        // An unset field prints as null, e.g. "null:null" for a fresh Stat.
        return sessionId + ":" + eventName;
    }
}
