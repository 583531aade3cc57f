package com.talratra.guang.debugtools.model;

/** What an item of the debug panel shows and whether it takes clicks. */
public interface IDebugModelItemSetting {
    String showTitle();

    boolean canClick();
}
