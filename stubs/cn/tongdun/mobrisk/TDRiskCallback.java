// Stand-in for cn.tongdun.mobrisk.TDRiskCallback (Tongdun device-risk SDK, closed): told the black box once made.
package cn.tongdun.mobrisk;

public interface TDRiskCallback {
    void onEvent(String blackBox);
}
