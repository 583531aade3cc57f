package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** An ad's info tells which of the three loaded-ad kinds it is. */
public class AdLoaderInfoTest {

    @Test
    public void eachTypeIsTheKindItNames() {
        AdLoaderInfo first = new AdLoaderInfo(new AdSlotInfo(), AdLoaderInfo.TYPE_FIRST, 0);
        assertTrue(first.isFirstType());
        assertFalse(first.isThirdType());

        AdLoaderInfo third = new AdLoaderInfo(new AdSlotInfo(), AdLoaderInfo.TYPE_THIRD, 0);
        assertTrue(third.isThirdType());
        assertFalse(third.isFirstType());
    }
}
