/*
 * Pairs a string value and an int code with an expiry timestamp in epoch milliseconds, fixed at
 * construction to 24 hours after creation.
 */
package unnamed;

public class ExpiringValue {
    public String value;
    public long expiresAt;// 缓存过期时间
    public int code;

    public ExpiringValue(String value, int code) {
        this.value = value;
        this.code = code;
        // 设置24小时后过期
        this.expiresAt = System.currentTimeMillis() + 86400000L;
    }

    @Override
    public String toString() {
        // The label reads ValueData, and "expired" prints the raw expiry timestamp, not a flag.
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiresAt +
                '}';
    }
}
