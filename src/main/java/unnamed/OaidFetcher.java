/*
 * Gets the device's OAID through the cn.shuzilm Main SDK and reports it once through Callback2,
 * with an optional second HMS-based lookup. fetchOaid arms a 3000 ms timeout on the main looper,
 * configures the SDK, then after 200 ms resets both stored IDs and starts the lookups. Each SDK
 * listener stores its value and calls triggerNotify, and notifyResult waits until every started
 * lookup has answered. The timeout and notifyResult share handler, timeoutTask and callback:
 * whichever runs first cancels or silences the other.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

/**
 * 获取OAID工具类
 */
public class OaidFetcher {

    /**
     * Passed to no callback in this class; successes go through onSuccess instead.
     */
    public static final int SUCCESS_CODE = 200;

    /**
     * 执行失败错误码
     */
    public static final int FAILURE_CODE = -1;

    /**
     * 执行超时错误码
     */
    public static final int TIMEOUT_CODE = 500;

    /**
     * 默认OAID
     */
    private static final String DEFAULT_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 超时时间
     */
    private static final long TIMEOUT_MS = 3000;

    /**
     * 是否通过Hms方式获取OAID
     */
    private boolean hmsEnabled = false;

    /**
     * OAID
     */
    private String oaid = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * HmsOAID
     */
    private String hmsOaid = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Non-null only between fetchOaid and the first completed notifyResult, so notifyResult knows
     * whether a timeout still needs cancelling.
     */
    private Handler handler;
    private Runnable timeoutTask;
    /**
     * Set to null on timeout, so any SDK answer that arrives afterwards reaches no caller.
     */
    private Callback2 callback;

    /**
     * 回调接口
     */
    public interface Callback2 {

        /**
         * @param oaid OAID
         */
        void onSuccess(@NonNull String oaid);

        /**
         * @param code 错误码
         */
        void onFailure(int code);
    }

    public OaidFetcher(Callback2 callback) {
        this.callback = callback;
    }

    /**
     * 取数超时回调
     */
    private void onTimeout() {
        // The null check stops a second report if the timeout fires after callback was already
        // cleared.
        if (callback != null) {
            callback.onFailure(TIMEOUT_CODE);
            Logger2.logError(null,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            callback = null;
        }
    }

    /**
     * 接收OAID结果
     *
     * @param fetcher 实例
     * @param oaid    OAID
     */
    public static String setOaid(OaidFetcher fetcher, String oaid) {
        fetcher.oaid = oaid;
        return oaid;
    }

    /**
     * 接收Hms OAID结果
     *
     * @param fetcher 实例
     * @param oaid    Hms OAID
     */
    public static String setHmsOaid(OaidFetcher fetcher, String oaid) {
        fetcher.hmsOaid = oaid;
        return oaid;
    }

    /**
     * 是否开启Hms方式获取OAID
     */
    public static boolean setHmsEnabled(OaidFetcher fetcher, boolean enabled) {
        fetcher.hmsEnabled = enabled;
        return enabled;
    }

    /**
     * 检查结果并回调
     */
    public static void triggerNotify(OaidFetcher fetcher) {
        fetcher.notifyResult();
    }

    /**
     * 回调Oaid
     */
    private void notifyResult() {
        // The plain OAID lookup always runs, so nothing is reported while oaid still equals
        // DEFAULT_ID.
        if (DEFAULT_ID.equals(oaid)) {
            return;
        }
        // When the HMS lookup was started, it is waited for as well, whichever listener answers
        // first.
        if (hmsEnabled && DEFAULT_ID.equals(hmsOaid)) {
            return;
        }
        // HMS wins when it has a usable value. For example, hmsOaid "abc" gives "abc", while an
        // empty hmsOaid falls back to oaid.
        String result = DEFAULT_ID.equals(hmsOaid) || TextUtils.isEmpty(hmsOaid) ? oaid : hmsOaid;

        // Cancels the pending timeout so onFailure(TIMEOUT_CODE) is not sent after a real result.
        if (handler != null) {
            handler.removeCallbacks(timeoutTask);
            timeoutTask = null;
            handler = null;
        }

        // An empty result, or one equal to any of the three decoded values, is reported as
        // FAILURE_CODE rather than success.
        if (TextUtils.isEmpty(result)
                || StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(result)
                || StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(result)
                || StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(result)) {
            Logger2.logError(null,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + result);
            if (callback != null) {
                callback.onFailure(FAILURE_CODE);
            }
        } else {
            Logger2.logError(null,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + result);
            if (callback != null) {
                callback.onSuccess(result);
            }
        }
    }

    /**
     * 获取 Oaid
     *
     * @param context Context
     */
    public void fetchOaid(Context context, String appId) {

        // The timeout runs on the main looper whatever thread calls fetchOaid; notifyResult later
        // removes the same timeoutTask instance.
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(timeoutTask = this::onTimeout, TIMEOUT_MS);
        Main.init(context, appId);
        Main.setConfig(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        // The lookups are scheduled through ThreadDispatcher with a 200 ms delay after the SDK
        // configuration calls.
        ThreadDispatcher.postBackgroundDelayed(new Runnable() {
            @Override
            public void run() {
                // Overwrites values left by an earlier fetch before the new requests start.
                OaidFetcher.setOaid(OaidFetcher.this,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                OaidFetcher.setHmsOaid(OaidFetcher.this,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));

                // hmsEnabled must be set before either listener can call notifyResult, which reads
                // it to decide whether to wait for hmsOaid.
                if (DeviceInfo2.isVendorMatchAlt()) {
                    OaidFetcher.setHmsEnabled(OaidFetcher.this, true);
                    Main.getHMSOpenAnmsID(context, new Listener() {
                        @Override
                        public void handler(String s) {
                            OaidFetcher.setHmsOaid(OaidFetcher.this, s);
                            OaidFetcher.triggerNotify(OaidFetcher.this);
                        }
                    });
                } else {
                    OaidFetcher.setHmsEnabled(OaidFetcher.this, false);
                }

                // Always requested, in both branches, so oaid is eventually set unless the timeout
                // reports first.
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String s) {
                        OaidFetcher.setOaid(OaidFetcher.this, s);
                        OaidFetcher.triggerNotify(OaidFetcher.this);
                    }
                });
            }
        }, 200);
    }
}
