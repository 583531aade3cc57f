/*
 * Turns a position-config callback into a single ad id for an AdListener. A config with at least
 * one ad entry yields the first entry's id. An empty config or an error is logged and sent to a
 * fallback: a preset id set through setAdId is delivered as loaded, otherwise the error is passed
 * on. Every listener call is posted to the main thread. Set the tag and any preset id before the
 * callbacks fire.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告加载类
 *
 */
public final class AdLoader2 implements AdCallback {

    private final String prefix;

    private String tag;

    private final AdListener listener;
    /**
     * Fallback id. When it is non-empty, a failed load still ends in onAdLoaded with this id
     * instead of onError.
     */
    private String adId;

    public AdLoader2(String prefix, AdListener listener) {
        this.prefix = prefix;
        this.listener = listener;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    @Override
    public void onSuccess(PositionConfigBean config) {
        // 能否正常请求到广告
        if (config == null
                || config.getAdConfig() == null
                || config.getAdConfig().isEmpty()) {
            // 没请求到广告
            Logger2.logError(tag, prefix
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            // 回调预设的广告 id 或错误
            requestAd(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Returning here keeps the code below from reading entry zero of a missing or empty
            // list.
            return;
        }

        // 请求到广告
        Logger2.logDebug(tag, prefix
                + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // 默认请求第一条广告
        String adId1 = config.getAdConfig().get(0).getAdId();
        // Only the first entry is used, and a null listener drops the result.
        if (listener != null) {
            ThreadDispatcher.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onAdLoaded(adId1);
                }
            });
        }
    }

    @Override
    public void onError(int code, String message) {
        Logger2.logError(tag, prefix + message);
        // Reports detail type 3 with the prefix and message before taking the fallback path.
        EventReporter7.getInstance(AppCore.getApp()).
                reportAdDetail(3, prefix, "", "", message);
        requestAd(code, message);
    }

    /**
     * 在主线程回调：有预设的广告 id 时回调它，否则回调错误
     *
     * @param code 错误码
     * @param message 错误消息
     */
    private void requestAd(int code, String message) {
        if (listener == null) {
            return;
        }
        ThreadDispatcher.postToMainThread(new Runnable() {
            @Override
            public void run() {
                // adId is read when the runnable runs, not when it is posted, so a setAdId call
                // made in between decides the outcome.
                if (TextUtils.isEmpty(adId)) {
                    listener.onError(code, message);
                } else {
                    listener.onAdLoaded(adId);
                }
            }
        });
    }

    /**
     * 广告加载回调
     */
    public static abstract class AdListener implements AdCallback {

        /**
         * Final and empty, so subclasses get results only through onAdLoaded.
         */
        @Override
        @Deprecated
        public final void onSuccess(PositionConfigBean config) {
        }

        @Override
        public void onError(int code, String message) {
        }

        public abstract void onAdLoaded(String adId);

    }

}
