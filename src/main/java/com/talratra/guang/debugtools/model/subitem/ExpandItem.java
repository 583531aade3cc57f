package com.talratra.guang.debugtools.model.subitem;

/** An entry of the debug panel's expand dialog. */
public class ExpandItem {
}
