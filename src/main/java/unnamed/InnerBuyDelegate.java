/*
 * Forwards each in-app purchase call, from user id and token checks through payment and product,
 * VIP and order queries, to an InnerBuyService with the same arguments. Only setApplication does
 * more: it runs the superclass setup, then creates the service, so it must be called before any
 * other method.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class InnerBuyDelegate extends ApplicationHolder implements AppKeys {

    /**
     * Null until setApplication runs, so earlier calls throw NullPointerException; each
     * setApplication call replaces it with a new service.
     */
    private InnerBuyService delegate;

    @Override
    public void setUserId(String userId) {
        delegate.setUserId(userId);
    }

    @Override
    public void verifyToken(String publicId, Callback3<String> listener, ErrorHandler onError) {
        delegate.verifyToken(publicId, listener, onError);
    }

    //调起支付
    @Override
    public void startPay(
        FunctionInnerBuy.PayRequest param, Callback3<FunctionInnerBuy.PayResult> listener,
        ErrorHandler onError) {
        delegate.startPay(param, listener, onError);
    }

    @Override
    public String getUserId() {
        return delegate.getUserId();
    }

    //查询商品列表
    @Override
    public void queryVipInfo(Callback3<FunctionInnerBuy.VipInfo> listener) {
        delegate.queryVipInfo(listener);
    }

    @Override
    public void queryOrderList(
        Callback3<JSONArray> listener, ErrorHandler onError) {
        delegate.queryOrderList(listener, onError);
    }

    @Override
    public void queryOrderStatus(String orderId, Callback3<FunctionInnerBuy.OrderStatus> listener,
                                 ErrorHandler onError) {
        // orderId is passed through without checks.
        delegate.queryOrderStatus(orderId, listener, onError);
    }

    //设置Application
    @Override
    public void setApplication(Application application) {
        super.setApplication(application);
        delegate = new InnerBuyService(application);
    }

    /**
     * 调用者知道自己在哪个Activity上调用。
     */
    @Override
    public void startPayWithActivity(
        Activity activity, int requestCode, FunctionInnerBuy.PayRequest param, Callback3<FunctionInnerBuy.PayResult> listener,
        ErrorHandler onError) {
        // The activity and requestCode go to the service unchanged.
        delegate.startPayWithActivity(activity, requestCode, param, listener, onError);
    }

    @Override
    public void queryProductList(
        Callback3<JSONArray> listener, ErrorHandler onError) {
        delegate.queryProductList(listener, onError);
    }

    @Override
    public void startPayOnTopActivity(FunctionInnerBuy.PayRequest param, Callback3<FunctionInnerBuy.PayResult> listener,
                                ErrorHandler onError) {
        // Unlike startPayWithActivity, no activity is given; which one is used is left to the
        // service.
        delegate.startPayOnTopActivity(param, listener, onError);
    }

    @Override
    public void queryOrderListByUser(@FunctionInnerBuy.CommodityType final String type, Callback3<JSONArray> listener,
                                 ErrorHandler onError) {
        // type is limited by the CommodityType annotation and passed on as is.
        delegate.queryOrderListByUser(type, listener, onError);
    }

}
