/*
 * Blocks a position config item when the config loader has no adapter for that item's ad platform,
 * so platforms without an integration are skipped.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告平台过滤器：忽略没有接入（不存在）的广告平台
 */
public class AdPlatformFilter implements AdContext {

    @Override
    public boolean isBlocked(PositionConfigBean.PositionConfigItem configItem) {
        return AdConfigLoader.requireInstance().getAdapter(configItem.getAdPlatform()) == null;
    }
}
