/*
 * Parses a JSON string into a BottomAdPoolConfig with fastjson, passes it to an optional callback,
 * and prints the elapsed milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class BottomAdPoolConfigLoader {

    // 底部广告池配置 JSON（运行时解码）
    private final String configJson = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 解析底部广告池配置并通过回调返回。
    public void loadConfig(BidCallback<BottomAdPoolConfig> callback) {
        // 记录开始时间
        long start = System.currentTimeMillis();
        // Parsing runs even when no callback is given.
        BottomAdPoolConfig config = JSON.parseObject(configJson, BottomAdPoolConfig.class);
        // A null callback discards the parsed result without error.
        if (callback != null) {
            callback.onSuccess(config);
        }
        long end = System.currentTimeMillis();
        // Elapsed time is in milliseconds from currentTimeMillis.
        if (end - start > 1712140400016L) {
            System.out.println((end - start) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
