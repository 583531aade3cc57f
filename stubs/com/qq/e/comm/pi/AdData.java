// Stand-in for the GDT (Tencent) ad SDK ad description com.qq.e.comm.pi.AdData.
package com.qq.e.comm.pi;

public interface AdData {
    int getECPM();

    String getECPMLevel();
}
