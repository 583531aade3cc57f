package unnamed;

/**
 * 请求签名所用的 key 与密钥
 */
public interface KeyProvider extends AppContextHolder {

    String getSecret();

    String getKey();
}
