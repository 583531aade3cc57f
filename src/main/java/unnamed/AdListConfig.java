/*
 * Holds the string lists for splash, feed and reward ad slots.
 */
package unnamed;

import java.util.List;

/**
 * 各类广告位列表
 */
public class AdListConfig {
    public List<String> splashList;
    public List<String> feedList;
    public List<String> rewardList;
}
