/*
 * Checks that AdAutoStrategyMapper.serialize, given a BookIndex whose backup chapter list is
 * empty, produces text containing a zero count.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Strategy tables written out as their count and names. */
@RunWith(RobolectricTestRunner.class)
public class AdAutoStrategyMapperTest {

    @Test
    public void serialize_indexWithoutChapters_givesCountZero() {
        BookIndex index = new BookIndex();
        // The list is empty but not null, so its size of 0 is the count the output should show.
        index.setBackupChapters(new ArrayList<>());

        assertTrue(AdAutoStrategyMapper.serialize(index).contains("0"));
    }
}
