/*
 * Checks EcpmResponse's ordering: SeriesEcpm puts the newest execTime first within one ad type,
 * and both entry kinds give opposite signs when compared each way round.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The server's eCPM lists sort newest first within a kind; entries of different kinds keep one order both ways. */
public class EcpmResponseTest {

    private static EcpmResponse.SeriesEcpm series(int adType, long execTime) {
        EcpmResponse.SeriesEcpm entry = new EcpmResponse.SeriesEcpm();
        entry.adType = adType;
        entry.execTime = execTime;
        return entry;
    }

    private static EcpmResponse.AdIdEcpm adId(String adPlatform, String codeId, long execTime) {
        EcpmResponse.AdIdEcpm entry = new EcpmResponse.AdIdEcpm();
        entry.adPlatform = adPlatform;
        entry.codeId = codeId;
        entry.execTime = execTime;
        return entry;
    }

    private static void assertOpposite(Comparable a, Comparable b) {
        // Only signs are compared, since compareTo may answer any magnitude.
        assertEquals(-Integer.signum(a.compareTo(b)), Integer.signum(b.compareTo(a)));
    }

    @Test
    public void entriesOfDifferentKindsCompareOppositeWaysRound() {
        // Same ad type, exec times 100 and 200: the older entry compares as 1, so it sorts after
        // the newer.
        assertEquals(1, series(3, 100).compareTo(series(3, 200)));
        assertOpposite(series(3, 100), series(6, 100));
        assertOpposite(adId("a", "1", 100), adId("b", "1", 100));
        assertOpposite(adId("a", "1", 100), adId("a", "2", 100));
    }
}
