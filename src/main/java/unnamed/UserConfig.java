package unnamed;

/**
 * 服务端下发的用户配置（fastjson 解析并原样缓存）
 */
public class UserConfig {
}
