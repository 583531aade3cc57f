package com.talratra.guang.adcore.ad.loader.config;

/**
 * One ad network's ids as the server gives them (mapped by fastjson; keyed by platform).
 */
public class AdSourceIDConfig {
    public String platform;
    public String appId;
    public String appKey;
    public String appSecret;
    public Integer bidType;

    @Override
    public String toString() {
        return "AdSourceIDConfig{platform=" + platform + ", appId=" + appId + ", bidType=" + bidType + "}";
    }
}
