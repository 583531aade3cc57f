// Stand-in for cn.shuzilm.core.Listener (Shuzilm device-id SDK callback).
package cn.shuzilm.core;

public interface Listener {
    void handler(String s);
}
