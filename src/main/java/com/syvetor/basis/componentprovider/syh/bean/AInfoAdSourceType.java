/*
 * Nine constants; values() lists them in the declared order, FEED first.
 */
package com.syvetor.basis.componentprovider.syh.bean;

/**
 * 宿主看到的广告类型
 */
public enum AInfoAdSourceType {
    FEED, INTERACTION, SPLASH, REWARD_VIDEO, FULL_VIDEO, BANNER, OTHER, ERROR, NOTIFICATION
}
