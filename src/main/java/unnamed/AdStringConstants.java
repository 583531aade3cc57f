/*
 * Holds eight shared String constants, each built by StringDecoder.decode when the interface is
 * first initialized; as interface fields they are implicitly public, static and final.
 */
package unnamed;

public interface AdStringConstants {
    String firstString = StringDecoder.decode(
        new byte[]{},
        new byte[]{});
    String secondString = StringDecoder.decode(
        new byte[]{},
        new byte[]{});
    String thirdString = StringDecoder.decode(
        new byte[]{},
        new byte[]{});
    String fourthString = StringDecoder.decode(
        new byte[]{},
        new byte[]{});
    String fifthString = StringDecoder.decode(
        new byte[]{},
        new byte[]{});
    String sixthString = StringDecoder.decode(
        new byte[]{},
        new byte[]{});
    String seventhString = StringDecoder.decode(
        new byte[]{},
        new byte[]{});
    String eighthString = StringDecoder.decode(
        new byte[]{},
        new byte[]{});
}
