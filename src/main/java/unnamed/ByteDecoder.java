package unnamed;

import java.nio.charset.StandardCharsets;

/** Hands back a hidden string's bytes as text, unchanged; the key is not used, so the strings stay hidden. */
public final class ByteDecoder {

    public String decode(byte[] value, byte[] key) {
        return new String(value, StandardCharsets.UTF_8);
    }
}
