/*
 * Covers the steps behind one ad position's list: take tags and the config, build items, rank by
 * eCPM or sort with a comparator, and load synchronously or through a callback.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

/**
 * 广告位的广告列表来源：按配置建立广告项、排名、加载
 */
public interface AdPositionSource {

    void setTags(String tag, String prefix);

    void setConfig(PositionConfigBean config);

    List<AdItem> loadAds(List<AdItem> loadQueue);

    List<AdItem> buildItems();

    List<AdItem> rankByEcpm(List<AdItem> items);

    void loadAsync(ResultCallback3<List<AdItem>> cb);

    List<AdItem> sortList(List<AdItem> items, Comparator<AdItem> sortCmp);
}
