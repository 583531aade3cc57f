/*
 * Checks that UrlParamUpdater.addOrReplaceParams, when it replaces an existing parameter, writes a
 * value containing $ percent-encoded as %24.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlParamUpdaterTest {

    @Test
    public void replacingWithDollarValue_keepsItEncoded() {
        String url = UrlParamUpdater.addOrReplaceParams("http://a/?k=1", Collections.singletonMap("k", "a$b"));
        assertTrue(url, url.contains("a%24b"));
    }
}
