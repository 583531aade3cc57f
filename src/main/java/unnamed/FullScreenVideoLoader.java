/*
 * Adapts a Baidu full-screen video ad to the ratio-based loader hierarchy. loadAd builds the SDK
 * ad with an anonymous listener, applies request parameters and the app id alias, then starts the
 * load. Each callback logs its event and forwards it either to the inherited listener or to parent
 * hooks such as onLoaded, onAdClicked, onAdClosed, or onLoadFailed followed by resetState. A price
 * comes in when the video download succeeds, where the SDK's ECPM level is parsed into the
 * parent's ecpm. Bidding results go back out through biddingSuccess on show and biddingFail in
 * onWin. loadAd must run before showAd or createAdObject touch the ad instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class FullScreenVideoLoader extends RatioAdLoader {

    /**
     * Assigned only in loadAd, so it stays null until the first load, and each loadAd call
     * replaces it with a new instance and listener.
     */
    private FullScreenVideoAd fullScreenVideoAd; // 全屏视频广告实例

    // 构造函数
    public FullScreenVideoLoader(Context context, AdLoaderBase adAdapter, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdData2 adData, String posId) {
        super(context, adAdapter, positionConfigItem, adEventListener, adData, posId); // 调用父类RatioAdLoader的构造函数
    }

    // 供匿名监听器访问父类成员的静态访问方法
    public static String getCloseTag(FullScreenVideoLoader loader) {
        // Every Tag accessor below returns the same logTag, and every Listener or Callback
        // accessor returns the same listener field. So when a callback null-checks through one
        // accessor and then calls through another, both reach the same object.
        return loader.logTag;
    }

    public static String getLoadedTag(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    /**
     * The position id is read from getAdId, the same id passed to the SDK constructor in loadAd.
     */
    public static String getPosId(FullScreenVideoLoader loader) {
        return loader.getAdId();
    }

    public static AdEventListener getCompletionListener(FullScreenVideoLoader loader) {
        return loader.listener;
    }

    public static String getShowInfoTag(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    public static AdEventListener getCloseListener(FullScreenVideoLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getCloseCheckListener(FullScreenVideoLoader loader) {
        return loader.listener;
    }

    public static String getPlayCompleteTag(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    public static AdEventListener getSkipListener(FullScreenVideoLoader loader) {
        return loader.listener;
    }

    /**
     * Both failure setters forward to onLoadFailed. The callbacks follow them with
     * finishFailedLoad or finishVideoFailedLoad, which both call resetState, so the failure is
     * reported before state is cleared.
     */
    public static void setFailReason(FullScreenVideoLoader loader, String reason) {
        loader.onLoadFailed(reason);
    }

    public static void setVideoFailReason(FullScreenVideoLoader loader, String reason) {
        loader.onLoadFailed(reason);
    }

    public static String getDownloadFailTag(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    public static String getDownloadSuccessTag(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    public static AdEventListener getClickListener(FullScreenVideoLoader loader) {
        return loader.listener;
    }

    public static String getFailTag(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    public static String getClickTag(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    public static AdEventListener getDownloadListener(FullScreenVideoLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getCompletionCallback(FullScreenVideoLoader loader) {
        return loader.listener;
    }

    public static void finishFailedLoad(FullScreenVideoLoader loader) {
        loader.resetState();
    }

    public static AdEventListener getShowCallback(FullScreenVideoLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getClickCallback(FullScreenVideoLoader loader) {
        return loader.listener;
    }

    public static void finishVideoFailedLoad(FullScreenVideoLoader loader) {
        loader.resetState();
    }

    public static String getShowStartTag(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    public static AdEventListener getShowCheckListener(FullScreenVideoLoader loader) {
        return loader.listener;
    }

    /**
     * Reads the field on each call instead of holding a captured copy, so a callback sees whatever
     * instance loadAd assigned most recently.
     */
    public static FullScreenVideoAd getFullVideoAd(FullScreenVideoLoader loader) {
        return loader.fullScreenVideoAd;
    }

    /**
     * Stores the parsed price through setEcpm; the only caller is the download-success callback.
     */
    public static void reportEcpmPrice(FullScreenVideoLoader loader, Double price) {
        loader.setEcpm(price);
    }

    public static AdEventListener getLoadedListener(FullScreenVideoLoader loader) {
        return loader.listener;
    }

    public static AdEventListener getSkipCheckListener(FullScreenVideoLoader loader) {
        return loader.listener;
    }

    public static String getSkipTag(FullScreenVideoLoader loader) {
        return loader.logTag;
    }

    // 加载广告的方法
    @Override
    public void loadAd() {
        // 初始化全屏视频广告实例
        fullScreenVideoAd = new FullScreenVideoAd(context, getAdId(), new FullScreenVideoAd.FullScreenVideoAdListener() {
            // 广告加载失败时的回调
            @Override
            public void onAdFailed(String reason) {
                // 记录错误日志
                Logger2.logError(getFailTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                // 设置失败原因
                setVideoFailReason(FullScreenVideoLoader.this, reason);
                // 结束加载过程
                finishFailedLoad(FullScreenVideoLoader.this);
            }

            // 广告加载成功时的回调
            @Override
            public void onAdLoaded() {
                // 记录信息日志
                Logger2.logInfo(getLoadedTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // 广告展示时的回调
            @Override
            public void onAdShow() {
                // 记录信息日志
                Logger2.logInfo(getShowStartTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 如果注册了监听器，则触发开始展示的回调
                if (getShowCheckListener(FullScreenVideoLoader.this) != null) {
                    // The check and this call resolve to the same listener field, so onAdStart
                    // fires only when a listener is set.
                    getShowCallback(FullScreenVideoLoader.this).onAdStart();
                }
                // 如果广告不为空，记录广告展示信息并进行竞价成功通知
                if (getFullVideoAd(FullScreenVideoLoader.this) != null) {
                    Logger2.logDebug(getShowInfoTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + FullScreenVideoLoader.this.getAdData().getCallback() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getPosId(FullScreenVideoLoader.this) + StringDecoder.decode(new byte[]{}, new byte[]{}) + getFullVideoAd(FullScreenVideoLoader.this).getECPMLevel());
                    // Reports a win at the ad's own ECPM level, read again from the SDK, on every
                    // show callback while the instance is non-null.
                    getFullVideoAd(FullScreenVideoLoader.this).biddingSuccess(getFullVideoAd(FullScreenVideoLoader.this).getECPMLevel());
                }
            }

            // 广告点击时的回调
            @Override
            public void onAdClick() {
                // 记录信息日志
                Logger2.logInfo(getClickTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 如果注册了监听器，则触发点击回调
                if (getClickListener(FullScreenVideoLoader.this) != null) {
                    // Goes through the parent's onAdClicked hook rather than the listener
                    // directly; the listener check only decides whether that hook runs.
                    FullScreenVideoLoader.this.onAdClicked();
                }
            }

            // 广告关闭时的回调
            @Override
            public void onAdClose(float playScale) {
                // 记录信息日志
                Logger2.logInfo(getCloseTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 如果注册了监听器，则触发关闭回调
                if (getCloseCheckListener(FullScreenVideoLoader.this) != null) {
                    // Like the click path, closing calls the parent hook onAdClosed, gated on a
                    // listener being set; playScale is not used.
                    FullScreenVideoLoader.this.onAdClosed();
                }
            }

            // 广告跳过时的回调
            @Override
            public void onAdSkip(float playScale) {
                // 记录信息日志
                Logger2.logInfo(getSkipTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 如果注册了监听器，则触发跳过回调
                if (getSkipCheckListener(FullScreenVideoLoader.this) != null) {
                    // The skip callback calls onSkippedVideo only; it does not call onAdClosed
                    // itself.
                    getSkipListener(FullScreenVideoLoader.this).onSkippedVideo();
                }
            }

            // 广告播放完成时的回调
            @Override
            public void playCompletion() {
                // 记录信息日志
                Logger2.logInfo(getPlayCompleteTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 如果注册了监听器，则触发播放完成回调
                if (getCompletionListener(FullScreenVideoLoader.this) != null) {
                    // Playback completion is mapped to onAdRendered on the listener.
                    getCompletionCallback(FullScreenVideoLoader.this).onAdRendered();
                }
            }

            // 视频下载失败时的回调
            @Override
            public void onVideoDownloadFailed() {
                // 记录错误日志
                Logger2.logError(getDownloadFailTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 设置失败原因
                setFailReason(FullScreenVideoLoader.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 结束视频加载过程
                finishVideoFailedLoad(FullScreenVideoLoader.this);
            }

            // 视频下载成功时的回调
            @Override
            public void onVideoDownloadSuccess() {
                // 记录信息日志
                Logger2.logInfo(getDownloadSuccessTag(FullScreenVideoLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 如果广告已加载，计算并报告ECPM价格
                if (isLoaded()) {
                    // The price is set here rather than in onAdLoaded, and only when isLoaded() is
                    // true; the SDK's ECPM level string is converted by parseRatio.
                    double ecpmPrice = parseRatio(getFullVideoAd(FullScreenVideoLoader.this).getECPMLevel());
                    reportEcpmPrice(FullScreenVideoLoader.this, ecpmPrice);
                }
                // 如果注册了监听器，则触发下载成功回调
                if (getDownloadListener(FullScreenVideoLoader.this) != null) {
                    // onLoaded runs after the price is stored, so code reacting to the load
                    // already sees the ecpm. With no listener set, this callback does not report
                    // the load at all.
                    FullScreenVideoLoader.this.onLoaded();
                }
            }
        }, false);
        // Request parameters and the app id alias from the global config are set before load(), so
        // they are in place when the request starts.
        fullScreenVideoAd.setRequestParameters(buildRequestParameters().build());
        fullScreenVideoAd.setAppSid(AppCore.getConfig().getAppIdAlias());
        fullScreenVideoAd.load(); // 加载广告
    }

    // 通知竞价失败的方法
    @Override
    public void onWin(AdLoader adLoader) {
        // The parent's handling runs first. Then, if an ad instance exists, the SDK receives
        // biddingFail with the ratio description and the parameters built from the passed
        // adLoader.
        super.onWin(adLoader); // 调用父类的方法
        if (fullScreenVideoAd != null) {
            // 描述广告比例
            String ecpmRatio = describeRatio();
            // 构建加载器参数
            HashMap params = buildLoaderParams(adLoader);
            // 记录竞价失败日志
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdData().getCallback() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmRatio + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.toString());
            fullScreenVideoAd.biddingFail(ecpmRatio, params);
        }
    }

    // 获取广告源类型的方法
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO; // 返回全屏视频广告类型
    }

    // 显示广告的方法
    @Override
    public void showAd(Activity activity) {
        // The activity is unused because the SDK ad shows itself. The field is set only in loadAd,
        // so calling this before loadAd throws a NullPointerException.
        fullScreenVideoAd.show(); // 显示全屏视频广告
    }

    // 判断广告是否有效的方法
    @Override
    public boolean isValid() {
        return super.isValid(); // 调用父类的方法
    }

    // 创建广告对象的方法
    @Override
    public Object createAdObject() throws Throwable {
        // 反射获取全屏视频广告实例的特定字段
        Object target = fullScreenVideoAd;
        // Two chained field reads go one level deeper each, from the SDK ad to an object held
        // inside it; the field names come from StringDecoder. If either field is missing, the
        // reflection error propagates out through the declared Throwable.
        target = ReflectUtils.reflect(target).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        target = ReflectUtils.reflect(target).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return target; // 返回创建的广告对象
    }
}
