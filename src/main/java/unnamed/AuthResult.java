/*
 * Holds a third-party sign-in result in public fields: a WeChat profile and tokens in the first
 * group, Alipay signature and status in the second. Any field that is not filled stays null.
 */
package unnamed;

/**
 * 第三方授权结果：微信用户信息，及支付宝授权签名与状态
 */
public class AuthResult {
    public String openId;
    public String nickname;
    public String city;
    public String province;
    public String country;
    public String language;
    public String headImgUrl;
    public String gender;
    public String unionId;
    public String accessToken;
    public String refreshToken;

    public String authSign;
    public String initiator;
    public String status;
    public String code;
    public String target;
    public String targetId;
    public String detail;
}
