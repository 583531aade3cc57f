/*
 * Holds one bottom ad pool config item given at construction and returns that same reference from
 * getItem, timing the read around it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

public class ConfigItemHolder {
    /**
     * Final, so getItem always returns the instance passed to the constructor.
     */
    private final BottomAdPoolConfig.BottomAdPoolConfigItem item;

    public ConfigItemHolder(BottomAdPoolConfig.BottomAdPoolConfigItem item) {
        this.item = item;
    }

    public BottomAdPoolConfig.BottomAdPoolConfigItem getItem() {
        long startTime = System.currentTimeMillis();
        BottomAdPoolConfig.BottomAdPoolConfigItem item = this.item;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1712140400078L) {
            System.out.println(endTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return item;
    }
}
