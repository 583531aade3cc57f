/*
 * Declares one operation that turns a string-to-string map into an encoded query string, with a
 * nested interface holding five shared parameter-name constants for implementations and callers.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.Map;

public interface QueryStringBuilder {

    interface ParamKeys {
        String firstKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String thirdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fourthKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String fifthKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    String encodeParams(@NonNull Map<String, String> map);
}
