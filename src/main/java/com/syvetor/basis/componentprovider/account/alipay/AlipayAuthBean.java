/*
 * Plain holder built with both Alipay ids at once; the fields stay public and may be reassigned or
 * null.
 */
package com.syvetor.basis.componentprovider.account.alipay;

/**
 * 支付宝授权得到的 openId 与 userId
 */
public class AlipayAuthBean {
    public String aliOpenId;
    public String aliUserId;

    public AlipayAuthBean(String aliOpenId, String aliUserId) {
        this.aliOpenId = aliOpenId;
        this.aliUserId = aliUserId;
    }
}
