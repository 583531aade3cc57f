/*
 * Orders AdLoader objects by price for sorting, delegating the numeric comparison to compare2 from
 * DoubleComparator. A null loader counts as price -1, and the same reference on both sides,
 * including two nulls, returns 0 without reading prices.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

/**
 * 比较器
 */
public class AdLoaderComparator extends DoubleComparator implements Comparator {

    public int compareByPrice(AdLoader left, AdLoader right) {
        double leftPrice = left != null ? left.getPrice() : -1;
        double rightPrice = right != null ? right.getPrice() : -1;
        if (left == right) {
            return 0;//两个数据相等
        } else {
            return compare2(leftPrice, rightPrice);
        }
    }


    /**
     * Raw Comparator entry point; an element that is not an AdLoader throws ClassCastException.
     */
    @Override
    public int compare(Object o1, Object o2) {
        return compareByPrice(((AdLoader) o1), ((AdLoader) o2));
    }
}
