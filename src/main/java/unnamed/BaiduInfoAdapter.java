/*
 * Wraps a BaiduInfoData so that a multi-item list adapter can treat it as an InfoData entry. Most
 * getters forward straight to the wrapped object. getItemType instead inspects the underlying
 * IBasicCPUData to pick one of three layout codes. Impression and click callbacks pass through to
 * the wrapped data, and clicks are also reported to the Sensors Data tracker.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduInfoAdapter implements MultiItemEntity, InfoData {

    /**
     * Layout codes returned by getItemType; TYPE_MULTI_IMAGE also serves as the fallback when no
     * other rule matches.
     */
    public static final int TYPE_MULTI_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_SINGLE_IMAGE = 2;

    private final BaiduInfoData baiduInfoData;

    public BaiduInfoAdapter(BaiduInfoData baiduInfoData) {
        this.baiduInfoData = baiduInfoData;
    }

    public String getHotTitle() {
        return baiduInfoData.getHotTitle();
    }

    public int getCommentCount() {
        return baiduInfoData.getCommentCount();
    }

    public String getAuthor() {
        return baiduInfoData.getAuthor();
    }

    public List<String> getSmallImages() {
        return baiduInfoData.getSmallImages();
    }

    public String getLabel() {
        return baiduInfoData.getLabel();
    }

    public boolean isAppDownload() {
        return baiduInfoData.isAppDownload();
    }

    public long getHotCount() {
        return baiduInfoData.getHotCount();
    }

    public String getAppPackageName() {
        return baiduInfoData.getAppPackageName();
    }

    public String getAppPrivacyUrl() {
        return baiduInfoData.getAppPrivacyUrl();
    }

    public InfoType getInfoType() {
        return baiduInfoData.getInfoType();
    }

    @Override
    public int getItemType() {
        // Requires getmNative() and its type to be non-null; otherwise a NullPointerException is
        // thrown before any layout is chosen.
        IBasicCPUData basicCPUData = baiduInfoData.getmNative();
        String type = basicCPUData.getType();
        List<String> images = basicCPUData.getImageUrls();
        List<String> smallImages = basicCPUData.getSmallImageUrls();
        // True for entries whose type equals the decoded constant and that carry a non-empty video
        // URL.
        boolean isSmallImageVideo = type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && !TextUtils.isEmpty(basicCPUData.getVUrl());
        if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || isSmallImageVideo) {
            return TYPE_VIDEO;
        } else {
            // Either list alone can qualify, and null lists are skipped. Three-or-more is tested
            // before exactly-one, so 1 small image plus 3 images gives TYPE_MULTI_IMAGE.
            if ((smallImages != null && smallImages.size() >= 3)
                    || (images != null && images.size() >= 3)) {
                return TYPE_MULTI_IMAGE;
            } else if ((smallImages != null && smallImages.size() == 1)
                    || (images != null && images.size() == 1)) {
                return TYPE_SINGLE_IMAGE;
            }
        }
        // Reached when neither list has 1 or at least 3 entries. For example, 2 small images and
        // no images return TYPE_MULTI_IMAGE.
        return TYPE_MULTI_IMAGE;
    }

    public ContentType getContentType() {
        return baiduInfoData.getType();
    }

    public List<String> getImages() {
        return baiduInfoData.getImages();
    }

    public int getVideoPlayCount() {
        return baiduInfoData.getVideoPlayCount();
    }

    public String getAppBrandName() {
        return baiduInfoData.getAppBrandName();
    }

    public String getVideoThumbImage() {
        return baiduInfoData.getVideoThumbImage();
    }

    /**
     * Hands the shown view to the wrapped data so it can report the impression.
     */
    public void onItemImpression(View view) {
        baiduInfoData.onImpression(view);
    }

    @SensorsDataInstrumented
    public void onItemClick(View view) {
        // Forwards the click to the wrapped data first, then records a view-click event through
        // the Sensors Data auto-track helper.
        baiduInfoData.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public String getAppVersion() {
        return baiduInfoData.getAppVersion();
    }

    public String getTitle() {
        return baiduInfoData.getTitle();
    }

    public String getAppPermissionUrl() {
        return baiduInfoData.getAppPermissionUrl();
    }

    public String getAppPublisher() {
        return baiduInfoData.getAppPublisher();
    }

    public String getUpdateTime() {
        return baiduInfoData.getUpdateTime();
    }

    public BaiduInfoData getBaiduInfoData() {
        return baiduInfoData;
    }

    public int getVideoDuration() {
        return baiduInfoData.getVideoDuration();
    }

    public String getHotImage() {
        return baiduInfoData.getHotImage();
    }
}
