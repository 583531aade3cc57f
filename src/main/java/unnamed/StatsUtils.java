/*
 * Helpers for the statistics module: creating background handlers, building Stat records and
 * turning them into an upload body, and reading ids back from a response. newStat stamps each
 * record with a fresh session id and the server time. buildUploadBody later reads those fields to
 * produce one JSON event per record, measuring each record's age against the server clock at build
 * time. parseStatIds extracts one string per element of a response array.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统计模块工具类
 */
public final class StatsUtils {
    /**
     * 创建handler
     *
     * @param name     名字
     * @param callback callback
     * @return Handler
     */
    public static @NonNull
    Handler createHandler(@NonNull String name, @Nullable Handler.Callback callback) {
        long time = System.currentTimeMillis();
        //打开一个子线程
        HandlerThread thread = new HandlerThread(name);
        // The thread must be started before getLooper(), which returns null for a thread that is
        // not alive. The thread is never quit here; the caller owns it and can stop it with
        // handler.getLooper().quit().
        thread.start();
        //用子线程的Looper创建handler
        Handler handler = new Handler(thread.getLooper(), callback);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400261L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        return handler;
    }

    /**
     * 创建handler
     *
     * @param name 名字
     * @return Handler
     */
    public static @NonNull
    Handler createDefaultHandler(@NonNull String name) {
        long time = System.currentTimeMillis();
        Handler ret = createHandler(name, null);
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400261L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        return ret;
    }

    /**
     * 错误日志入口，目前不做任何输出
     *
     * @param msg msg
     */
    public static void logError(String msg) {
        long time = System.currentTimeMillis();
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400261L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
    }

    /**
     * 构建统计上报body
     *
     * @param data data
     * @return body
     */
    public static @Nullable
    JSONObject buildUploadBody(List<Stat> data, long appId) {
        long time = System.currentTimeMillis();
        //组装json数据
        JSONObject body = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            // The server time is read once, so every event in a batch uses the same value. The
            // single uuid below also goes into each event's params and ties the batch together.
            long serverTime = ServerClock.getServerTime();
            String uuid = IdGenerator.generateUniqueId();
            // data must not be null, because the loop would throw NullPointerException and the
            // JSONException catch does not handle it. An empty list still yields a body with an
            // empty array.
            for (Stat s : data) {
                JSONObject event = new JSONObject();
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s.eventName);
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s.sessionId);
                // Empty content becomes an empty params object; newStat stores "" for a null body.
                // Malformed content throws JSONException, which aborts the whole batch.
                JSONObject params = TextUtils.isEmpty(s.content) ? new JSONObject() : new JSONObject(s.content);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uuid);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), s.sessionId);
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
                // This is the record's age, for example statCacheTime 1000 and serverTime 1600
                // give 600.
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), serverTime - s.statCacheTime);
                array.put(event);
            }
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}), array);
        } catch (JSONException e) {
            logError(StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400261L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        // The array key is present only if the loop finished, so any JSONException makes this
        // return null rather than a partial body.
        return   body.has(StringDecoder.decode(new byte[]{}, new byte[]{})) ? body : null;
    }

    /**
     * 创建统计数据对象
     *
     * @param name     名字
     * @param jsonBody jsonBody
     * @return Stat
     */
    public static @NonNull
    Stat newStat(String name, JSONObject jsonBody) {
        long time = System.currentTimeMillis();
        Stat stat = new Stat();
        stat.sessionId = IdGenerator.generateUniqueId();
        stat.eventName = name;
        // Stored as text; buildUploadBody parses it back into the params object.
        stat.content = null == jsonBody ? "" : jsonBody.toString();
        stat.statCacheTime = ServerClock.getServerTime();
        stat.uploadEnable = false;
        stat.uploadSuccess = false;
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400261L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        return stat;
    }

    /**
     * @param object 原始数据
     * @return id
     */
    public static @Nullable
    List<String> parseStatIds(JSONObject object) {
        long time = System.currentTimeMillis();
        // Returns null, not an empty list, both for a null object and for a missing or empty
        // array, so callers must check for null.
        if (null == object) {
            long time2 = System.currentTimeMillis() - time;
            if (time2 > 1712140400261L) {
                        System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
            return null;
        }
        JSONArray array = object.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null == array || array.length() == 0) {
            long time2 = System.currentTimeMillis() - time;
            if (time2 > 1712140400261L) {
                        System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
            return null;
        }
        List<String> result = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            JSONObject jsonObject = array.optJSONObject(i);
            // optString gives an empty string when the key is missing, so such elements add ""
            // rather than being skipped. The list order follows the array order.
            String value = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.add(value);
        }
        long time2 = System.currentTimeMillis() - time;
        if (time2 > 1712140400261L) {
                    System.out.println(time2 + StringDecoder.decode(new byte[]{}, new byte[]{}));   }
        return result;
    }
}
