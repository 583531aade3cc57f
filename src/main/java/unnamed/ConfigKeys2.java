/*
 * Holds fifteen configuration key constants, each produced by StringDecoder.decode from a pair of
 * byte arrays. As interface fields they are implicitly public, static and final, so each decode
 * runs once when the interface is initialized and callers read the stored result.
 */
package unnamed;

/**
 * 配置 key 常量
 */
public interface ConfigKeys2 {

    /**
     * Changing these arrays changes the key text that every user of KEY_01 reads.
     */
    String KEY_01 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_02 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_03 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_04 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_05 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_06 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_07 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_08 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_09 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_13 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_14 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String KEY_15 = StringDecoder.decode(new byte[]{}, new byte[]{});

}
