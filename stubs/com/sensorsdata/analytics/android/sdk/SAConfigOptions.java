// Stand-in for the Sensors Analytics SDK's SAConfigOptions (not served): holds the start options.
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {

    public final String serverUrl;
    public int autoTrackEventType;
    public boolean logEnabled;
    boolean dataCollect = true;

    public SAConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public SAConfigOptions setAutoTrackEventType(int eventType) {
        this.autoTrackEventType = eventType;
        return this;
    }

    public SAConfigOptions enableLog(boolean enable) {
        this.logEnabled = enable;
        return this;
    }

    public SAConfigOptions disableDataCollect() {
        this.dataCollect = false;
        return this;
    }
}
