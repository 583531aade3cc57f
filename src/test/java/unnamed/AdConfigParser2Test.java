/*
 * Builds AdConfigParser2 from an answer map that holds only a memo entry, and checks that the
 * image URL and description stay null.
 */
package unnamed;

import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fields of an authorisation answer. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigParser2Test {

    @Test
    public void answerWithoutResultString_leavesItsFieldsEmpty() {
        Map<String, String> answer = new HashMap<>();
        answer.put("memo", "not authorised");

        // The map has no result string, so the parser has nothing to fill its fields from.
        AdConfigParser2 parser = new AdConfigParser2(answer, true);

        assertNull(parser.getImageUrl());
        assertNull(parser.getDesc());
    }
}
