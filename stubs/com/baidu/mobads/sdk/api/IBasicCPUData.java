// Stand-in for the Baidu content-feed item com.baidu.mobads.sdk.api.IBasicCPUData.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getHotWord();

    String getIconUrl();

    String getAuthor();

    String getLabel();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    String getVUrl();

    int getPlayCounts();

    int getCommentCounts();

    int getDuration();

    String getUpdateTime();

    boolean isNeedDownloadApp();

    String getBrandName();

    String getAppPackageName();

    String getAppVersion();

    String getAppPublisher();

    String getAppPermissionUrl();

    String getAppPrivacyUrl();

    void onImpression(View view);

    void handleClick(View view);
}
