// Stand-in for the Umeng share SDK's SHARE_MEDIA (not served on Maven Central): the platforms the code names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
