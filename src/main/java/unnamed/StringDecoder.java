/*
 * Forwards every decode call to one shared ByteDecoder instance.
 */
package unnamed;

public final class StringDecoder {

    private final static ByteDecoder decoder = new ByteDecoder();

    public static String decode(byte[] value, byte[] key) {
        return decoder.decode(value, key);
    }
}
