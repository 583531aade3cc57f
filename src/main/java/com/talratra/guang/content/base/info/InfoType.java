package com.talratra.guang.content.base.info;

/** The kind of a content feed item. */
public enum InfoType {
    NEWS, VIDEO, AD
}
