/*
 * A plain bean with one getter and setter per field and no logic; a field the data lacks keeps its
 * Java default: null for Strings, false for booleans, 0 for numbers.
 */
package com.talratra.guang.base.beans;

/**
 * 服务端返回的用户信息（fastjson 按属性名解析）
 */
public class UserInfo {

    private String userId;
    private String aliUserId;
    /**
     * Primitive booleans, so a missing flag reads as false, the same as not bound.
     */
    private boolean bindAliFlag;
    private boolean bindWeixinFlag;
    /**
     * Primitive longs: a missing value reads as 0, not null.
     */
    private long ctime;
    private long currentTimeStamp;
    private String deviceId;
    private String currentCity;
    /**
     * A missing count reads as 0, not null.
     */
    private int mustangUserNum;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAliUserId() {
        return aliUserId;
    }

    public void setAliUserId(String aliUserId) {
        this.aliUserId = aliUserId;
    }

    /**
     * The is-prefix makes the bean property bindAliFlag, the field's own name, so bean mapping
     * links them; the same holds for isBindWeixinFlag.
     */
    public boolean isBindAliFlag() {
        return bindAliFlag;
    }

    public void setBindAliFlag(boolean bindAliFlag) {
        this.bindAliFlag = bindAliFlag;
    }

    public boolean isBindWeixinFlag() {
        return bindWeixinFlag;
    }

    public void setBindWeixinFlag(boolean bindWeixinFlag) {
        this.bindWeixinFlag = bindWeixinFlag;
    }

    public long getCtime() {
        return ctime;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }

    public void setCurrentTimeStamp(long currentTimeStamp) {
        this.currentTimeStamp = currentTimeStamp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCurrentCity() {
        return currentCity;
    }

    public void setCurrentCity(String currentCity) {
        this.currentCity = currentCity;
    }

    public int getMustangUserNum() {
        return mustangUserNum;
    }

    public void setMustangUserNum(int mustangUserNum) {
        this.mustangUserNum = mustangUserNum;
    }
}
