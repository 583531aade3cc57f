/*
 * Callback that receives either the fetched UserConfig or an error message.
 */
package unnamed;

/**
 * 用户配置获取结果
 */
public interface ConfigCallback {
    void onSuccess(UserConfig config);

    void onError(String message);
}
