package com.talratra.guang.content.base.info;

/** A content feed item, whatever network it comes from. */
public interface InfoData {
}
