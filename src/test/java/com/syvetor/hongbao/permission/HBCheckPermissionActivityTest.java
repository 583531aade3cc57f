/*
 * Drives HBCheckPermissionActivity through its static request path, with a callback that records
 * each answer as text. A denial is stored along with its time. Within a day, a new request is
 * answered "rejected" at once; once more than a day has passed, asking is needed again.
 */
package com.syvetor.hongbao.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.PrefsStore3;
import unnamed.StringDecoder;

/** The permission statement screen answers the caller (HBMainBusinessService.ensurePermission). */
@RunWith(RobolectricTestRunner.class)
public class HBCheckPermissionActivityTest {
    private final StringBuilder answers = new StringBuilder();

    @Before
    public void start() {
        Utils.init(RuntimeEnvironment.getApplication());
    }

    private void request() {
        HBCheckPermissionActivity.requestPermission(new HBCheckPermissionActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                answers.append("granted ");
            }

            @Override
            public void onRejected() {
                answers.append("rejected ");
            }
        });
        // Confirms that the request starts the statement screen, so every answer below comes
        // through that screen.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HBCheckPermissionActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aDenialWithinADayIsAnsweredAtOnceWithoutAsking() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(HBCheckPermissionActivity.needRequestPermission(app));
        request();
        // The activity is built but not created, and onStorageDenied is called directly to stand
        // for the user declining.
        Robolectric.buildActivity(HBCheckPermissionActivity.class).get().onStorageDenied();
        // Runs whatever the denial posted to the main looper before the answer is checked.
        ShadowLooper.idleMainLooper();
        assertEquals("rejected ", answers.toString());
        // The denial is now on record, so the next check reports that no request is needed.
        assertFalse(HBCheckPermissionActivity.needRequestPermission(app));

        // Clears the recorded answers, so the second request's answer is checked on its own.
        answers.setLength(0);
        request();
        // create() is enough: the screen finishes at once and answers "rejected" without asking.
        HBCheckPermissionActivity second = Robolectric.buildActivity(HBCheckPermissionActivity.class).create().get();
        assertTrue(second.isFinishing());
        assertEquals("rejected ", answers.toString());
    }

    @Test
    public void theDenialCoolsDownAfterADay() {
        PrefsStore3 stats = PrefsStore3.getStatsPrefs(RuntimeEnvironment.getApplication());
        // Backdates the stored denial by 25 hours, which is 90,000,000 ms and past the one-day
        // limit, so needRequestPermission turns true again.
        stats.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis() - 25 * 3600_000L);
        stats.commit2();
        assertTrue(HBCheckPermissionActivity.needRequestPermission(RuntimeEnvironment.getApplication()));
    }
}
