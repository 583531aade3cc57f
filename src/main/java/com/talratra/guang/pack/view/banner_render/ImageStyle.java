package com.talratra.guang.pack.view.banner_render;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 横幅图片样式（1 = 竖向）
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ImageStyle {
}
