package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * Positions to load ahead of use, and how many loads may run at once (mapped by fastjson).
 */
public class PreLoadBean {
    public int adLoadQueueSize;
    public List<AdConfigBean> positionList;

    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
