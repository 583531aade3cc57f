/*
 * Checks that AdParamParser leaves both its click URL and its deep link null when the ad
 * parameters have no params string.
 */
package unnamed;

import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The links carried in an ad's parameters. */
@RunWith(RobolectricTestRunner.class)
public class AdParamParserTest {

    @Test
    public void parametersWithoutParamsString_leaveTheLinksEmpty() {
        Map<String, String> adParams = new HashMap<>();
        // Only an unrelated key is present, so the parser finds no links to read.
        adParams.put("source", "feed");

        AdParamParser parser = new AdParamParser(adParams, true);

        assertNull(parser.getClickUrl());
        assertNull(parser.getDeepLink());
    }
}
