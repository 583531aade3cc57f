// Stand-in for the CSJ (Pangle) ad SDK privacy controller com.bytedance.sdk.openadsdk.TTCustomController.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean alist() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public String getDevImei() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }
}
