/*
 * Checks that ReportInitializer installs ReportConfig2's singleton as the default
 * uncaught-exception handler on init. Writing false under its enabled preference must then bring
 * back the handler that was set before, so the initializer reacts to the preference change by
 * itself.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crash-reporting switch follows its preference. */
@RunWith(RobolectricTestRunner.class)
public class ReportInitializerTest {

    @Test
    public void reportingStartsWhenEnabledAndStopsWhenSwitchedOff() throws Exception {
        // Saved so the test can check that the earlier handler comes back, not only that the
        // singleton is removed.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        ReportInitializer initializer = new ReportInitializer();
        initializer.init(RuntimeEnvironment.getApplication());
        assertSame(ReportConfig2.getInstance(), Thread.getDefaultUncaughtExceptionHandler());

        // The key is a private static constant, read by reflection so the test writes exactly the
        // key the initializer watches.
        Field key = ReportInitializer.class.getDeclaredField("PREF_ENABLED_KEY");
        key.setAccessible(true);
        // commit on the main thread calls change listeners before it returns, so the handler has
        // already been switched by the next line.
        initializer.preferences.edit().putBoolean((String) key.get(null), false).commit();
        assertNotSame(ReportConfig2.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertSame(before, Thread.getDefaultUncaughtExceptionHandler());
    }
}
