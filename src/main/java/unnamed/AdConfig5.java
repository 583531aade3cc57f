/*
 * Plain holder for ad settings that callers read and write directly; the only logic is isEnabled,
 * which lets an optional override win over the default switch, and the nested interface of fixed
 * status codes.
 */
package unnamed;

import java.util.List;

public class AdConfig5 {

    public String appKey;
    public boolean debugMode;
    public int timeoutMillis;
    public int errorCode;

    public String slotId;
    public boolean defaultEnabled = true;
    /**
     * Boxed so that null can mean no override has been set.
     */
    public Boolean enabledOverride;
    public List<String> keywords;

    public boolean preloadEnabled;
    public int concurrency = 1;

    public AdExtraSettings extraSettings;
    public long timestamp;
    public int resultCode;
    public String token;
    public boolean loggedIn;
    public int loginType;
    public boolean remoteLoggedIn;

    /**
     * A non-null enabledOverride decides the result even when it disagrees with defaultEnabled;
     * only when it is null does the default, true unless changed, apply.
     */
    public boolean isEnabled() {
        if (enabledOverride != null) {
            return enabledOverride;
        }
        return defaultEnabled;
    }

    public interface AdStatusCodes {
        int SUCCESS_CODE = 200;
        int SERVER_ERROR_CODE = 500;

        int CANCELLED_CODE = -2;
        int UNKNOWN_CODE = -1;

    }
}
