/*
 * Holds one named configuration entry with a mutable ratio and a nested ad loader manager, plus
 * four shared string constants that are decoded once at class load.
 */
package unnamed;

public class ConfigItem {
    public static  final String keyOne = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static  final  String keyTwo = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static  final String keyThree = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final  String keyFour =  StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Fixed at construction; ratio and childItem stay at 0.0 and null until they are set directly.
     */
    public final String name;
    public double ratio;
    public AbstractAdLoaderManager childItem;

    public ConfigItem(String name) {
        this.name = name;
    }
}
