/*
 * Plain holder with public fields for one bid record. The empty constructor leaves every field at
 * its default for setting one by one; the full constructor fills all of them except isShowed.
 */
package com.talratra.guang.pack.bean;

/**
 * 某类广告最近一次的竞价记录
 */
public class BidRecordBean {
    public String sessionId;
    public String sourceType;
    public String positionId;
    public String sourceSessionId;
    public int adType;
    public double ecpm;
    public String adName;
    public boolean isCacheShow;
    public long requestTime;
    /**
     * Neither constructor sets it, so it starts false until assigned.
     */
    public boolean isShowed;

    public BidRecordBean() {
    }

    public BidRecordBean(String sessionId, String sourceType, String positionId, String sourceSessionId, int adType,
                         double ecpm, String adName, boolean isCacheShow, long requestTime) {
        this.sessionId = sessionId;
        this.sourceType = sourceType;
        this.positionId = positionId;
        this.sourceSessionId = sourceSessionId;
        this.adType = adType;
        this.ecpm = ecpm;
        this.adName = adName;
        this.isCacheShow = isCacheShow;
        this.requestTime = requestTime;
    }
}
