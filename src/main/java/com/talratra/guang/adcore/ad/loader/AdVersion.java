/*
 * Ad platforms with number codes and names.
 */
package com.talratra.guang.adcore.ad.loader;

/**
 * 接入的广告平台：平台编号与名称
 */
public enum AdVersion {
    CSJ, GDT, KuaiShou, MOBVISTA, BAIDU, Sigmob, Vloveplay, MUSTANG, CSJMediation, TopOn, Bingomobi, OPPO, VIVO, TANX, ZJ;

    public int getTargetCode() {
        // Ordinal plus one (CSJ 1, ZJ 15), so reordering constants changes codes.
        return ordinal() + 1;
    }

    public String getTargetName() {
        return name();
    }
}
