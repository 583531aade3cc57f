/*
 * Runs a Runnable repeatedly on the Handler's thread: the first run waits interval milliseconds
 * and every later run waits delay. A flag kept in a PreferenceStore records that the interval-long
 * wait has finished once, so a new instance skips it and uses delay from the start. Call start
 * first; cancel stops ticking and lets scheduleNext post again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class PeriodicTask {
    private static final int MSG_RESET = 0;
    private static final int MSG_START = 1;
    private static final int MSG_CONTINUE = 2;
    private static final int MSG_TICK = 3;
    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * constructs PeriodicTask, and that thread must have one.
     */
    private Handler handler = new TickHandler();
    private Runnable task;
    private long interval;
    private long delay;
    private PreferenceStore scheduler;
    /**
     * True once the interval-long wait has completed, here or in an earlier instance through the
     * stored flag; it makes scheduleNext post MSG_CONTINUE instead of MSG_START.
     */
    private boolean running;
    private boolean enabled;

    public PeriodicTask() {
        scheduler = new PreferenceStore(AppCore.getApp(), StringDecoder.decode(new byte[]{50,121,0,-32,-108,32,7,-9,-1,-92,-104,18,-17,0,105,70,-39,-114,121,21,56,-120,-85,97,-2}, new byte[]{103,12,119,-127,-25,87,71,-47}));
        running = scheduler.getBooleanOr(StringDecoder.decode(new byte[]{75,59,-124,-100,120,17,111,85,68,50,-70,19,77,37,-73,-95,-86,71,-106,15,-32,-127,-125,62,66}, new byte[]{48,83,-27,-74,3,100,33,-46}), false);
        enabled = true;
    }

    public void start(Runnable task, long interval, long delay) {
        this.task = task;
        this.interval = interval;
        this.delay = delay;
        scheduleNext();
    }

    /**
     * A second call before cancel or runTask only logs, because enabled is already false and no
     * message is posted.
     */
    public void scheduleNext() {
        if (enabled) {
            if (!running) {
                handler.sendEmptyMessage(MSG_START);
            } else {
                handler.sendEmptyMessage(MSG_CONTINUE);
            }
        }
        Logger2.logInfo(StringDecoder.decode(new byte[]{-83,85,54,11,-22,-44,-9,-58,-47,34,38,26,100,44,6,73,64,114,-92,95,94}, new byte[]{67,52,-7,0,-58,-66,-66,-77}), StringDecoder.decode(new byte[]{-9,27,-44,-61,-51,-120,117,-90,79,-126,-7,26,-4,-36,112,84,-94,21,106,49,8,-28,-87,-80}, new byte[]{105,-53,-54,-32,-5,53,60,1}));
        enabled = false;
    }

    /**
     * Marks the interval-long wait as done, both in memory and in the store.
     */
    private void tick() {
        running = true;
        scheduler.putBoolean(StringDecoder.decode(new byte[]{-78,121,88,17,-12,-73,10,-52,112,0,-124,102,81,-122,15,-55,115,72,8,-24,28}, new byte[]{20,44,109,0,-82,-15,-52,124}), true);
        Logger2.logInfo(StringDecoder.decode(new byte[]{0,-12,106,-88,111,-122,24,-34,-75,-47,104,87,-9,61,-91,-51,76,-45,-97,13}, new byte[]{105,-107,27,-51,9,-66,-118,-68}), StringDecoder.decode(new byte[]{-112,53,-24,76,82,127,0,87,-30,98,-76,86,80,0,22,44,-40,20,123,114,71,47,-64,93,-64,-56,12}, new byte[]{-42,90,-98,-71,86,1,116,33}));
    }

    /**
     * Runs the task at once on the caller's thread after dropping pending ticks; it does not post
     * a new tick itself, so scheduleNext is needed to resume the cycle.
     */
    public void runTask() {
        cancel();
        task.run();
        if (!running) {
            tick();
        }
    }

    /**
     * Only removes queued ticks; a start or continue message still waiting in the queue will post
     * a new tick when handled.
     */
    public void cancel() {
        handler.removeMessages(MSG_TICK);
        Logger2.logInfo(StringDecoder.decode(new byte[]{-101,67,92,93,-44,-53,-65,86,16,-13,-80,-122,54,105,117,56,-70,-121,-72,7,-19}, new byte[]{-17,34,52,59,-67,-90,-36,-42}), StringDecoder.decode(new byte[]{-102,90,-76,53,70,42,-47,-64,-98,5,126,13,-113,82,-27,-123,47,-54,-124,38,-16}, new byte[]{122,118,-64,64,106,115,-22,-54}));
        enabled = true;
    }

    public class TickHandler extends Handler {
        private TickHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    // the first tick carries the interval in arg1 so it can be recognised below
                    Message msg1 = Message.obtain();
                    msg1.what = MSG_TICK;
                    msg1.arg1 = (int) interval;
                    sendMessageDelayed(msg1, interval);
                    break;
                case MSG_CONTINUE:
                    sendEmptyMessageDelayed(MSG_TICK, delay);
                    break;
                case MSG_RESET:
                    removeMessages(MSG_TICK);
                    sendEmptyMessageDelayed(MSG_TICK, delay);
                    break;
                case MSG_TICK:
                    task.run();
                    // Only the tick posted by MSG_START carries arg1 equal to interval, and later
                    // ticks have arg1 0. Example: interval 60000 and delay 5000 give one run at 60
                    // s that saves the flag, then a run every 5 s. With interval 0, every tick
                    // matches.
                    if (msg.arg1 == interval) {
                        tick();
                    }
                    sendEmptyMessageDelayed(MSG_TICK, delay);
                    break;
            }
        }
    }
}
