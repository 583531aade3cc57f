/*
 * Loads one Kuaishou draw video ad through KsAdSDK once the SDK is ready. When an activity is
 * attached, it puts the ad's view into the ad data's container and forwards clicks, show and play
 * end. onFinish must load successfully before onActivityAttached does anything, because drawAd
 * stays null until the load callback stores it. Load errors and empty results both go to
 * onLoadFailed, while a good result reports its media extras and then calls onLoaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 快手-Draw 竖版视频信息流广告
 */
public class DrawAdWrapper extends KsBiddingRewardAd {

    /**
     * Set only by a successful load; null means there is nothing to show yet.
     */
    private KsDrawAd drawAd;

    public DrawAdWrapper(Context context, AdLoaderBase adLoaderBase, PositionConfigBean.PositionConfigItem positionConfigItem,
                         AdEventListener adListener, AdData2 adData, String tag) {
        super(context, adLoaderBase, positionConfigItem, adListener, adData, tag);
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Reported as a feed ad source.
        return AdSourceType.FEED;
    }

    @Override
    public void onFinish() {
        // The request is wrapped in runWhenSdkReady, so it starts only once the SDK is ready.
        // adNum(1) asks for a single ad.
        runWhenSdkReady(() -> KsAdSDK.getLoadManager().loadDrawAd(createSceneBuilder().adNum(1).build(),
                new KsLoadManager.DrawAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // The code and message are joined into one text, which is used for both
                        // the log and the failure report.
                        Logger2.logError(logTag, code + " " + msg);
                        onLoadFailed(code + " " + msg);
                    }

                    @Override
                    public void onDrawAdLoad(List<KsDrawAd> ads) {
                        // An empty or null list, or a null first item, counts as a failure, so
                        // onLoaded is only reached with drawAd set.
                        if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                            onLoadFailed("no ad");
                            return;
                        }
                        drawAd = ads.get(0);
                        // The media extras are reported before onLoaded is called.
                        reportExtras(drawAd.getMediaExtraInfo());
                        onLoaded();
                    }
                }));
    }

    @Override
    public void onActivityAttached(Activity activity) {
        // Returns silently when nothing has loaded or there is no container, so calling this
        // before the load completes has no effect.
        if (drawAd == null || activity == null || adData == null || adData.getContainer() == null) {
            return;
        }
        drawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                // Clicks are passed to the base class's own click handling.
                DrawAdWrapper.this.onAdClicked();
            }

            @Override
            public void onAdShow() {
                // listener may be null. Show and play end reach it only when it is set.
                if (listener != null) {
                    listener.onAdStart();
                }
            }

            // Play start, pause, resume and error are ignored; only show, click and play end are
            // forwarded.
            @Override
            public void onVideoPlayStart() {
            }

            @Override
            public void onVideoPlayPause() {
            }

            @Override
            public void onVideoPlayResume() {
            }

            @Override
            public void onVideoPlayEnd() {
                if (listener != null) {
                    listener.onAdComplete();
                }
            }

            @Override
            public void onVideoPlayError() {
            }
        });
        View view = drawAd.getDrawView(activity);
        // Only a view without a parent is added, because ViewGroup.addView throws for a child that
        // already has one. A view that is already attached is left where it is.
        if (view.getParent() == null) {
            adData.getContainer().addView(view);
        }
    }
}
