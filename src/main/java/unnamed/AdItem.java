/*
 * Bundles one ad item of a position: its config entry, rank and priority, its loader, its region
 * and its metrics.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位中的一个广告项：配置、排名、加载器
 */
public class AdItem {
    public PositionConfigBean.PositionConfigItem configItem;
    public int rank;
    public int priority;
    public AdLoader loader;
    /**
     * An atomic flag, so concurrent callers can test and set it in one step.
     */
    public final AtomicBoolean requested = new AtomicBoolean(false);
    public RegionLookup.Region region;
    public BookIndex.Metrics metrics;
}
