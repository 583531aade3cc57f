/*
 * Declares the in-app purchase service: a user id set and read back, membership lookup, token
 * verification, three ways to pay, and product and order queries. Each query and payment method
 * returns void and reports through a Callback3, and all of them except queryVipInfo also take an
 * ErrorHandler, so callers receive results through those arguments rather than return values. The
 * nested classes are implicitly public and static, as interface members, and serve as the value
 * types: PayRequest goes into the pay methods, PayResult comes back from them, VipInfo from
 * queryVipInfo and OrderStatus from queryOrderStatus.
 */
package com.talratra.guang.base.services.function;

import android.app.Activity;

import androidx.annotation.StringDef;

import org.json.JSONArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.Callback3;
import unnamed.ErrorHandler;

/**
 * 内购：会员信息、下单支付、订单查询
 */
public interface FunctionInnerBuy {

    void setUserId(String userId);

    String getUserId();

    /**
     * Takes only a success callback, so this signature gives a failure no ErrorHandler to reach.
     */
    void queryVipInfo(Callback3<VipInfo> successCallback);

    void verifyToken(String token, Callback3<String> successCallback, ErrorHandler errorHandler);

    /**
     * The three pay methods share PayRequest and the same callbacks; they differ only in the
     * Activity: none here, one given with a payType, or the topmost one.
     */
    void startPay(PayRequest payInfo, Callback3<PayResult> successCallback, ErrorHandler errorHandler);

    void startPayWithActivity(Activity activity, int payType, PayRequest payInfo, Callback3<PayResult> successCallback, ErrorHandler errorHandler);

    void startPayOnTopActivity(PayRequest payInfo, Callback3<PayResult> successCallback, ErrorHandler errorHandler);

    /**
     * Product and order lists come back as raw JSONArray, and the caller parses them.
     */
    void queryProductList(Callback3<JSONArray> successCallback, ErrorHandler errorHandler);

    void queryOrderList(Callback3<JSONArray> successCallback, ErrorHandler errorHandler);

    void queryOrderListByUser(@CommodityType String userId, Callback3<JSONArray> successCallback, ErrorHandler errorHandler);

    void queryOrderStatus(String orderId, Callback3<OrderStatus> successCallback, ErrorHandler errorHandler);

    @StringDef
    @Retention(RetentionPolicy.SOURCE)
    @interface CommodityType {
    }

    /** 会员信息：到期时间与支付凭证 */
    class VipInfo {
        private long expireTime;
        private String token;

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    /** 下单参数 */
    class PayRequest {
        private String productId;
        private int productName;
        private String extra;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getProductName() {
            return productName;
        }

        public void setProductName(int productName) {
            this.productName = productName;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }
    }

    /** 支付结果 */
    class PayResult {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /** 订单状态（fastjson 按属性名解析） */
    class OrderStatus {
        /**
         * fastjson binds through the public setters and getters, so renaming an accessor changes
         * which JSON key fills the field.
         */
        private String orderId;
        private int status;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
