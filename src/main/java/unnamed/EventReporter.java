package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 事件上报接口
 */
public interface EventReporter {

    /**
     * 上报事件
     * @param context 上下文
     */
    void reportEvent(Context context, String adId, JSONObject eventType);
}
