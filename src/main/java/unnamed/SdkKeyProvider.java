/*
 * Reads AppCore's config afresh on every call, so a later config is seen; with no config set,
 * getKey and getSecret return null.
 */
package unnamed;

/**
 * 以 SDK 配置中的 appKey / appSecret 作为请求签名的 key 与密钥
 */
public class SdkKeyProvider extends ApplicationHolder implements KeyProvider {

    @Override
    public String getSecret() {
        AdConfig4 config = AppCore.getConfig();
        return config != null ? config.getAppSecret() : null;
    }

    @Override
    public String getKey() {
        AdConfig4 config = AppCore.getConfig();
        return config != null ? config.getAppKey() : null;
    }
}
