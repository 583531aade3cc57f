package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载处理器接口
 */
public interface AdLoadHandler {

    /**
     * 获取优先级信息
     */
    int getPriority();

    /**
     * 设置监听器
     */
    void setListener(Callback2 callback);

    /**
     * 加载广告
     */
    void loadAd(AdLoader loader, Callback2 callback);

    /**
     * 回调接口
     */
    interface Callback2 {
        /**
         * 请求广告失败回调
         */
        void onFailed(String source);
    }
}
