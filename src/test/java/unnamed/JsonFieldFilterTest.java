/*
 * Serializes Bean with fastjson through a JsonFieldFilter for Bean. The renamed field and the
 * field annotated only with an ordinal must appear, and the unannotated one must not.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The filter keeps the annotated fields of its class and drops the others. */
@RunWith(RobolectricTestRunner.class)
public class JsonFieldFilterTest {

    public static class Bean implements MarkerInterface {
        /**
         * Written out under "id", not "code".
         */
        @JSONField(name = "id")
        public int code = 1;
        /**
         * Annotated without a name, which is the case the test is named for; it keeps its field
         * name "count".
         */
        @JSONField(ordinal = 1)
        public int count = 2;
        public int other = 3;
    }

    @Test
    public void fieldAnnotatedWithoutANameIsKept() {
        String json = JSON.toJSONString(new Bean(), new JsonFieldFilter(Bean.class));
        assertTrue(json, json.contains("\"id\"") && json.contains("\"count\"") && !json.contains("\"other\""));
    }
}
