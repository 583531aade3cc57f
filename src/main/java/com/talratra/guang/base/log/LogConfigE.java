package com.talratra.guang.base.log;

/** Log tags that the SDK's log filter switches on and off; a tag's value is the text a log tag contains. */
public enum LogConfigE {
    AD_LOAD, AUTO_AD_LOAD, AD_SOURCE, USER_TAG, AD_STAT_UPLOAD_TAG, AD_STATIST_LOG, RECORD_AD_SHOW_COUNT, HIGH_ECPM,
    NET_REQUEST, INNER_SENSORS_DATA, WIND_CONTROL, BEHAVIOR, PUSH, AD_LOADER_INTERCEPT, AD_CACHE_NOTIFY, AD_CACHE_POOL;

    public String getValue() {
        return name();
    }
}
