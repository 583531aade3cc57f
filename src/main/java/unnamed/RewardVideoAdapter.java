/*
 * Specializes RewardVideoWrapper only by reporting the reward-video ad source type. Every
 * constructor argument goes unchanged to the wrapper, and the class adds no state of its own.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * @description: 激励视频适配器
 */
public class RewardVideoAdapter extends RewardVideoWrapper {

    public RewardVideoAdapter(Context context, AdLoaderBase adLoaderBase, PositionConfigBean.PositionConfigItem positionConfigItem,
                              AdEventListener eventBus, AdData2 adData, String adUnitId) {
        super(context, adLoaderBase, positionConfigItem, eventBus, adData, adUnitId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTime = System.currentTimeMillis();
        // Constant regardless of configuration, so every instance reports REWARD_VIDEO.
        AdSourceType result = AdSourceType.REWARD_VIDEO;
        currentTime = System.currentTimeMillis() - currentTime;
        if (currentTime > 1712140400459L) {
            System.out.println(currentTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
