package com.talratra.guang.adcore.ad.loader.config;

/**
 * One product id -> ad position id entry (mapped by fastjson).
 */
public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}
