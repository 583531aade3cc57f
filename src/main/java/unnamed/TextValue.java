/*
 * Wraps a single String and gives it value semantics: equality and hashing depend only on that
 * string, and null counts as a value equal only to another null. equals follows the canEqual
 * pattern, so a subclass that overrides canEqual can refuse equality with plain instances in both
 * directions. toString embeds the value between two decoded text pieces.
 */
package unnamed;

public class TextValue {
    private String value;

    public String getValue() {
        long start = System.currentTimeMillis();
        String result = this.value;
        long elapsed = System.currentTimeMillis() - start;
        if (1712140400562L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        long start = System.currentTimeMillis();
        boolean result;
        // Identity returns true before any field is read.
        if (o == this) {
            result = true;
            long elapsed = System.currentTimeMillis() - start;
            if (1712140400562L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        } else if (!(o instanceof TextValue)) {
            result = false;
            long elapsed = System.currentTimeMillis() - start;
            if (1712140400562L < elapsed) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        } else {
            TextValue other = (TextValue)o;
            // The other object is asked, not this one, so the result stays symmetric when only one
            // side is a subclass that narrows canEqual.
            if (!other.canEqual(this)) {
                result = false;
                long elapsed = System.currentTimeMillis() - start;
                if (1712140400562L < elapsed) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            } else {
                // Breaking out of the labeled block means the values match (both null, or equal by
                // String.equals). Falling through to its end means they differ.
                sameValue: {
                    String this$value = this.getValue();
                    String other$value = other.getValue();
                    // A null value matches only another null; a non-null value compared with a
                    // null one fails String.equals and falls through.
                    if (this$value == null) {
                        if (other$value == null) {
                            break sameValue;
                        }
                    } else if (this$value.equals(other$value)) {
                        break sameValue;
                    }

                    result = false;
                    long elapsed = System.currentTimeMillis() - start;
                    if (1712140400562L < elapsed) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    return result;
                }

                result = true;
                long elapsed = System.currentTimeMillis() - start;
                if (1712140400562L < elapsed) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return result;
            }
        }
    }

    @Override
    public int hashCode() {
        long start = System.currentTimeMillis();
        String $value = this.getValue();
        // Uses the same single field as equals, so equal objects hash alike: a null value gives 59
        // + 43 = 102, and the value "a" (hashCode 97) gives 156.
        int result = 59 + ($value == null ? 43 : $value.hashCode());
        long elapsed = System.currentTimeMillis() - start;
        if (1712140400562L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * True for any TextValue, including subclasses; a subclass overriding this narrows what equals
     * accepts.
     */
    public boolean canEqual(Object other) {
        long start = System.currentTimeMillis();
        boolean result = other instanceof TextValue;
        long elapsed = System.currentTimeMillis() - start;
        if (1712140400562L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public void setValue(String value) {
        long start = System.currentTimeMillis();
        // There is no null check; a stored null is handled by equals, hashCode and toString.
        this.value = value;
        long elapsed = System.currentTimeMillis() - start;
        if (1712140400562L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public String toString() {
        long start = System.currentTimeMillis();
        // String concatenation turns a null value into the text null rather than throwing.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getValue() + StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - start;
        if (1712140400562L < elapsed) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }
}
