/*
 * Models an eCPM response that fastjson fills into two lists. One list is keyed by ad type, the
 * other by ad platform and code ID, and each entry carries a price string and an execution time.
 * Both entry types implement raw Comparable so the lists can be sorted: entries group by their key
 * in ascending order, and within one key the newest execution time comes first. compareTo casts
 * its argument and delegates to compareRank, so comparing against another class throws
 * ClassCastException.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class EcpmResponse {
    /**
     * 广告位(子属性adType）ecpm列表
     */
    @JSONField(name = "seriesEcpmList")
    public List<SeriesEcpm> seriesEcpmList;
    /**
     * 广告位(子属性adPlatform,codeId)ecpm列表
     */
    @JSONField(name = "adIdEcpmList")
    public List<AdIdEcpm> adIdEcpmList;

    public static class SeriesEcpm implements Comparable {
        /**
         * 执行时间
         */
        @JSONField(name = "execTime")
        public long execTime;
        /**
         * 价格
         */
        @JSONField(name = "ecpm")
        public String ecpm;

        /**
         * Primary sort key for SeriesEcpm; ecpm stays a string and takes no part in ordering.
         */
        @JSONField(name = "adType")
        public int adType;

        /**
         * 同类型按执行时间降序排列，类型不同按类型升序
         */
        @Override
        public int compareTo(Object o) {
            long currentTime = System.currentTimeMillis();
            int result = compareRank((SeriesEcpm) o);
            currentTime = System.currentTimeMillis() - currentTime;
            if (currentTime > 1712140399860L) {
                System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int compareRank(SeriesEcpm that) {
            long currentTime = System.currentTimeMillis();
            // Identity shortcut only. Distinct objects with equal fields fall through and still
            // end at 0 through the time comparison.
            if (this == that) {
                currentTime = System.currentTimeMillis() - currentTime;
                if (currentTime > 1712140399860L) {
                    System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            if (this.adType != that.adType) {
                currentTime = System.currentTimeMillis() - currentTime;
                if (currentTime > 1712140399860L) {
                    System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return Integer.compare(this.adType, that.adType);
            }
            // Despite its name, this variable holds the time comparison, with the arguments
            // swapped for descending order. For example, this.execTime 100 and that.execTime 200
            // give Long.compare(200, 100) > 0, so the newer entry sorts first.
            int adTypeCompare = Long.compare(that.execTime, this.execTime);
            currentTime = System.currentTimeMillis() - currentTime;
            if (currentTime > 1712140399860L) {
                System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adTypeCompare;
        }
    }

    public static class AdIdEcpm implements Comparable {
        /**
         * 执行时间
         */
        @JSONField(name = "execTime")
        public long execTime;
        /**
         * 价格
         */
        @JSONField(name = "ecpm")
        public String ecpm;

        @JSONField(name = "codeId")
        public String codeId;

        /**
         * compareRank calls equals and compareTo on adPlatform and codeId, so both must be
         * non-null for sorting to work.
         */
        @JSONField(name = "adPlatform")
        public String adPlatform;

        /**
         * 同平台同codeId按执行时间降序排列，否则按平台、codeId升序
         */
        @Override
        public int compareTo(Object o) {
            long currentTime = System.currentTimeMillis();
            int result = compareRank((AdIdEcpm) o);
            currentTime = System.currentTimeMillis() - currentTime;
            if (currentTime > 1712140399860L) {
                System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        public int compareRank(AdIdEcpm that) {
            long currentTime = System.currentTimeMillis();
            if (this == that) {
                currentTime = System.currentTimeMillis() - currentTime;
                if (currentTime > 1712140399860L) {
                    System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            // Platform is compared first with String.compareTo, which is lexicographic and
            // case-sensitive, so "A" sorts before "a".
            if (!this.adPlatform.equals(that.adPlatform)) {
                currentTime = System.currentTimeMillis() - currentTime;
                if (currentTime > 1712140399860L) {
                    System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this.adPlatform.compareTo(that.adPlatform);
            }

            // Code ID only breaks ties between entries on the same platform.
            if (!this.codeId.equals(that.codeId)) {
                currentTime = System.currentTimeMillis() - currentTime;
                if (currentTime > 1712140399860L) {
                    System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return this.codeId.compareTo(that.codeId);
            }
            // Same swapped comparison as in SeriesEcpm: the newer execTime comes first within one
            // platform and code ID.
            int adTypeCompare = Long.compare(that.execTime, this.execTime);
            currentTime = System.currentTimeMillis() - currentTime;
            if (currentTime > 1712140399860L) {
                System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adTypeCompare;
        }
    }
}
