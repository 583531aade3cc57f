/*
 * Returns whatever Convert.encode gives for the input, printing the elapsed milliseconds only when
 * they exceed a fixed threshold.
 */
package unnamed;

import com.talratra.guang.convert.Convert;

public class TimedStringDecoder {
    public static String decodeString(String encoded) {
        long start = System.currentTimeMillis();

        String decoded = Convert.encode(encoded);

        long duration = System.currentTimeMillis() - start;

        if (duration > 1712140400270L) {
            System.out.println(duration + StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            ));
        }
        return decoded;
    }
}
