// Stand-in for cn.shuzilm.core.Main (Shuzilm device-id SDK, closed and native): answers the
// OAID queries with the ids a test sets (none by default, as on a device without an OAID service).
package cn.shuzilm.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Main {
    public static String openAnmsId;
    public static String hmsOpenAnmsId;
    static final Map<String, String> config = new HashMap<>();
    static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }

    public static void setConfig(String key, String value) {
        config.put(key, value);
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        listener.handler(openAnmsId);
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        listener.handler(hmsOpenAnmsId);
    }

    /** The device query id a test sets (none by default). */
    public static String queryId;

    public static void getQueryID(Context context, String channel, String extra, int mode, Listener listener) {
        listener.handler(queryId);
    }
}
