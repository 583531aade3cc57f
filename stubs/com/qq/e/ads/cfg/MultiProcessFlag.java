// Stand-in for the GDT (Tencent) ad SDK flag com.qq.e.ads.cfg.MultiProcessFlag.
package com.qq.e.ads.cfg;

public final class MultiProcessFlag {
    static boolean multiProcess;

    private MultiProcessFlag() {
    }

    public static void setMultiProcess(boolean multi) {
        multiProcess = multi;
    }
}
