/*
 * Connects an ad loader to server-side bidding. loadAd calls requestBid, which by default only
 * calls onFinish; a subclass gets a bid and calls initBid, which stores the bid fields, sets the
 * eCPM, marks the price as loaded, stamps adStats with uptime and calls loadBid. After the
 * auction, onWin or onLoss stores the other loader, computes an integer price in cents and calls
 * the subclass hook onWinReport or onLossReport. This happens only when the loader's config item
 * is listed in the position's bid configs. finishBid resets state and then calls onFinish.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

// =====================================================
// BaseAdLoader - 基础广告加载器
// =====================================================
public abstract class BaseAdLoader extends AdLoader {
    /**
     * Set by onLoss before calcLossPrice runs, because calcLossPrice reads this field rather than
     * a parameter.
     */
    public AdLoader referenceLoader; // 竞价失败时参考的赢广告
    /**
     * Loss price in cents, as returned by calcLossPrice; never negative.
     */
    public int reducedPrice; // 竞价失败时最终上报价
    public AdLoader winnerLoader; // 竞价胜出广告
    /**
     * Win price in cents, computed in onWin from the winner's price.
     */
    public int winPrice; // 竞价成功上报价
    /**
     * Kept as given to initBid, even when null; the eCPM is only updated for non-null values.
     */
    public Double bidPrice;
@Deprecated
    public boolean lossFlag; // 是否损失标记

    public String bidToken;
    public String winReportKey;
    public String adId;
    public AdLoader extraLoader;

    public BaseAdLoader(Context context, AdLoaderBase adapter,
            PositionConfigBean.PositionConfigItem configItem, AdEventListener eventListener,
            AdData2 adData, String logTag) {
        super(context, adapter, configItem, eventListener, adData, logTag);
    }

    /** 计算竞价胜出价 */
    public int calcWinPrice(double minimumPrice) {
        long begin = System.currentTimeMillis();
        BigDecimal bidFloor = AdConfigManager.getInstance().getPriceMultiplier();
        BigDecimal adjustedPrice = BigDecimal.valueOf(minimumPrice)
                .add(bidFloor)
                .setScale(2, RoundingMode.DOWN);
        // intValue drops any fraction, and the scale is already 2, so this is exact cents.
        int result = adjustedPrice.multiply(BigDecimal.valueOf(100)).intValue();
        long end = System.currentTimeMillis() - begin;
        if (end > 1712140399977L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /** 计算竞价失败最终价 */
    public int calcLossPrice() {
        long begin = System.currentTimeMillis();
        BigDecimal bidFloor = AdConfigManager.getInstance().getBidFloor();
        // Math.random is in [0, 1), so this yields an integer from 1 to 5.
        double randomReduction = Math.floor(Math.random() * 5 + 1);
        double basePrice = referenceLoader != null ? referenceLoader.getPrice() : this.getPrice();
        double baseMinPrice = Math.min(this.getPrice() - randomReduction * 0.01, basePrice + bidFloor.doubleValue());
        BigDecimal adjustedPrice = BigDecimal.valueOf(baseMinPrice);
        // Truncates toward zero and clamps at 0, so a price below the reduction cannot go
        // negative.
        int result = Math.max(0, adjustedPrice.multiply(BigDecimal.valueOf(100)).intValue());
        long end = System.currentTimeMillis() - begin;
        if (end > 1712140399977L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /** 广告胜出回调 */
    @Override
    public void onWin(AdLoader referenceLoader) {
        long begin = System.currentTimeMillis();
        // The superclass is always notified; the state and report steps below run only for
        // reportable loaders.
        super.onWin(referenceLoader);
        if (isReportable()) {
            this.lossFlag = false;
            setStatus(8);
            setStage(4);

            this.winnerLoader = referenceLoader;
            // The winner's price is read here, so referenceLoader must be non-null for a
            // reportable loader.
            this.winPrice = calcWinPrice(referenceLoader.getPrice());
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + winnerLoader.getPrice()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));

            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdapter().getAdUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Runs after winPrice is set, so subclasses can read it in their report.
            onWinReport();
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdapter().getAdUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + winPrice);

            if (!AdConfigManager.getInstance().shouldForceRefresh()) {
                logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(winReportKey)) {
                // The false flag marks a win; onLoss passes true.
                EventReporter2.reportTrackingEvent(adStats, false, winPrice);
            }
        }
        long end = System.currentTimeMillis() - begin;
        if (end > 1712140399977L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Always true here; subclasses may override.
     */
    @Override
    public boolean isSupported() {
        long begin = System.currentTimeMillis();
        long end = System.currentTimeMillis() - begin;
        if (end > 1712140399977L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Always true here; subclasses may override.
     */
    @Override
    public boolean isAvailable() {
        long begin = System.currentTimeMillis();
        long end = System.currentTimeMillis() - begin;
        if (end > 1712140399977L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void onLoss(AdLoader referenceLoader) {
        long begin = System.currentTimeMillis();
        super.onLoss(referenceLoader);
        if (isReportable()) {
            this.lossFlag = true;
            setStatus(4);
            setStage(8);

            // Must be stored before calcLossPrice, which bases the loss price on this field.
            this.referenceLoader = referenceLoader;
            this.reducedPrice = calcLossPrice();

            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdapter().getAdUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reducedPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));

            onLossReport();
            Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdapter().getAdUnitId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + reducedPrice);

            // Loss tracking depends on bidToken, while win tracking depends on winReportKey.
            if (!TextUtils.isEmpty(bidToken)) {
                EventReporter2.reportTrackingEvent(adStats, true, reducedPrice);
            }
        }
        long end = System.currentTimeMillis() - begin;
        if (end > 1712140399977L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point after a successful server bid. The eCPM and priceLoaded must be set before
     * loadBid so the platform load sees the bid price.
     */
    public void initBid(String adId, Double bidPrice, String bidToken, String winReportKey) {
        long begin = System.currentTimeMillis();
        this.adId = adId;
        this.bidPrice = bidPrice;
        this.bidToken = bidToken;
        this.winReportKey = winReportKey;
        this.setBidPrice(bidPrice);
        prepareBid();
        // Uses uptime rather than wall-clock time, so the offset is not affected by clock changes.
        adStats.setTimeOffset(SystemClock.uptimeMillis());
        Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdapter().getAdUnitId()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidPrice);
        loadBid();
        long end = System.currentTimeMillis() - begin;
        if (end > 1712140399977L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void onWinReport();

    public abstract void onLossReport();

    /**
     * Clears loader state before onFinish, so the subclass hook sees it already reset.
     */
    public void finishBid() {
        long begin = System.currentTimeMillis();
        Logger2.logDebug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdapter().getAdUnitId()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + sourceKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
        resetState();
        onFinish();
        long end = System.currentTimeMillis() - begin;
        if (end > 1712140399977L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void onFinish();

    /** 加载：各竞价广告在 requestBid 里自行决定先请求服务端竞价还是直接向平台加载 */
    @Override
    protected void loadAd() {
        requestBid();
    }

    /** 服务端竞价请求；竞价成功调用 initBid，失败调用 onLoadFailed；不走服务端竞价时直接加载 */
    public void requestBid() {
        onFinish();
    }

    /** 服务端竞价：加载器来自广告位的竞价配置（AdLoaderFactory4 把它挂到竞价控制器上） */
    @Override
    public boolean isServerBidding() {
        PositionConfigBean config = getPositionConfig();
        // contains matches by equals against this loader's config item; a missing config or
        // missing bid list means not server bidding.
        return config != null && config.getBidConfigs() != null && config.getBidConfigs().contains(configItem);
    }

    /** 带着竞价结果向平台加载 */
    public void loadBid() {
        onFinish();
    }

    /** 只有服务端竞价的广告上报胜出/失败 */
    public boolean isReportable() {
        return isServerBidding();
    }

    public void setBidPrice(Double price) {
        if (price != null) {
            setEcpm(price);
        }
    }

    /** 竞价价格已知 */
    public void prepareBid() {
        priceLoaded = true;
    }

    public void logEvent(String event) {
        // Drops the event when there is no adapter.
        if (getAdapter() != null) {
            getAdapter().logEvent(event);
        }
    }

    /** 激励视频的用户 id */
    public String getUserId() {
        return AppCore.getUserId();
    }

    /** 激励视频附带的信息 */
    public String getMediaExtra() {
        // Gives null when there is no ad data or no extras; otherwise the extras' toString.
        return adData != null && adData.getExtras() != null ? adData.getExtras().toString() : null;
    }

}
