/*
 * Resolves an ad unit id first to a plugin object and then to an ad loader. It looks up an
 * AdSourceInfo record through AdConfigLoader.getInfo and creates the classes that record names
 * through reflection. findPlugin uses the record's sdkClass to build an AdLoaderBase. createLoader
 * looks the record up again by that plugin's own ad unit id, creates its loaderClass as an
 * AdLoaderFactory2 and lets it build the final AdLoader. Each reflective failure is swallowed and
 * becomes null, so callers must check for null after each step; every method also times itself and
 * prints the elapsed milliseconds past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory9 {

    /**
     * Returns null both when no class is given and when creation fails, for example because the
     * class has no accessible no-argument constructor or is not an AdLoaderBase.
     */
    private static AdLoaderBase instantiatePlugin(Class<?> loaderClass) {
        long elapsed_startTime = System.currentTimeMillis();
        try {
            AdLoaderBase loader;
            if (loaderClass != null) {
                try {
                    // The cast sits inside the try, so a class of the wrong type is caught like
                    // any other Exception and yields null instead of escaping as a
                    // ClassCastException.
                    loader = (AdLoaderBase) loaderClass.newInstance();
                } catch (Exception ignored) {
                    loader = null;
                }
            } else {
                loader = null;
            }
            // Logging is limited to a created loader, so getAdUnitId is never called on null.
            if (loader != null) {
                Logger2.logInfo(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(loader.getAdUnitId()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(loader)
                );
            }
            return loader;
        } finally {
            // Placed in finally so the timing check runs on the return path as well as when the
            // logging call throws.
            long elapsed_endTime = System.currentTimeMillis();
            if (elapsed_endTime - elapsed_startTime > 1712140399987L) {
                String output = (elapsed_endTime - elapsed_startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(output);
            }
        }
    }

    /**
     * An id with no record gives null without any reflection; otherwise the result is whatever
     * instantiatePlugin returns, which may itself be null.
     */
    public static AdLoaderBase findPlugin(String adUnitId) {
        long elapsed_startTime = System.currentTimeMillis();
        AdLoaderBase tResult = null;
        AdSourceInfo config;
        config = AdConfigLoader.getInfo(adUnitId);
        // The do/while(false) body runs once; break jumps past it to the shared timing check and
        // the null return.
        do {
            if (config == null) {
                break;
            }
            tResult = instantiatePlugin(config.sdkClass);
            long elapsed_endTime = System.currentTimeMillis();
            if (elapsed_endTime - elapsed_startTime > 1712140399987L) {
                String output = (elapsed_endTime - elapsed_startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(output);
            }
            return tResult;
        } while (false);
        long elapsed_endTime = System.currentTimeMillis();
        if (elapsed_endTime - elapsed_startTime > 1712140399987L) {
            String output = (elapsed_endTime - elapsed_startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(output);
        }
        return null;
    }

    /**
     * The provider is chosen by the plugin's own ad unit id, not by localPosId, which only feeds
     * the warning tag and is passed on to the provider's createAdLoader.
     */
    public static AdLoader createLoader(Context context, AdLoaderBase sdkPlugin, PositionConfigBean.PositionConfigItem localConfig, AdEventListener adLoadListener, AdData2 eventReport, String localPosId) {
        long elapsed_startTime = System.currentTimeMillis();
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + localPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
        String adUnitId = "";
        // With a null plugin the id stays empty, and the outcome then depends on what
        // AdConfigLoader.getInfo returns for it.
        if (sdkPlugin != null) {
            adUnitId = sdkPlugin.getAdUnitId();
        }
        AdLoaderFactory2 factory = null;
        AdSourceInfo config = AdConfigLoader.getInfo(adUnitId);
        if (config != null) {
            factory = instantiateProvider(config.loaderClass);
        }
        if (factory != null) {
            AdLoader result = factory.createAdLoader(context, sdkPlugin, localConfig, adLoadListener, eventReport, localPosId);
            long elapsed_endTime = System.currentTimeMillis();
            if (elapsed_endTime - elapsed_startTime > 1712140399987L) {
                String output = (elapsed_endTime - elapsed_startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(output);
            }
            return result;
        }
        // Reached when there is no record or the provider could not be created; the warning names
        // the ad unit id and null is returned.
        Logger2.logWarning(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed_endTime = System.currentTimeMillis();
        if (elapsed_endTime - elapsed_startTime > 1712140399987L) {
            String output = (elapsed_endTime - elapsed_startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
            System.out.println(output);
        }
        return null;
    }

    /**
     * A null pluginClass makes newInstance throw a NullPointerException inside the try, which the
     * catch turns into a null result like any other failure.
     */
    private static AdLoaderFactory2 instantiateProvider(Class<?> pluginClass) {
        long elapsed_startTime = System.currentTimeMillis();
        AdLoaderFactory2 result = null;
        try {
            Object object = pluginClass.newInstance();
            result = (AdLoaderFactory2) object;
        } catch (Exception ignored) {
        } finally {
            long elapsed_endTime = System.currentTimeMillis();
            if (elapsed_endTime - elapsed_startTime > 1712140399987L) {
                String output = (elapsed_endTime - elapsed_startTime) + StringDecoder.decode(new byte[]{}, new byte[]{});
                System.out.println(output);
            }
        }
        return result;
    }
}
