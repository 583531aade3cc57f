package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends BaseAd<NativeResponse> {

    public BaiduNativeAd(NativeResponse nativeResponse, AdEventListener eventListener) {
        super(nativeResponse, eventListener);
    }

    public static Object getNativeAd(BaiduNativeAd baiduNativeAd) {
        long startTime = System.currentTimeMillis();
        Object nativeResponse = baiduNativeAd.target;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400512L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return nativeResponse;
    }

    @Override
    public String getSourceId() {
        long startTime = System.currentTimeMillis();
        String appName = this.target.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400512L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appName;
    }

    @Override
    public String getDescription() {
        long startTime = System.currentTimeMillis();
        String buttonLabel = AppCore.getApp().getResources().getString(isReady() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400512L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonLabel;
    }

    @Override
    public void renderViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        long startTime = System.currentTimeMillis();
        if (!(this.target == null || clickViews == null || clickViews.size() <= 0)) {
            // Without a container, fall back to the first view itself or its parent
            final ViewGroup viewGroup2 = container == null ? clickViews.get(0) instanceof ViewGroup ? (ViewGroup) clickViews.get(0) : clickViews.get(0).getParent() != null ? (ViewGroup) clickViews.get(0).getParent() : null : container;
            final View impressionView = viewGroup2;
            ((NativeResponse) this.target).registerViewForInteraction(viewGroup2, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    long callbackStart = System.currentTimeMillis();
                    Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ((NativeResponse) BaiduNativeAd.getNativeAd(BaiduNativeAd.this)).recordImpression(impressionView);
                    BaiduNativeAd.this.postNotifyAdReady();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712140400508L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int i) {
                    long callbackStart = System.currentTimeMillis();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712140400508L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long callbackStart = System.currentTimeMillis();
                    Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BaiduNativeAd.this.postNotifyAdClicked();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712140400508L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long callbackStart = System.currentTimeMillis();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712140400508L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long callbackStart = System.currentTimeMillis();
                    long callbackElapsed = System.currentTimeMillis() - callbackStart;
                    if (callbackElapsed > 1712140400508L) {
                        System.out.println(callbackElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400512L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String title = ((NativeResponse) this.target).getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400512L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getSubtitle() {
        long startTime = System.currentTimeMillis();
        String iconUrl = ((NativeResponse) this.target).getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400512L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public void onViewAttached(@NonNull ViewGroup container, @NonNull View view) {
        long startTime = System.currentTimeMillis();
        boolean hasListMethod = false;
        try {
            BaseAd.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{ViewGroup.class, List.class});
            hasListMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // The base class lacks the list-based method, so register the single view here
        if (!hasListMethod) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ArrayList<View> arrayList = new ArrayList<>();
            arrayList.add(view);
            renderViews(container, arrayList);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400512L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getPositionKey() {
        long startTime = System.currentTimeMillis();
        String baiduLogoUrl = ((NativeResponse) this.target).getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400512L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    @Override
    public int getIconResId() {
        long startTime = System.currentTimeMillis();
        int i = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400512L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        int actionType = ((NativeResponse) this.target).getAdActionType();
        boolean isDownload = false;
        if (actionType == 2) {
            isDownload = true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400512L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return isDownload;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        if (this.keywords == null) {
            this.keywords = new ArrayList<>();
            if (!TextUtils.isEmpty(((NativeResponse) this.target).getImageUrl())) {
                this.keywords.add(((NativeResponse) this.target).getImageUrl());
            } else if (((NativeResponse) this.target).getMultiPicUrls() != null && ((NativeResponse) this.target).getMultiPicUrls().size() > 0) {
                this.keywords.addAll(((NativeResponse) this.target).getMultiPicUrls());
            }
        }
        List<String> list = this.keywords;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400512L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @Override
    public String getLogoUrl() {
        long startTime = System.currentTimeMillis();
        String logoUrl = ((NativeResponse) this.target).getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400512L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logoUrl;
    }

    @Override
    public View createAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400512L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void destroy2() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400512L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        String buttonText = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140400512L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return buttonText;
    }

}
