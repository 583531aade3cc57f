package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.IAdProvider;
import com.syvetor.basis.componentprovider.IAdService;
import com.syvetor.basis.componentprovider.IPositionRegistry;
import com.syvetor.basis.componentprovider.IStateConstants;

import org.json.JSONObject;

/**
 * The ad module's services that the host reaches through ComponentManager: the per-placement ad objects
 * ({@link AdSlotController}) made from the request the host fills, the positions that the remote config closed,
 * and the status code of a successful window request.
 */
@Route(path = "/ad_business/service/ad")
public class AdComponentService implements IAdProvider, IAdService, IPositionRegistry, IStateConstants {

    @Override
    public void init(Context context) {
    }

    /** The caller prepares and loads the component itself. */
    @Override
    public <C> C loadAd(Object builder, AdCallback2 callback) {
        return createComponent(builder, callback);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <C> C createComponent(Object builder, AdCallback2 callback) {
        AdComponent component = new AdSlotController((AdRequestBuilder) builder);
        component.setAdCallback(callback);
        return (C) component;
    }

    /** A placement sized by its JSON; the caller does not load it, so it loads here. */
    @Override
    @SuppressWarnings("unchecked")
    public <C> C createSizedComponent(Activity activity, JSONObject config, AdCallback2 callback) {
        AdComponent component = createComponent(sizedRequest(activity, config), callback);
        component.load();
        return (C) component;
    }

    /** Shows a loaded sized placement in the given page, in a container sized by the JSON. */
    @Override
    public void showWithConfig(Activity activity, JSONObject config, Object component) {
        ((AdComponent) component).load(activity, sizedRequest(activity, config));
    }

    /** A source is supported when its ad SDK registered itself (the ad-source initializers). */
    @Override
    public boolean isSupportedSource(String source) {
        return AdConfigLoader.getInfo(source) != null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <C> C createAd(Object builder) {
        return (C) new AdSlotController((AdRequestBuilder) builder);
    }

    /** A feed placement renders into the container of its request, as any placement does. */
    @Override
    public <C> C createFeedAd(Object builder) {
        return createAd(builder);
    }

    /** Positions in the remote config's closed-position list fail their loads. */
    @Override
    public boolean contains(String positionId) {
        AdConfig3 store = AdConfigCache.loadHighEcpmStore();
        return store != null && store.closePositionList != null && store.closePositionList.contains(positionId);
    }

    @Override
    public int getSuccessState() {
        return AdConfig5.AdStatusCodes.SUCCESS_CODE;
    }

    /** The request for a placement that the JSON sizes as a share of the screen (the keys ActivityComponentLoader reads). */
    private static AdRequestBuilder sizedRequest(Activity activity, JSONObject config) {
        AdRequestBuilder builder = new AdRequestBuilder();
        builder.setActivity(activity);
        builder.setPlacement(config.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        double widthScale = config.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        double heightScale = config.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        if (widthScale != -1 && heightScale != -1) {
            FrameLayout frameLayout = new FrameLayout(activity);
            frameLayout.setLeft(0);
            frameLayout.setRight((int) (ScreenUtils.getScreenWidth() * widthScale));
            frameLayout.setTop(0);
            frameLayout.setBottom((int) (ScreenUtils.getScreenHeight() * heightScale));
            builder.setContainer(frameLayout);
        }
        return builder;
    }
}
