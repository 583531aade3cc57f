/*
 * Holds three string constants, decoded once when the interface is first initialized.
 */
package unnamed;

public interface StringKeys3 {

  String VALUE_PRIMARY = StringDecoder.decode(
          new byte[]{},
          new byte[]{}
  );
  String VALUE_SECONDARY =
          StringDecoder.decode(new byte[]{}, new byte[]{});
  String VALUE_TERTIARY =
          StringDecoder.decode(new byte[]{}, new byte[]{});
}
