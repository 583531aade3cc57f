/*
 * Tests that AlarmScheduler arms a repeating alarm again after it fires at SDK level 22. The
 * scheduler is given Robolectric's AlarmManager through reflection. The SDK level is forced to 22
 * while the alarm is scheduled and fired, then restored.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.os.Build;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

/** A repeating alarm is armed again each time it fires. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSchedulerTest {

    @Test
    public void repeatingAlarmRearmsOnApi22() {
        Application app = RuntimeEnvironment.getApplication();
        AlarmScheduler scheduler = new AlarmScheduler(app, app.getPackageName() + ".ALARM");
        AlarmManager alarmManager = app.getSystemService(AlarmManager.class);
        ReflectionHelpers.setField(scheduler, "alarmManager", alarmManager); // the service's name is hidden
        ShadowAlarmManager alarms = shadowOf(alarmManager);
        int[] fired = new int[1];
        // SDK_INT is a static field. The finally block puts 35 back even if scheduling throws, so
        // later tests do not run at level 22.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            // Schedules alarm id 1 with repeat set to true. The callback counts how often it
            // fires.
            scheduler.scheduleRepeatingAlarm(1, 1000, 60000, true, id -> fired[0]++);
            alarms.fireAlarm(alarms.peekNextScheduledAlarm());
            // Idling the main looper delivers the fired alarm so that the callback runs.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }

        assertEquals(1, fired[0]);
        // The callback ran once, and exactly one alarm is scheduled again for the next repeat.
        assertEquals(1, alarms.getScheduledAlarms().size());
    }
}
