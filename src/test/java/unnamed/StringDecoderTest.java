/*
 * Checks StringDecoder.decode on two inputs: empty data gives an empty string, and the bytes of
 * "ab" with the array {9} give "ab".
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringDecoderTest {

    @Test
    public void hiddenStringsStayAsGiven() {
        assertEquals("", StringDecoder.decode(new byte[]{}, new byte[]{1, 2}));
        assertEquals("ab", StringDecoder.decode(new byte[]{'a', 'b'}, new byte[]{9}));
    }
}
