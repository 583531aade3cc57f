package com.talratra.guang.adcore.global;

/** the kind of ad a loader gives */
public enum AdSourceType {
    FEED, INTERACTION, REWARD_VIDEO, SPLASH, FULL_VIDEO, BANNER, NOTIFICATION, OTHER, ERROR
}
