/*
 * Loader for a position whose ad platform has no integration; it always fails. The constructor
 * records the adapter's getAdUnitId (or "") as sdkAppId and the configured platform, and
 * substitutes NoOpAdapter for a null adapter. load logs a message with the position id, app id and
 * platform, then reports failure with that same message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

public class PlatformAdLoader extends AdLoader {

    public String sdkAppId;
    public String adPlatform;
    public AdLoaderBase adapter;

    public PlatformAdLoader(Context context, AdLoaderBase base, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adEventListener, AdData2 adData2, String str) {
        super(context, base, positionConfigItem, adEventListener, adData2, str);
        // With a BaiduAdSdk adapter this is its decoded SDK_VERSION constant; with no adapter it
        // is "".
        this.sdkAppId = base != null ? base.getAdUnitId() : "";
        this.adPlatform = positionConfigItem.getAdPlatform();
        // NoOpAdapter stands in for a null base, so getAdapter never returns null.
        this.adapter = base == null ? new NoOpAdapter() : base;
    }

    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        // Must precede loadNext, because logAdEvent stores the message that loadNext reads back
        // through getFailMessage.
        logAdEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkAppId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform + StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400017L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public AdLoaderBase getAdapter() {
        long startTime = System.currentTimeMillis();
        AdLoaderBase local = adapter;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400017L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return local;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always ERROR, whatever the platform or adapter.
        AdSourceType local = AdSourceType.ERROR;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400017L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return local;
    }

    /**
     * Attaching an activity does nothing for this loader.
     */
    @Override
    public void onActivityAttached(Activity activity) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400017L) System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /** 记录没有接入的平台 */
    public void logAdEvent(String event) {
        setFailMessage(event);
        Logger2.logError(logTag, event);
    }

    /** 本加载器失败，交给链上的下一个 */
    public void loadNext() {
        onLoadFailed(getFailMessage());
    }
}
