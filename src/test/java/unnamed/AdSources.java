/*
 * Test helper that gives each test a Robolectric Activity whose content is a FrameLayout
 * container, ad data bound to that container, and one event recorder. It builds a loader for one
 * ad network through that network's factory and SDK adapter. The constructor starts
 * AdSourceConfigManager and sets an AppCore config before any loader is made. The csj, gdt and ks
 * builders start their network's SDK just before creating the loader; baidu does not.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test helper: a network's loader built by the factory its source registers at start, with a container on an Activity. */
final class AdSources {
    final Application app = RuntimeEnvironment.getApplication();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The container is made on the Activity and becomes its content view in the constructor, so
     * views added to it are part of a window.
     */
    final FrameLayout container = new FrameLayout(activity);
    final AdEvents events = new AdEvents();
    final AdData2 data = new AdData2();

    AdSources() {
        activity.setContentView(container);
        // Loaders place shown ads in the container bound here, which is why AdLoaderTest reads its
        // results from this container.
        data.setContainer(container);
        AdSourceConfigManager.init(app);
        AppCore.setConfig(new AdConfig4.Builder().setAppIdAlias("77").build());
    }

    AdLoader csj(int adType) throws Exception {
        return csj(item(adType));
    }

    AdLoader csj(PositionConfigBean.PositionConfigItem item) throws Exception {
        TTAdSdk.init(app, new TTAdConfig.Builder().appId("5001").build());
        // Every loader gets the shared events listener and "test" as its last argument, so events
        // from any network land in one recorder.
        return new CsjAdHelper().createAdLoader(app, new AdSdkInitializer(), item, events.listener, data, "test");
    }

    AdLoader gdt(int adType) throws Exception {
        return gdt(item(adType));
    }

    AdLoader gdt(PositionConfigBean.PositionConfigItem item) throws Exception {
        GDTAdSdk.init(app, "1101");
        return new AdLoaderCreator().createAdLoader(app, new GdtAdapter(), item, events.listener, data, "test");
    }

    AdLoader baidu(int adType) throws Exception {
        return new AdLoaderFactory10().createAdLoader(app, new BaiduAdSdk(), item(adType), events.listener, data, "test");
    }

    AdLoader ks(PositionConfigBean.PositionConfigItem item) throws Exception {
        KsAdSDK.init(app, new SdkConfig.Builder().appId("90009").build());
        return new AdLoaderFactory3().createAdLoader(app, new KuaishouSdkInitializer(), item, events.listener, data, "test");
    }

    /**
     * Every item gets ad id "123" and only the ad type varies. Callers may set more fields, such
     * as the ad style, before building a loader.
     */
    static PositionConfigBean.PositionConfigItem item(int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId("123");
        return item;
    }
}
