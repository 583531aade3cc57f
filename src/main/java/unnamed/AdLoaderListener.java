/*
 * Callback contract for ad loading: implementers judge loaders for validity and against cached
 * ones, and receive load, cache, show, click, close, failure, report and timeout events.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdLoaderListener {

    void destroy();

    boolean isBetterThan(AdLoader current, AdLoader fromCache);

    boolean isReady();

    boolean isValid(AdLoader adLoader);

    String getAdType(AdLoader adLoader);

    void onError(String errorMsg);

    void onAdFailed(AdLoader adLoader, int errorCode);

    void onAdCached(AdLoader adLoader, boolean cacheFault);

    void onAdClicked();

    void onReport(String adType, String errorCode, String errorMsg);

    void onAdClosed();

    void onAdShown(AdLoader adLoader, boolean fromCache);

    void onAdsLoaded(List<AdItem> list);

    void onTimeout();

}
