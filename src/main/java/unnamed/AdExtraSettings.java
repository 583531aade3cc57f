/*
 * Plain settings bean: an on/off switch, a timeout in milliseconds and a user id.
 */
package unnamed;

/**
 * 配置中的附加设置：开关、超时与用户 id
 */
public class AdExtraSettings {
    public boolean enabled;
    public long timeoutMillis;
    public String userId;
}
