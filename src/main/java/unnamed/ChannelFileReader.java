/*
 * Reads a JSON object stored as one ID-value pair in an APK's signing block and returns it either
 * as a string map or as a channel plus extras. readBlockValue finds the central directory through
 * the end-of-central-directory record, checks the signing block footer just before it, and walks
 * the pairs until the id matches. Each failure, from a file that is too short to malformed JSON,
 * ends as null rather than as an exception.
 */
package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the channel values that the packaging step writes into the APK Signing Block
 * (an ID-value pair whose value is a JSON object; the "channel" key names the channel).
 */
public final class ChannelFileReader {
    static final int CHANNEL_BLOCK_ID = 0x71777777;
    static final String CHANNEL_KEY = "channel";
    private static final long SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    private ChannelFileReader() {
    }

    /**
     * Returns null when no channel block can be read; otherwise the channel value is split off
     * from the other values.
     */
    public static ChannelInfo readChannelInfo(File apk) {
        Map<String, String> map = readChannelMap(apk);
        if (map == null) {
            return null;
        }
        // Removing the channel key leaves only the extra values in the map. channel is null when
        // the key is absent.
        String channel = map.remove(CHANNEL_KEY);
        return new ChannelInfo(channel, map);
    }

    /**
     * Any read or JSON error returns null for the whole map rather than a partial one.
     */
    public static Map<String, String> readChannelMap(File apk) {
        try {
            String json = readBlockValue(apk, CHANNEL_BLOCK_ID);
            if (json == null) {
                return null;
            }
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    private static String readBlockValue(File apk, int id) throws Exception {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long cdOffset = findCentralDirectoryOffset(file);
            // A signing block needs its 24-byte footer plus the 8-byte size field in front of it,
            // so an offset under 32 cannot hold one. The -1 returned when the search fails also
            // lands here.
            if (cdOffset < 32) {
                return null;
            }
            // The footer is the block size (8 bytes) followed by the 16-byte magic, and it ends
            // where the central directory starts.
            ByteBuffer footer = read(file, cdOffset - 24, 24);
            long blockSize = footer.getLong();
            // blockSize counts everything after the leading size field, so the block starts at
            // cdOffset - blockSize - 8. That start must not be negative, hence blockSize <=
            // cdOffset - 8.
            if (footer.getLong() != SIG_BLOCK_MAGIC_LO || footer.getLong() != SIG_BLOCK_MAGIC_HI
                    || blockSize < 24 || blockSize > cdOffset - 8) {
                return null;
            }
            // cdOffset - blockSize is just past the leading size field, and blockSize - 24 leaves
            // out the footer, so only the pairs are read. For example, blockSize 4120 gives 4096
            // bytes of pairs.
            ByteBuffer pairs = read(file, cdOffset - blockSize, (int) (blockSize - 24));
            // Each pair is an 8-byte length, a 4-byte id and length - 4 value bytes, so fewer than
            // 12 remaining bytes cannot start a pair.
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                // length covers the id plus the value. A length under 4 is malformed, and one
                // longer than what remains would overrun the block; either case stops the search.
                if (length < 4 || length > pairs.remaining()) {
                    return null;
                }
                int pairId = pairs.getInt();
                byte[] value = new byte[(int) (length - 4)];
                pairs.get(value);
                // The first pair whose id matches wins.
                if (pairId == id) {
                    return new String(value, StandardCharsets.UTF_8);
                }
            }
            return null;
        }
    }

    /** Finds the End of Central Directory record (it may be followed by a comment) and reads its CD offset. */
    private static long findCentralDirectoryOffset(RandomAccessFile file) throws Exception {
        long length = file.length();
        if (length < 22) {
            return -1;
        }
        // The EOCD record is 22 bytes and its comment is at most 0xffff bytes, so the record must
        // begin within the last 22 + 65535 bytes.
        int scan = (int) Math.min(length, 22 + 0xffff);
        ByteBuffer tail = read(file, length - scan, scan);
        // Scanning backwards from the last possible start finds the record nearest the end of the
        // file first.
        for (int i = scan - 22; i >= 0; i--) {
            // Besides the signature, the comment length at offset 20 must equal the number of
            // bytes after the record. This rejects signature bytes that appear inside a comment;
            // for example, i = scan - 22 requires a zero-length comment.
            if (tail.getInt(i) == 0x06054b50 && (tail.getShort(i + 20) & 0xffff) == scan - 22 - i) {
                // Offset 16 holds the central directory offset as an unsigned 32-bit value, which
                // the mask widens without a sign.
                return tail.getInt(i + 16) & 0xffffffffL;
            }
        }
        return -1;
    }

    /**
     * Reads exactly size bytes (readFully throws if the file ends first) and wraps them
     * little-endian, the byte order of ZIP and signing block fields.
     */
    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws Exception {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
