/*
 * Builds a banner ad view by inflating a subclass-supplied layout and filling its optional views
 * from a BaseAd. Subclasses override the view getters, which return null by default, so only the
 * views a layout actually has get filled or registered. setNativeDate writes the text and images
 * first, then binds the listener, may add a shake layer, and finally hands the banner container
 * and the list of clickable views to the ad. Brand names passed through applyExtras are the
 * fallback for an empty title or description, so applyExtras must run before setNativeDate for
 * that fallback to apply.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every view getter here returns null, and each caller skips or hides a view that is null.
 */
public abstract class BaseBannerView implements AdResult{

    public static final boolean ENABLED = true;
    public static final boolean DISABLED = false;

    /**
     * Holds the application context rather than the one passed in, while inflation in the
     * constructor still uses the caller's context.
     */
    private Context context;
    public ViewGroup bannerRoot;

    public boolean closeVisible;

    public BaseBannerView(Context context, ViewGroup parent){
        this.context = context.getApplicationContext();
        // Inflating with the parent but without attaching gives the root layout params that fit
        // the parent; the caller still has to add bannerRoot to a view tree.
        bannerRoot = (ViewGroup) LayoutInflater.from(context).inflate(getLayoutId(),parent,false);

        // Runs during construction, so a subclass getImageView() that returns a view installs a
        // ThumbnailLoadCallback as the native listener right away.
        initShakeListener();
    }


    private String brandName;
    private String defaultBrandName;

    /**
     * Only read in setNativeDate, where the value 51 selects the fallback that overlays the shake
     * layer on the banner container.
     */
    private int templateType;
    private boolean shakeEnabled;

    /**
     * A non-null container receives the shake layer inflated straight into it; with null, the
     * shake layer is only added through the template-type fallback.
     */
    @Nullable
    public ViewGroup getShakeContainer(){
        return null;
    }

    /**
     * A null or empty map leaves both brand names as they were. A key missing from a non-empty map
     * sets that name to null.
     */
    public void applyExtras(Map<String,String> extras){
        if(extras != null && extras.size() > 0){
            brandName = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            defaultBrandName = extras.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + brandName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultBrandName);
        }
    }

    public boolean interactive;

    public boolean expanded;


    @Override
    public Context getContext() {
        return context;
    }


    /**
     * 描述
     * */
    public TextView getDescriptionView(){
        return null;
    }

    private NativeAdListener nativeListener;

    @Override
    public TextView getTitleView(){
        return null;
    }

    @Override
    public ImageView getLogoView(){
        return null;
    }

    @Override
    public TextView getBodyView(){
        return null;
    }

    @Override
    public TextView getSubtitleView(){
        return null;
    }

    @Override
    public TextView getCtaView(){
        return null;
    }

    @Override
    public ImageView getImageView(){
        return null;
    }

    /**
     * 关闭按钮
     * */
    @Override
    public View getCloseButton(){
        return null;
    }

    /**
     * 广告标识
     * */
    public ImageView getAdTagView(){
        return null;
    }

    /**
     * 可点击区域
     * */
    public View getClickView(){
        return null;
    }



    public void setTemplateType(int type){
        templateType = type;
    }


    public void setShakeEnabled(boolean shakeEnabled){
        this.shakeEnabled = shakeEnabled;
    }

    @Override
    public void setInteractive(boolean interactive){
        this.interactive = interactive;
    }

    @Override
    public void setExpanded(boolean expand){
        this.expanded = expand;
    }

    @Override
    public void setCloseVisible(boolean visible){
        this.closeVisible = visible;
    }


    /**
     * Replaces the listener that initShakeListener may have set, so a later call discards the
     * ThumbnailLoadCallback.
     */
    public void setNativeListener(NativeAdListener listener){
        nativeListener = listener;
    }

    /**
     * The cast is unchecked, so a T that does not match the inflated root's real type throws
     * ClassCastException at the caller's assignment.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewGroup>T getRootContainer(){
        return (T) bannerRoot;
    }

    public void addIfNotNull(List<View> addList,View targetView){
        if(targetView != null){
            addList.add(targetView);
        }
    }



    public NativeAdListener getNativeListener() {
        return nativeListener;
    }

    /**
     * Order is body, banner container, icon, subtitle, title, CTA, then click view, with null
     * getters skipped. A view returned by two getters appears twice.
     */
    public List<View> collectClickViews(){
        List<View> clickViews = new ArrayList<>();

        //整个广告位
        addIfNotNull(clickViews,getBodyView());
        //横幅
        addIfNotNull(clickViews,getBannerContainer());
        //图标
        addIfNotNull(clickViews,getIconView());
        //描述
        addIfNotNull(clickViews,getSubtitleView());
        //标题
        addIfNotNull(clickViews,getTitleView());
        //按钮
        addIfNotNull(clickViews,getCtaView());
        //可点击区域
        addIfNotNull(clickViews,getClickView());

        return clickViews;
    }


    @Override
    public ImageView getIconView() {
        return null;
    }

    /**
     * Does nothing when getImageView() returns null, leaving nativeListener null until
     * setNativeListener is called.
     */
    public void initShakeListener(){
        ImageView imageView = getImageView();
        if(imageView != null){
            setNativeListener(new ThumbnailLoadCallback(imageView));
        }
    }


    /**
     * Overlays the shake layer on the banner container inside the container's parent. It waits for
     * a layout pass because the measured size and position are zero before one.
     */
    private void addShakeLayer(){
        Logger2.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        final ViewGroup container = getBannerContainer();
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the overlay get added once, not on every later
                // layout pass.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                ViewGroup parent = (ViewGroup) container.getParent();
                Context context = container.getContext();

                View shakeLayer = LayoutInflater.from(context)
                        .inflate(R.layout.yg_sdk_layout_shake_layer,parent,false);
                // The layer gets the container's measured width and height and is moved to its x
                // and y, so it covers the container exactly, whatever the parent's layout rules
                // are.
                parent.addView(shakeLayer
                        , new ViewGroup.LayoutParams(container.getMeasuredWidth(),container.getMeasuredHeight()));
                shakeLayer.setX(container.getX());
                shakeLayer.setY(container.getY());
            }
        });
    }




    // AD DATA ****************************************** AD DATA

    /**
     * 将UI与广告数据绑定
     */
    @Override
    public void setNativeDate(BaseAd<?> nativeAd) {
        Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}));


        // A null ad returns before any view, listener or render call is touched.
        if(nativeAd == null){
            return;
        }
        //描述
        TextView descView = getSubtitleView();
        if(descView != null){
            descView.setText(resolveDescription(nativeAd));
        }

        // An empty ad position hides this view with GONE, so it takes no space.
        TextView positionView = getDescriptionView();
        if(positionView != null){
            String position = nativeAd.getAdPosition();
            if(TextUtils.isEmpty(position)){
                positionView.setVisibility(View.GONE);
            }else{
                positionView.setVisibility(View.VISIBLE);
                positionView.setText(position);
            }
        }

        //logo
        if(nativeAd.getIconResId() != 0){
            // A non-zero icon resource id takes precedence. Otherwise a non-empty position key is
            // loaded as an image URL, and with neither the logo view is hidden.
            ImageView logoView = getLogoView();
            if(logoView != null){
                logoView.setImageResource(nativeAd.getIconResId());
            }
            ViewUtils2.showView(logoView);
        }else if(!TextUtils.isEmpty(nativeAd.getPositionKey())){
            ImageView logoView = getLogoView();
            if(logoView != null){
                ImageLoader.getInstance().displayImage(nativeAd.getPositionKey(),logoView, ImageLoaderHelper.getDefaultOptions());
            }
            ViewUtils2.showView(logoView);
        }else{
            ViewUtils2.hideView(getLogoView());
        }



        //广告内容
        TextView bodyView = getBodyView();
        if(bodyView != null){
            bodyView.setText(nativeAd.getDescription());
        }

        //标题
        TextView titleView = getTitleView();
        if(titleView != null){
            String title = resolveTitle(nativeAd);
            titleView.setText(title);
        }

        // Runs after the text views are filled, so a ThumbnailLoadCallback installed at
        // construction binds the same ad.
        if(nativeListener != null){
            nativeListener.bind(nativeAd);
        }

        if(shakeEnabled){
            ViewGroup shakeContainer = getShakeContainer();
            // The shake layer is only added when shakeEnabled was set before this call.
            if(shakeContainer != null){
                LayoutInflater.from(shakeContainer.getContext())
                        .inflate(R.layout.yg_sdk_layout_shake_layer,shakeContainer,true);
            }else if(templateType == 51){
                addShakeLayer();
            }
        }

        //图标
        ImageView iconView = getIconView();

        if(iconView != null){


            // getSubtitle() is used as the icon URL. The first image URL is only used when it is
            // empty, and the icon becomes INVISIBLE, keeping its space, only when the resulting
            // URL is null.
            String imgUrl = nativeAd.getSubtitle();
            if(TextUtils.isEmpty(imgUrl)){
                List<String> list = nativeAd.getImageUrls();
                if(list != null && list.size() > 0){
                    imgUrl = list.get(0);
                }
            }

            if(imgUrl != null){
                iconView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(imgUrl,iconView,ImageLoaderHelper.getDefaultOptions());
            }else{
                iconView.setVisibility(View.INVISIBLE);
            }
        }

        //RENDER
        {

            // The tags record the layout id and this renderer on the banner container, where code
            // that has the container can read them.
            ViewGroup nativeRoot = getBannerContainer();
            nativeRoot.setTag(R.id.tag_layout_id, getLayoutId());
            nativeRoot.setTag(R.id.tag_native_render,this);

            List<View> clickViews = collectClickViews();

            ViewGroup rootContainer = getRootContainer();
            // setAdResult comes before showAdView and renderViewsOnce, so the ad already holds
            // this view when it shows and registers the click views.
            nativeAd.setAdResult(this);
            nativeAd.showAdView(nativeRoot,rootContainer);
            nativeAd.renderViewsOnce(nativeRoot,clickViews);


        }

    }

    /**
     * 品牌名，优先使用 brandName
     */
    private String resolveBrandName(){
        // Falls back to defaultBrandName when brandName is null or empty, and that can itself be
        // null.
        return (!TextUtils.isEmpty(brandName)) ? brandName : defaultBrandName;
    }



    /**
     * 标题，为空时使用品牌名
     */
    private String resolveTitle(BaseAd<?> ad){
        // The ad's getLogoUrl() value is used as the title text, with the brand name when it is
        // empty.
        String title = ad.getLogoUrl();
        if(TextUtils.isEmpty(title)){
            title = resolveBrandName();
        }
        return title;
    }

    /**
     * 描述，为空时使用品牌名
     */
    private String resolveDescription(BaseAd<?> ad){
        // The ad's getTitle() value fills the subtitle view through this method, with the brand
        // name when it is empty.
        String description = ad.getTitle();
        if(TextUtils.isEmpty(description)){
            description = resolveBrandName();
        }
        return description;
    }


}
