package unnamed;

/**
 * The user's config as the server sends it (parsed with fastjson, cached in MMKV by ConfigManager2):
 * the profile value reported to Sensors, and the user's first and last login times.
 */
public class ConfigBean {
    public String userProperty;
    public long timestamp;
    public long lastLoginTime;
}
