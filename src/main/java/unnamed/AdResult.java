/*
 * Exposes a rendered ad template: its context, root, layout id and the views to fill, plus setters
 * for interactivity, expansion, close-button visibility and the native ad to bind.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 广告模板渲染结果：模板的视图与数据绑定
 */
public interface AdResult {

    Context getContext();

    void setInteractive(boolean interactive);

    void setExpanded(boolean expand);

    void setCloseVisible(boolean visible);

    <T extends ViewGroup> T getRootContainer();

    void setNativeDate(BaseAd<?> nativeAd);

    int getLayoutId();

    TextView getTitleView();

    ImageView getIconView();

    ImageView getLogoView();

    TextView getBodyView();

    TextView getSubtitleView();

    TextView getCtaView();

    ImageView getImageView();

    ViewGroup getBannerContainer();

    View getCloseButton();
}
