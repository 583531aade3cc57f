/*
 * Wraps a queued Volley request; the private constructor makes fromRequest the only way in, and no
 * accessor is exposed.
 */
package unnamed;

import com.android.volley.Request;

/**
 * 已加入队列的请求的句柄
 */
public class AdResponse {

    private final Request<?> request;

    private AdResponse(Request<?> request) {
        this.request = request;
    }

    public static AdResponse fromRequest(Request<?> request) {
        return new AdResponse(request);
    }
}
