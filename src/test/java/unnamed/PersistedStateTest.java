package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The operation counter sent with config requests goes up by one per operation. */
@RunWith(RobolectricTestRunner.class)
public class PersistedStateTest {

    /** All hidden store names and keys are "": clear the shared store so no other class reads this test's values. */
    @Before
    @After
    public void clearHiddenStore() {
        MmkvHelper.getMmkv("").clearAll();
    }

    @Test
    public void counterCountsOperations() {
        long before = PersistedState.getInstance().getCounter();
        PersistedState.getInstance().incrementCounter();
        PersistedState.getInstance().incrementCounter();
        assertEquals(before + 2, PersistedState.getInstance().getCounter());
    }
}
