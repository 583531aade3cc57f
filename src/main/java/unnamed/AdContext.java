/*
 * Decides, for each configured ad item, whether it is filtered out; true means it is blocked.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告加载上下文：决定某个广告配置是否被过滤
 */
public interface AdContext {
    boolean isBlocked(PositionConfigBean.PositionConfigItem configItem);
}
