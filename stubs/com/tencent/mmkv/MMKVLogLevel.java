// Stand-in for com.tencent.mmkv.MMKVLogLevel (MMKV's log levels; the real library is native-only).
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
