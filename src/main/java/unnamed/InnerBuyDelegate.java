package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;

public final class InnerBuyDelegate extends BaseWxHandler implements AppKeys {

    private InnerBuyService delegate;

    @Override
    public void login(String userId) {
        delegate.setUserId(userId);
    }

    @Override
    public void queryPayInfo(String publicId, Callback3<String> listener, ErrorCallback onError) {
        delegate.verifyToken(publicId, listener, onError);
    }

    //调起支付
    @Override
    public void buyProduct(
        FunctionInnerBuy.PayRequest param, Callback3<FunctionInnerBuy.PayResult> listener,
        ErrorCallback onError) {
        delegate.startPay(param, listener, onError);
    }

    @Override
    public String getUserId() {
        return delegate.getUserId();
    }

    //查询商品列表
    @Override
    public void fetchCommodities(Callback3<FunctionInnerBuy.VipInfo> listener) {
        delegate.queryVipInfo(listener);
    }

    @Override
    public void queryOrders(
        Callback3<JSONArray> listener, ErrorCallback onError) {
        delegate.queryOrderList(listener, onError);
    }

    @Override
    public void queryOrderStatus(String orderId, Callback3<FunctionInnerBuy.OrderStatus> listener,
                                 ErrorCallback onError) {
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
    public void buyWithActivity(
        Activity activity, int requestCode, FunctionInnerBuy.PayRequest param, Callback3<FunctionInnerBuy.PayResult> listener,
        ErrorCallback onError) {
        delegate.startPayWithActivity(activity, requestCode, param, listener, onError);
    }

    @Override
    public void queryPurchases(
        Callback3<JSONArray> listener, ErrorCallback onError) {
        delegate.queryProductList(listener, onError);
    }

    @Override
    public void buySubscription(FunctionInnerBuy.PayRequest param, Callback3<FunctionInnerBuy.PayResult> listener,
                                ErrorCallback onError) {
        delegate.startPayOnTopActivity(param, listener, onError);
    }

    @Override
    public void queryCommodities(@FunctionInnerBuy.CommodityType final String type, Callback3<JSONArray> listener,
                                 ErrorCallback onError) {
        delegate.queryOrderListByUser(type, listener, onError);
    }

}
