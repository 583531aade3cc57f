package unnamed;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: a network's loader built by the factory its source registers at start, with a container on an Activity. */
final class AdSources {
    final Application app = RuntimeEnvironment.getApplication();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final FrameLayout container = new FrameLayout(activity);
    final AdEvents events = new AdEvents();

    AdSources() {
        activity.setContentView(container);
        AdSourceConfigManager.init(app);
        AppCore.setConfig(new AdConfig4.Builder().setAppIdAlias("77").build());
    }

    AdLoader csj(int adType) throws Exception {
        TTAdSdk.init(app, new TTAdConfig.Builder().appId("5001").build());
        return new CsjAdHelper().createAdLoader(app, new AdSdkInitializer(), item(adType), events.listener, data(), "test");
    }

    AdLoader gdt(int adType) throws Exception {
        GDTAdSdk.init(app, "1101");
        return new AdLoaderCreator().createAdLoader(app, new GdtAdapter(), item(adType), events.listener, data(), "test");
    }

    AdLoader baidu(int adType) throws Exception {
        return new AdLoaderFactory10().createAdLoader(app, new BaiduAdSdk(), item(adType), events.listener, data(), "test");
    }

    private AdData2 data() {
        AdData2 data = new AdData2();
        data.setContainer(container);
        return data;
    }

    private static PositionConfigBean.PositionConfigItem item(int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId("123");
        return item;
    }
}
