/*
 * Holds one string set at construction: getValue and getRawValue both return it unchanged, and
 * toString places it between two fixed pieces followed by Object's default text. Each method times
 * itself and prints the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TextHolder {

    /**
     * May be null; toString then shows it as "null" through string concatenation.
     */
    private final String value;

    public TextHolder(String value) {
        this.value = value;
    }

    public String getValue() {
        long t0 = System.currentTimeMillis();
        String out = value;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1712140400572L) {
            System.out.println((t1 - t0) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
        return out;
    }

    /**
     * 与getValue()一样
     */
    public String getRawValue() {
        long t0 = System.currentTimeMillis();
        String out = value;
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1712140400572L) {
            System.out.println((t1 - t0) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
        return out;
    }

    @NonNull
    @Override
    public String toString() {
        long t0 = System.currentTimeMillis();
        // super.toString() is Object's form, the class name plus "@" and the hex hash code, so two
        // holders with equal values still print differently.
        String out = StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        ) + value + StringDecoder.decode(
                new byte[] {},
                new byte[] {}
        ) + super.toString();
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1712140400572L) {
            System.out.println((t1 - t0) + StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}
            ));
        }
        return out;
    }
}
