/*
 * Four string constants, each computed once by StringDecoder.decode when the interface is
 * initialised, and implicitly public, static and final.
 */
package unnamed;

public interface StringKeys {
    String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String tertiaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String quaternaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
}
