/*
 * Holds one string constant that StringDecoder builds from two byte arrays when the class loads.
 */
package unnamed;

/**
 * 广告常量
 *
 */
public interface AdConstants3 {

    interface Strings {

        String VALUE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
