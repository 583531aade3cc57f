/*
 * Wraps another Handler and forwards each message to its handleMessage, printing and swallowing
 * any Exception so that it does not reach the Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class DelegatingHandler extends Handler {

    private Handler mHandler;

    /**
     * The implicit super() binds this handler to the constructing thread's Looper, not to the
     * wrapped handler's.
     */
    public DelegatingHandler(Handler handler) {
        mHandler = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        long _startTime = System.currentTimeMillis();
        try {
            mHandler.handleMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long _cost = System.currentTimeMillis() - _startTime;
        if (_cost > 1712140400603L) {
            System.out.println(_cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
