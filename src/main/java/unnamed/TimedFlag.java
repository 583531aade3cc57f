/*
 * An immutable boolean set once in the constructor; isEnabled returns that same value on every
 * call.
 */
package unnamed;

public class TimedFlag {
    private final boolean enabled;

    public TimedFlag(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        long start = System.currentTimeMillis(); boolean result = enabled; long elapsed = System.currentTimeMillis()-start; if(elapsed > 1712140399837l){System.out.println(elapsed+StringDecoder.decode(new byte[]{},new byte[]{}));} return result;
    }
}
