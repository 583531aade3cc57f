/*
 * Resets consent state for a context and fetches the status through a boolean callback.
 */
package unnamed;

import android.content.Context;

/**
 * 用户同意状态：按天缓存的服务端开关
 */
public interface AnalyticsClient {
    void reset(Context context);

    void fetchStatus(Callback3<Boolean> callback);
}
