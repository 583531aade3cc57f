/*
 * Since the value travels as its ordinal, NORMAL is 0 and GZ_REVIEW_FORCE is 1; reordering the
 * constants changes what is sent.
 */
package com.syvetor.web.webviewcache;

/**
 * 网页缓存方式（请求头中以序号传递）
 */
public enum GZCacheType {
    NORMAL,
    GZ_REVIEW_FORCE
}
