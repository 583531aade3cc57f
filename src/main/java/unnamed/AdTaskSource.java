/*
 * Runs loadAd for each loaded ad loader, and startAll starts the follow-up work.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载后的处理任务（收益、eCPM、计数）
 */
public interface AdTaskSource {

    void loadAd(AdLoader adLoader);

    void startAll();
}
