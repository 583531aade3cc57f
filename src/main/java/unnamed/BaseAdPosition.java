/*
 * Ad position that, on construction, sets a log tag and builds an AdPositionLoader dispatcher from
 * the same context and config. setPositionConfig keeps this class's copy and the dispatcher's in
 * step, and hasPendingAds reads only the local copy.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public abstract class BaseAdPosition extends BaseAdPositionLoader {

    /**
     * Field initializers run after super(ctx, cfg) returns, so slotId here is whatever the
     * superclass constructor left in it.
     */
    public final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId;
    public PositionConfigBean positionConfig;
    public Settings2 context2;
    public RegionLookup.Region currentResult;

    public BaseAdPosition(Settings2 ctx, PositionConfigBean cfg) {
        super(ctx, cfg);
        this.context2 = ctx;
        Logger2.logDebug(logTag = StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        adDispatcher = new AdPositionLoader(this, cfg, ctx, isRequestable());
    }

    public void setDelay(long delay) {
        builder.setStamp(delay);
    }

    /**
     * 设置广告位配置
     */
    public void setPositionConfig(PositionConfigBean newPositionConfig) {
        positionConfig = newPositionConfig;
        // 同步到adDispatcher
        adDispatcher.setConfig(newPositionConfig);
    }

    @Override
    public String getLogTag() {
        return cacheKey;
    }

    @Override
    public void getSourceKey() {
        super.getSourceKey();
    }

    @Override
    public boolean hasPendingAds() {
        return positionConfig == null || positionConfig.isEmpty();
    }
}
