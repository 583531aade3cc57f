/*
 * Checks that randomInRange stays inside an inclusive range that reaches below zero and can return
 * its negative lower bound.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Random numbers within a range. */
@RunWith(RobolectricTestRunner.class)
public class NumberUtils2Test {

    @Test
    public void negativeMinimumIsReturnedToo() {
        boolean sawMin = false;
        // With 11 possible values, uniform draws would all miss -5 with probability (10/11)^2000,
        // far below one in a million, so 2000 tries make a false failure very unlikely.
        for (int i = 0; i < 2000; i++) {
            int value = NumberUtils2.randomInRange(-5, 5);
            assertTrue(value >= -5 && value <= 5);
            sawMin |= value == -5;
        }
        assertTrue(sawMin);
    }
}
