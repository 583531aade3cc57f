/*
 * Schedules one-shot and repeating alarms through the system AlarmManager and sends each firing
 * back to a per-alarm callback in this process. Every schedule call builds a broadcast
 * PendingIntent for the scheduler's own action, keyed by the caller's id, and records it in a
 * SparseArray under that id. The receiver, registered in the constructor, looks the firing id up
 * in that array. It drops one-shot entries and re-arms repeating ones before invoking the
 * callback. The array is shared by the schedule, cancel and query methods and by the receiver.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class AlarmScheduler {

    /**
     * Returned by getIntExtra when the broadcast carries no id; the lookup then finds nothing
     * unless an alarm was scheduled under -1 itself.
     */
    public static final int NO_ID = -1;

    private static final String EXTRA_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

    private Context context = null;

    private AlarmManager alarmManager = null;

    private AlarmReceiver receiver = null;

    /**
     * Maps caller ids to their PendingIntent and callback; an entry exists from a successful
     * schedule call until it is cancelled or, for one-shot alarms, until it fires.
     */
    private SparseArray<AlarmInfo> alarms = null;

    /**
     * Intent action used both for the receiver's filter and for every PendingIntent, so only
     * broadcasts built by this scheduler reach onReceive.
     */
    private String action = null;

    /**
     * Invoked with the id that was passed to the schedule call.
     */
    public interface Callback2 {
        public void onAlarm(int id);
    }

    /**
     * Per-id record; interval is the period in milliseconds that the receiver adds to the current
     * time when it re-arms a repeating alarm.
     */
    public class AlarmInfo {
        public PendingIntent intent;
        public Callback2 callback;
        public boolean repeating;
        public int type;
        public long interval;

        public AlarmInfo(PendingIntent intent, Callback2 callback, boolean repeating, int type, long interval) {
            this.intent = intent;
            this.callback = callback;
            this.repeating = repeating;
            this.type = type;
            this.interval = interval;
        }
    }

    /**
     * Registered with no handler, so onReceive and therefore every callback run on the registering
     * context's main thread.
     */
    public class AlarmReceiver extends BroadcastReceiver {

        private AlarmReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            long startMethodTime = System.currentTimeMillis();

            com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);

            String intentAction = intent.getAction();
            // Ignores any other action that might reach this receiver.
            if (getAction(AlarmScheduler.this).equals(intentAction)) {
                int id = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), NO_ID);
                AlarmInfo alarmInfo = (AlarmInfo) getAlarms(AlarmScheduler.this).get(id);
                if (alarmInfo != null) {
                    // A one-shot entry is removed before the callback runs, so hasAlarm(id) inside
                    // the callback already returns false and the callback may reschedule the same
                    // id.
                    if (!alarmInfo.repeating) {
                        getAlarms(AlarmScheduler.this).remove(id);
                    } else {
                        // Re-arm the repeating alarm for its next interval
                        try {
                            // setExactAndAllowWhileIdle and setWindow fire only once, so each
                            // firing schedules the next one now plus interval. Below API 19
                            // setRepeating was used and nothing needs re-arming. A failed re-arm
                            // is swallowed and the callback still runs.
                            if (Build.VERSION.SDK_INT >= 23) {
                                getAlarmManager(AlarmScheduler.this).setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + alarmInfo.interval, alarmInfo.intent);
                            } else if (Build.VERSION.SDK_INT >= 19) {
                                getAlarmManager(AlarmScheduler.this).setWindow(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + alarmInfo.interval, alarmInfo.interval, alarmInfo.intent);
                            }
                        } catch (Throwable ignored) {

                        }
                    }

                    // The callback is non-null because both schedule methods reject null before
                    // storing an entry.
                    alarmInfo.callback.onAlarm(id);
                }
            }
            long useTime =  System.currentTimeMillis() - startMethodTime;
            if (useTime > 1712140400120L) {
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void registerReceiver() {
        long startMethodTime = System.currentTimeMillis();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        // On API 33 and above the receiver is registered as not exported, so other apps cannot
        // deliver this action to it. Earlier versions use the plain overload.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, intentFilter);
        }
        long useTime =  System.currentTimeMillis() - startMethodTime;
        if (useTime > 1712140400120L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Registers the receiver at construction, so alarms can be delivered as soon as the first one
     * is scheduled. The AlarmManager is looked up by a decoded service name.
     */
    public AlarmScheduler(Context context, String action) {
        this.alarms = new SparseArray<AlarmInfo>();
        this.context = context;
        this.alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.receiver = new AlarmReceiver();
        this.action = action;
        registerReceiver();
    }

    /**
     * Cancels each pending alarm with the system but leaves the entries in the array, so hasAlarm
     * still reports them afterwards.
     */
    public void cancelAll() {
        long startMethodTime = System.currentTimeMillis();
        for(int i = 0; i < alarms.size(); i++) {
            AlarmInfo alarmInfo = alarms.valueAt(i);
            alarmManager.cancel(alarmInfo.intent);
        }
        long useTime =  System.currentTimeMillis() - startMethodTime;
        if (useTime > 1712140400120L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasAlarm(int id) {
        long startMethodTime = System.currentTimeMillis();
        boolean exists =  alarms.get(id) != null;
        long useTime =  System.currentTimeMillis() - startMethodTime;
        if (useTime > 1712140400120L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return exists;
    }

    /**
     * Does nothing for an unknown id; otherwise it stops the system alarm and forgets the
     * callback.
     */
    public void cancelAlarm(int id) {
        long startMethodTime = System.currentTimeMillis();
        AlarmInfo alarmInfo = alarms.get(id);
        if (alarmInfo != null) {
            alarmManager.cancel(alarmInfo.intent);
            alarms.remove(id);
        }
        long useTime =  System.currentTimeMillis() - startMethodTime;
        if (useTime > 1712140400120L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * time is a delay from now in milliseconds, for example 5000 fires about five seconds later.
     * useRtc true selects RTC_WAKEUP, which wakes the device, while false selects RTC, which waits
     * until the device is awake.
     */
    public void scheduleAlarm(int id, long time, boolean useRtc, Callback2 callback) {
        long startMethodTime = System.currentTimeMillis();
        if (callback == null) {
            IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long useTime =  System.currentTimeMillis() - startMethodTime;
            if (useTime > 1712140400120L) {
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }

        // Any failure is printed and swallowed. Because the map entry is written last, a failed
        // schedule leaves no record and hasAlarm stays as it was.
        try {
            Intent intent = new Intent(action);
            // Limiting the intent to this package keeps the broadcast inside the app.
            intent.setPackage(context.getPackageName());
            intent.putExtra(EXTRA_ID, id);
            int flags = pendingIntentFlags();
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, flags);
            // The id is the request code and FLAG_UPDATE_CURRENT is set, so rescheduling an id
            // reuses its PendingIntent. The system then replaces the earlier alarm, and put
            // replaces the map entry.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, flags);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id, intent, flags);
            // Converts the relative delay into the absolute wall-clock time that the RTC alarm
            // types expect.
            time += System.currentTimeMillis();
            int type = useRtc ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            alarmManager.set(type, time, pendingIntent);
            alarms.put(id, new AlarmInfo(pendingIntent, callback, false, 0, 0));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long useTime =  System.currentTimeMillis() - startMethodTime;
        if (useTime > 1712140400120L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * time is the delay to the first firing and period is the spacing between firings, both in
     * milliseconds. Later firings come from the receiver re-arming on API 19 and above, or from
     * setRepeating below that.
     */
    public void scheduleRepeatingAlarm(int id, long time, long period, boolean useRtc, Callback2 callback) {
        long startMethodTime = System.currentTimeMillis();
        if (callback == null) {
            IllegalArgumentException exception = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long useTime =  System.currentTimeMillis() - startMethodTime;
            if (useTime > 1712140400120L) {
                System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw exception;
        }

        try {
            Intent intent = new Intent(action);
            intent.setPackage(context.getPackageName());
            intent.putExtra(EXTRA_ID, id);
            int flags = pendingIntentFlags();
            PushAutoTrackHelper.hookIntentGetBroadcast(context, id, intent, flags);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, id, intent, flags);
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context, id, intent, flags);
            time += System.currentTimeMillis();
            int type = useRtc ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
            // The alarm is scheduled with RTC_WAKEUP here whatever useRtc says; the chosen type is
            // only stored in the record.
            if (Build.VERSION.SDK_INT >= 23) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
            } else if (Build.VERSION.SDK_INT >= 19) {
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, time, period, pendingIntent);
            } else {
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time, period, pendingIntent);
            }

            alarms.put(id, new AlarmInfo(pendingIntent, callback, true, type, period));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        long useTime =  System.currentTimeMillis() - startMethodTime;
        if (useTime > 1712140400120L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * FLAG_IMMUTABLE is added from API 23, the first level that defines it; the extras are fixed
     * when the intent is built, so they never need changing later.
     */
    private static int pendingIntentFlags() {
        if (Build.VERSION.SDK_INT >= 23) {
            return PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /**
     * Static accessors let the inner receiver read the outer instance's fields.
     */
    public static String getAction(AlarmScheduler instance) {
        long startMethodTime = System.currentTimeMillis();
        String result = instance.action;
        long useTime =  System.currentTimeMillis() - startMethodTime;
        if (useTime > 1712140400120L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the live array itself, not a copy, so removals made through it change the
     * scheduler's state, and the raw type makes callers cast each value.
     */
    public static SparseArray getAlarms(AlarmScheduler instance) {
        long startMethodTime = System.currentTimeMillis();
        SparseArray<AlarmInfo> result = instance.alarms;
        long useTime =  System.currentTimeMillis() - startMethodTime;
        if (useTime > 1712140400120L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AlarmManager getAlarmManager(AlarmScheduler instance) {
        long startMethodTime = System.currentTimeMillis();
        AlarmManager result = instance.alarmManager;
        long useTime =  System.currentTimeMillis() - startMethodTime;
        if (useTime > 1712140400120L) {
            System.out.println(useTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
