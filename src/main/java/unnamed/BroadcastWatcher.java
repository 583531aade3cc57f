/*
 * Watches for one broadcast action and turns two values of a string extra into listener callbacks.
 * The constructor builds an IntentFilter with that single action, and register and unregister
 * attach or detach the one receiver field on the stored context. On each matching broadcast the
 * receiver reads the extra named by EXTRA_KEY. One reason value is debounced to at most one
 * onDebouncedEvent per 500 ms, and the other calls onImmediateEvent at once. Expected order:
 * setListener, then register, then unregister; Android's unregisterReceiver throws
 * IllegalArgumentException for a receiver that is not registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import com.alibaba.android.arouter.utils.TextUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BroadcastWatcher {

    private static final String ACTION_UNUSED = StringDecoder.decode(new byte[]
            {111, -104, 90, -64, 126, 105, -80, -13, -19, -59, 105, -41, -41, -49, 118, -26, 99,
                    50, 120, 6, 56, -128, 38, 36, 24, -100, 90, -117, -17, -22, 103, -50, 111, 50,
                    125, 17, 121, -128, 60, 109, 103, -6, 3}, new byte[]{10, -8, 25, -91, 92, 9,
            -67, -119});

    /**
     * Name of the string extra read in onReceive to decide which callback, if any, fires.
     */
    private static final String EXTRA_KEY = StringDecoder.decode(new byte[]{-36, -87, 86, -62},
            new byte[]{-31, -6, 57, -75, -91, 117, 62, 40});

    private static final String EXTRA_UNUSED = StringDecoder.decode(new byte[]
            {-43, 98, 40, 3, -16, -44, 55, -30, 60, 68, -29, 75, 83, -33, 20, -30, 98, -18, 110,
                    113, -79, -29, 18, 122, -8, 42, -32, 74, -25, -4, 121, -119}, new byte[]
            {-76, 9, 66, 99, -47, -87, 86, -126});

    /**
     * Read again on every broadcast and null-checked before each callback, so it can be set or
     * replaced after register.
     */
    private WatcherListener listener;
    /**
     * When null, both register and unregister do nothing.
     */
    private Context context;
    // 意图拦截器
    private IntentFilter intentFilter = null;


    public BroadcastWatcher(Context context) {
        this.context = context;
        // Built once with a single action and reused by every register call.
        intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{-31, -55, 13, 15, 121, -39, -125,
                77, -39, 100, -55, -64, 31, -113, 96, 58, -86, -50, -66, -118, -124, 104, 71, -125,
                -46, -60, -83, 46, -10, -26, -71, 98, 45, 116, -125, -74, -47, -122, 115, -57, 51},
                new byte[]{-78, -90, 115, 116, 80, -112, -70, -50}));
    }

    public void setListener(WatcherListener listener) {
        this.listener = listener;
    }

    /**
     * 取消注册
     */
    public void unregister() {
        if (context != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Passes the same receiver instance that register used, which Android needs in order
            // to find the registration.
            context.unregisterReceiver(receiver);
        }
    }

    /**
     * 注册广播
     */
    public void register() {
        if (context != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Registers the shared receiver field with the filter built in the constructor.
            context.registerReceiver(receiver, intentFilter);
        }
    }

    // 广播
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // -1 marks that no debounced event has been delivered yet, so the first one always passes;
        // the value belongs to this watcher's single receiver.
        private long lastEventTime = -1;

        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs before any filtering, so every broadcast delivered to this receiver reaches the
            // tracking hook, including ignored ones.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            // The decoded constant is on the left of equals, so a broadcast with a null action
            // simply fails the comparison.
            if (StringDecoder.decode(new byte[]{-41, 68, -53, 29, -44, 81, -122, 20, 118, -79, 26,
                    -82, 26, -23, 102, 94, 94, 96, -45, 6, -109, 87, -8, 41, -96, 11, -37, -96,
                    -106, -11, -98, -27, 90, -10, -59, -24, -118, -55, 96, -42, -20},
                    new byte[]{108, 69, 74, 3, -102, 8, 87, -24}).equals(action)) {
                String reason = intent.getStringExtra(EXTRA_KEY);
                // A missing or empty reason ends handling without any callback.
                if (TextUtils.isEmpty(reason)) {
                    return;
                }
                if (StringDecoder.decode(new byte[]{-17, 30, 118, 49, -69, 84, 1, -118},
                        new byte[]{-127, 85, 5, 87, -115, 52, 110, 43}).equals(reason)) {
                    // 500 毫秒内的重复事件忽略
                    if (lastEventTime != -1) {
                        // elapsedRealtime is monotonic, so changing the wall clock does not break
                        // the window. Example: last delivery at 10000, event at 10300 gives 300 <
                        // 500 and is dropped; event at 10600 is delivered.
                        long now = SystemClock.elapsedRealtime();
                        if (now - lastEventTime < 500) {
                            return;
                        }
                    }
                    if (BroadcastWatcher.this.listener != null) {
                        BroadcastWatcher.this.listener.onDebouncedEvent();
                    }
                    // Updated only after an event passes the check, even when no listener is set,
                    // so dropped events never extend the window; the reading is taken after the
                    // callback returns.
                    lastEventTime = SystemClock.elapsedRealtime();
                } else if (reason.equals(StringDecoder.decode(new byte[]{-69, -36, 107, -78, 8, -45,
                        -4, 88, -93, 113, 21, 18, -52, -128, 19, 82},
                        new byte[]{85, 101, 33, 17, -124, -28, 13, -1}))) {
                    // No debounce on this path, and lastEventTime is left untouched, so these
                    // events do not affect the debounced window.
                    if (BroadcastWatcher.this.listener != null) {
                        BroadcastWatcher.this.listener.onImmediateEvent();
                    }
                }
            }
        }
    };

    // 回调接口
    public interface WatcherListener {
        // 去抖后的事件
        void onDebouncedEvent();

        // 不去抖的事件
        void onImmediateEvent();
    }
}
