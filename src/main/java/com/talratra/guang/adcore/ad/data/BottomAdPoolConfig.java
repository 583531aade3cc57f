/*
 * Holds two lists of bottom-pool entries, the poolConfigs list and the errorPoolConfigs list. Each
 * entry is a whole position config plus a minimum ad count and an error message. The two item
 * subclasses differ only in isSuccess, so the list an entry belongs to can be read back from the
 * entry itself.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * Bottom ad pools: positions kept loaded as a fallback (mapped by fastjson).
 */
public class BottomAdPoolConfig {
    /**
     * Public fields: null when the JSON lacks them, and the no-arg constructor leaves both null.
     */
    public List<SuccessPositionConfigItem> poolConfigs;
    public List<ErrorPositionConfigItem> errorPoolConfigs;

    public BottomAdPoolConfig() {
    }

    /**
     * Stores the given lists as they are, without copying.
     */
    public BottomAdPoolConfig(List<SuccessPositionConfigItem> poolConfigs, List<ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }

    public static class BottomAdPoolConfigItem extends PositionConfigBean {
        public int minCacheAdCount;
        public String errorMsg;

        /**
         * True for the base and success items; ErrorPositionConfigItem overrides it to false.
         */
        public boolean isSuccess() {
            return true;
        }
    }

    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
    }

    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
        @Override
        public boolean isSuccess() {
            return false;
        }
    }
}
