// Stand-in for the ByteDance UROI SDK's ad enums (not served): the ad networks an ad report names.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public class UROIAdEnum {

    public enum ADN {
        bytedance_pangle, gdt, baidu, other
    }
}
