package unnamed;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.lang.reflect.Constructor;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The CSJ banner loader (type 20) reports an answer without ads, or an ad that fails to render, as a failed load. */
@RunWith(RobolectricTestRunner.class)
public class BannerExpressAdTest {

    @Test
    public void emptyAnswerIsAFailedLoad() throws Exception {
        AdSources sources = new AdSources();
        BannerExpressAd loader = (BannerExpressAd) sources.csj(20);
        // the load listener the loader hands the SDK (the stand-in SDK always answers with an ad)
        Constructor<?> answer = Class.forName("unnamed.BannerExpressAd$1").getDeclaredConstructor(BannerExpressAd.class);
        answer.setAccessible(true);
        ((TTAdNative.NativeExpressAdListener) answer.newInstance(loader)).onNativeExpressAdLoad(Collections.emptyList());

        assertTrue(sources.events.got("onAdFailed"));
    }

    @Test
    public void renderFailureIsAFailedLoad() throws Exception {
        AdSources sources = new AdSources();
        BannerExpressAd loader = (BannerExpressAd) sources.csj(20);
        Constructor<TTNativeExpressAd> make = TTNativeExpressAd.class.getDeclaredConstructor(Context.class, AdSlot.class);
        make.setAccessible(true);
        TTNativeExpressAd ad = make.newInstance(sources.app, loader.createAdSlot());
        ad.destroy(); // the stand-in fails to render a destroyed ad
        Constructor<?> answer = Class.forName("unnamed.BannerExpressAd$1").getDeclaredConstructor(BannerExpressAd.class);
        answer.setAccessible(true);
        ((TTAdNative.NativeExpressAdListener) answer.newInstance(loader)).onNativeExpressAdLoad(Collections.singletonList(ad));

        assertTrue(sources.events.got("onAdFailed"));
    }
}
