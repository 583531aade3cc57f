package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A position's record tells the time from its start mark to its deadline. */
public class AdPositionConfigTest {

    @Test
    public void remainingTimeRunsFromTheStartMarkToTheDeadline() {
        AdPositionConfig config = new AdPositionConfig();
        config.setStartedAt(1000L);
        config.setDeadline2(1300L);
        assertEquals(300L, config.getRemainingTime2());
    }
}
