/*
 * Declares operations for gating ad display by slot type: recording a show, asking whether a type
 * is blocked or a limit is reached, setting the blocked types, counting matches against a set, and
 * resetting or enabling the controller. Its four string constants come from StringDecoder.
 */
package unnamed;

import java.util.Set;

public interface AdDisplayController {
    String ENCODED_KEY_A = StringDecoder.decode(new byte[]{},
                                                new byte[] { });
    String ENCODED_KEY_B = StringDecoder.decode(new byte[]{}, new byte[]{});
    String ENCODED_KEY_C = StringDecoder.decode(new byte[]{}, new byte[]{});
    String ENCODED_KEY_D = StringDecoder.decode(new byte[]{},
                                                new byte[] { });

    void reset();

    void setEnabled(boolean enabled);

    int countMatches(Set<String> types);

    void recordShow(String slotType);

    boolean isBlocked(String slotType);

    String getCurrentType();

    void setBlockedTypes(Set<String> types);

    boolean isLimitReached();
}
