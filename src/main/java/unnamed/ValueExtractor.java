/*
 * Pulls a substring found between a start marker and an end marker, both decoded strings. The
 * value begins six characters after the start match. If no end match follows that position, the
 * value runs to the end of the input.
 */
package unnamed;

public class ValueExtractor {
    public static String extractValue(String input) {
        // A null input throws NullPointerException here; a missing start marker yields null.
        int startIndex = input.indexOf(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (startIndex != -1) {
            // Searched from index 0, not from the start match, so an end match before the start is
            // possible.
            int endIndex = input.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (endIndex != -1) {
                int valueStart = startIndex + 6;
                if (valueStart < endIndex) {
                    // Example: start at 2, so the value starts at 8; end at 15 gives substring(8,
                    // 15).
                    return input.substring(valueStart, endIndex);
                }

                // Otherwise end at the last match, if it lies after the start
                int lastEndIndex = input.lastIndexOf(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (lastEndIndex != -1 && valueStart < lastEndIndex) {
                    return input.substring(valueStart, lastEndIndex);
                }
            }

            // Throws StringIndexOutOfBoundsException if fewer than six characters follow the start
            // match.
            return input.substring(startIndex + 6);
        } else {
            return null;
        }
    }
}
