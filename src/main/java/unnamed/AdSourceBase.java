/*
 * Holds the context given at construction; subclasses supply the service path, and getBaseUrl
 * returns it unless overridden.
 */
package unnamed;

import android.content.Context;

/**
 * 业务接口请求的基类：持有应用上下文，子类给出服务路径
 */
public abstract class AdSourceBase {

    public final Context context;

    public AdSourceBase(Context context) {
        this.context = context;
    }

    /**
     * @return 服务路径
     */
    public abstract String getApiPath();

    public String getBaseUrl() {
        return getApiPath();
    }
}
