/*
 * Builds a static two-level lookup once, when the class loads. The outer map is keyed by decoded
 * source-name strings, and each inner map turns an integer ad style into an AdSourceType.
 * resolveAdSourceType takes the loader's adapter, source name and ad style and looks them up. It
 * falls back to OTHER when the adapter is null or a NoOpAdapter, when the source name has no
 * table, or when the style is not listed. The map is public and mutable, so any change made at
 * runtime affects every later resolution.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceTypeMapper {

    // Source key -> (ad style -> material type)
    public static final Map<String, Map<Integer, AdSourceType>> adSourceTypes;

    static {
        // Each inner map goes into the outer map before its entries are added. This works because
        // the outer map holds the same reference, so later puts are visible through it. If two
        // decoded keys were equal, the later put would replace the earlier inner map.
        adSourceTypes = new HashMap<>();

        Map<Integer, AdSourceType> firstTypes = new HashMap<>();
        adSourceTypes.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            firstTypes
        );
        // Style numbers only have meaning within one source: style 5 here is FEED, but under the
        // second key it is FULL_VIDEO. Several styles can share one type, as 3, 5 and 7 all give
        // FEED here.
        firstTypes.put(3, AdSourceType.FEED);
        firstTypes.put(5, AdSourceType.FEED);
        firstTypes.put(6, AdSourceType.REWARD_VIDEO);
        firstTypes.put(7, AdSourceType.FEED);
        firstTypes.put(8, AdSourceType.SPLASH);
        firstTypes.put(9, AdSourceType.INTERACTION);
        firstTypes.put(10, AdSourceType.BANNER);
        firstTypes.put(11, AdSourceType.INTERACTION);
        firstTypes.put(12, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> secondTypes = new HashMap<>();
        adSourceTypes.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            secondTypes
        );
        // Keys here are not contiguous; styles such as 3, 9, 10, 11, 13, 14, 18, 19 and 22 are
        // absent, and any missing style resolves to OTHER.
        secondTypes.put(1, AdSourceType.INTERACTION);
        secondTypes.put(2, AdSourceType.REWARD_VIDEO);
        secondTypes.put(4, AdSourceType.FEED);
        secondTypes.put(5, AdSourceType.FULL_VIDEO);
        secondTypes.put(6, AdSourceType.INTERACTION);
        secondTypes.put(7, AdSourceType.SPLASH);
        secondTypes.put(8, AdSourceType.FEED);
        secondTypes.put(12, AdSourceType.INTERACTION);
        secondTypes.put(15, AdSourceType.INTERACTION);
        secondTypes.put(16, AdSourceType.FEED);
        secondTypes.put(17, AdSourceType.FEED);
        secondTypes.put(20, AdSourceType.BANNER);
        secondTypes.put(21, AdSourceType.BANNER);
        secondTypes.put(23, AdSourceType.BANNER);

        Map<Integer, AdSourceType> thirdTypes = new HashMap<>();
        adSourceTypes.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            thirdTypes
        );
        thirdTypes.put(2, AdSourceType.SPLASH);
        thirdTypes.put(3, AdSourceType.FEED);
        thirdTypes.put(4, AdSourceType.FEED);
        thirdTypes.put(5, AdSourceType.FEED);
        thirdTypes.put(6, AdSourceType.REWARD_VIDEO);
        thirdTypes.put(7, AdSourceType.BANNER);
        thirdTypes.put(8, AdSourceType.INTERACTION);
        thirdTypes.put(9, AdSourceType.FEED);
        thirdTypes.put(10, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> fourthTypes = new HashMap<>();
        adSourceTypes.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            fourthTypes
        );
        fourthTypes.put(1, AdSourceType.REWARD_VIDEO);
        fourthTypes.put(2, AdSourceType.FEED);
        fourthTypes.put(3, AdSourceType.INTERACTION);
        fourthTypes.put(4, AdSourceType.BANNER);
        fourthTypes.put(5, AdSourceType.FULL_VIDEO);
        fourthTypes.put(6, AdSourceType.SPLASH);
        fourthTypes.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> fifthTypes = new HashMap<>();
        adSourceTypes.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            fifthTypes
        );
        // This source lists a single style, so every style except 1 resolves to OTHER.
        fifthTypes.put(1, AdSourceType.FEED);

        Map<Integer, AdSourceType> sixthTypes = new HashMap<>();
        adSourceTypes.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            sixthTypes
        );
        sixthTypes.put(1, AdSourceType.FEED);
        sixthTypes.put(2, AdSourceType.INTERACTION);
        sixthTypes.put(3, AdSourceType.FEED);
        sixthTypes.put(4, AdSourceType.SPLASH);
        sixthTypes.put(5, AdSourceType.REWARD_VIDEO);
        sixthTypes.put(6, AdSourceType.FULL_VIDEO);

        Map<Integer, AdSourceType> seventhTypes = new HashMap<>();
        adSourceTypes.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            seventhTypes
        );
        seventhTypes.put(1, AdSourceType.REWARD_VIDEO);
        seventhTypes.put(2, AdSourceType.FULL_VIDEO);
        seventhTypes.put(3, AdSourceType.FEED);
        seventhTypes.put(4, AdSourceType.FEED);
        seventhTypes.put(5, AdSourceType.FEED);
        // Style 6 maps to OTHER explicitly, which gives the same result as an unlisted style.
        seventhTypes.put(6, AdSourceType.OTHER);
        seventhTypes.put(7, AdSourceType.SPLASH);

        Map<Integer, AdSourceType> eighthTypes = new HashMap<>();
        adSourceTypes.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            eighthTypes
        );
        eighthTypes.put(1, AdSourceType.REWARD_VIDEO);
        eighthTypes.put(2, AdSourceType.INTERACTION);
        eighthTypes.put(3, AdSourceType.FEED);
        eighthTypes.put(4, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> ninthTypes = new HashMap<>();
        adSourceTypes.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            ninthTypes
        );
        ninthTypes.put(1, AdSourceType.SPLASH);
        ninthTypes.put(2, AdSourceType.REWARD_VIDEO);
        ninthTypes.put(3, AdSourceType.FULL_VIDEO);
        ninthTypes.put(5, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> tenthTypes = new HashMap<>();
        adSourceTypes.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            tenthTypes
        );
        tenthTypes.put(1, AdSourceType.SPLASH);
        tenthTypes.put(2, AdSourceType.REWARD_VIDEO);
        tenthTypes.put(3, AdSourceType.FULL_VIDEO);
        tenthTypes.put(4, AdSourceType.INTERACTION);
        tenthTypes.put(5, AdSourceType.BANNER);
        tenthTypes.put(6, AdSourceType.FEED);
        tenthTypes.put(7, AdSourceType.INTERACTION);

        Map<Integer, AdSourceType> eleventhTypes = new HashMap<>();
        adSourceTypes.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            eleventhTypes
        );
        eleventhTypes.put(1, AdSourceType.SPLASH);
        eleventhTypes.put(2, AdSourceType.REWARD_VIDEO);
        eleventhTypes.put(4, AdSourceType.INTERACTION);
        eleventhTypes.put(5, AdSourceType.BANNER);
        eleventhTypes.put(8, AdSourceType.FEED);

        // This source is registered with an empty table, so the lookup finds a map, but every
        // style still falls back to OTHER.
        Map<Integer, AdSourceType> twelfthTypes = new HashMap<>();
        adSourceTypes.put(
            StringDecoder.decode(new byte[]{}, new byte[]{}),
            twelfthTypes
        );
    }

    /**
     * 处理该广告的素材类型
     *
     * @param loader 广告加载器
     * @return 素材类型
     */
    public static AdSourceType resolveAdSourceType(AdLoader loader) {
        long start = System.currentTimeMillis();
        AdSourceType adSourceType = null;
        // A null adapter or a NoOpAdapter skips the lookup entirely, even when the source name and
        // style would match an entry.
        AdLoaderBase source = loader.getAdapter();
        if (
            source != null
                && !(source instanceof NoOpAdapter)
        ) {
            // A source name with no table gives null here, and the style lookup is skipped.
            Map<Integer, AdSourceType> typeMap = adSourceTypes.get(loader.getSourceName());
            if (typeMap != null) {
                // For the source registered second, style 2 yields REWARD_VIDEO, while style 3 has
                // no entry and leaves null.
                adSourceType = typeMap.get(loader.getAdStyle());
            }
        }

        // This fallback means the method never returns null.
        if (adSourceType == null) {
            adSourceType = AdSourceType.OTHER;
        }
        long time = System.currentTimeMillis() - start;
        // Prints the elapsed milliseconds only when they exceed this constant.
        if (time > 1712140400008L) {
            System.out.println(time + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
