package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A pattern already used for one locale formats in the locale that a later call asks for. */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void samePatternFollowsEachCallsLocale() {
        Date date = new Date(0);
        assertEquals("January", DateUtil.formatWithPatternAndLocale(date, "MMMM", Locale.US));
        assertEquals("janvier", DateUtil.formatWithPatternAndLocale(date, "MMMM", Locale.FRENCH));
    }
}
