// Stand-in for the GDT (Tencent) ad SDK dialog callback com.qq.e.ads.dfa.GDTAppDialogClickListener.
package com.qq.e.ads.dfa;

public interface GDTAppDialogClickListener {
    int CONFIRM = 1;
    int CANCEL = 2;

    void onButtonClick(int buttonClicked);
}
