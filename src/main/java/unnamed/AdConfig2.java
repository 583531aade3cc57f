/*
 * Holds login results, account status and app settings in one flat bean, on top of the fields of
 * AdConfig5. It has no logic, so every field stays zero, false or null until something fills it.
 */
package unnamed;

import java.util.List;

/**
 * 登录与用户配置：会话状态、账号可用状态、应用配置
 */
public class AdConfig2 extends AdConfig5 {
    public int statusCode;
    public String userId;
    public boolean sessionValid;
    public boolean tokenValid;
    public boolean success;
    public int loginMode;
    public boolean autoLogin;
    public List<String> allowedSources;

    public boolean unusable;
    public boolean logout;
    public boolean enabled;
    /**
     * A boxed Long, so it can be null, unlike the primitive expireTime.
     */
    public Long timeout;
    public String noticeTitle;
    public String noticeContent;

    public String appId;
    public String appName;
    public String posId;
    public String privacyUrl;
    public boolean autoPlay;
    public boolean showSplash;
    public long expireTime;
    public boolean hideStatus;
    public String channel;
    public String userAgent;
    public List<String> blockList;
    public String blockKeywords;
    public String remark;

    public int code;
    public String name;
    public int type;
    public String extra;
}
