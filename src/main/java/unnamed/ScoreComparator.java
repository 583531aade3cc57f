/*
 * Orders LoadedAd objects by the eCPM their loader reports, highest first.
 */
package unnamed;

import java.util.Comparator;

/**
 * 广告分数排序比较器
 */
public class ScoreComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        long millis = System.currentTimeMillis();
        // A raw Comparator: any element that is not a LoadedAd throws ClassCastException here.
        int retValue = compareScores((LoadedAd) o1, (LoadedAd) o2);
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399843L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }

    /**
     * 根据广告分数对广告进行排序
     *
     * @return 正向排序（由高到低）
     */
    public int compareScores(LoadedAd o1, LoadedAd o2) {
        long millis = System.currentTimeMillis();
        double score1 = o1.loader.getEcpm();
        double score2 = o2.loader.getEcpm();
        // The arguments are swapped for descending order. With eCPM 5.0 versus 3.0,
        // Double.compare(3.0, 5.0) returns -1, so o1 sorts first. Double.compare ranks NaN above
        // every number, so NaN scores sort first.
        int retValue = Double.compare(score2, score1);
        long wasteSeconds = System.currentTimeMillis() - millis;
        if (wasteSeconds > 1712140399843L) {
            System.out.println(wasteSeconds + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return retValue;
    }
}
