/*
 * Callback that receives either the fetched ConfigBean or an error message.
 */
package unnamed;

/**
 * 应用配置获取结果
 */
public interface ConfigListener {
    void onSuccess(ConfigBean config);

    void onError(String message);
}
