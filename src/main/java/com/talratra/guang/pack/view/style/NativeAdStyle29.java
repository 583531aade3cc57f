/*
 * Binds the layout yg_sdk_native_ad_style_29 to the roles AbstractNativeAdView asks for, looking
 * each id up in bannerRoot on every call with no caching. The extra setters write the app version,
 * author, privacy text and permission URL into their own TextViews as plain text. Each setter
 * casts its lookup and calls setText on it, so its id must be present in bannerRoot.
 */
package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.AbstractNativeAdView;

/**
 * 信息流广告样式 29：下载类广告，另示应用版本、开发者、隐私协议与权限地址
 **/
public class NativeAdStyle29 extends AbstractNativeAdView {

    public NativeAdStyle29(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_29;
    }

    @Override
    public TextView getTitleView() {
        return bannerRoot.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getBodyView() {
        return bannerRoot.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public TextView getCtaView() {
        return bannerRoot.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ImageView getIconView() {
        return bannerRoot.findViewById(R.id.tv_ad_icon);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerRoot.findViewById(R.id.fl_ad_img);
    }

    @Override
    public View getCloseButton() {
        return bannerRoot.findViewById(R.id.close_btn);
    }

    @Override
    public View getClickView() {
        // Returns the same view as getCtaView, so the call-to-action button also serves as the
        // click view.
        return bannerRoot.findViewById(R.id.tv_ad_btn);
    }

    public void setVersionName(String versionName) {
        ((TextView) bannerRoot.findViewById(R.id.tv_app_version)).setText(versionName);
    }

    public void setAuthorName(String authorName) {
        ((TextView) bannerRoot.findViewById(R.id.tv_app_author)).setText(authorName);
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        ((TextView) bannerRoot.findViewById(R.id.tv_app_privacy)).setText(privacyAgreement);
    }

    /**
     * The URL is shown as plain text; nothing here turns it into a link.
     */
    public void setPermissionsUrl(String permissionsUrl) {
        ((TextView) bannerRoot.findViewById(R.id.tv_app_permission)).setText(permissionsUrl);
    }
}
