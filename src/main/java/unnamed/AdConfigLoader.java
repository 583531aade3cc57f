/*
 * Keeps one process-wide registry of ad platform loaders built from an AdConfig4. Construction
 * resets the loader map and registers a fixed list of platforms, each only if all of its
 * credentials from the config are non-empty. Loaders come from a plugin lookup, and a placeholder
 * is stored when none is found. loadConfigs later adds platforms from AdSourceConfigManager's
 * source ID map, either by reflecting an adapter class from adapterClasses or by the same plugin
 * lookup. Callers create the singleton with getInstance before requireInstance works, then use
 * getAdapter, loadAdapter or fetchAd, which skip loaders that already report running and report
 * outcomes through AdCallback3.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdConfigLoader {
    /**
     * Source of credentials for the fixed platforms; it is read only during initAdapters.
     */
    private AdConfig4 config;
    /**
     * Loaders keyed by platform name when added through registerAdapter, but keyed by the
     * adapter's getAdUnitId() when built by createPlatform or instantiateAdapter. Placeholder
     * loaders are stored here too, so a non-null lookup does not by itself mean the platform is
     * supported.
     */
    private Map<String, AdLoaderBase> adapters;
    /**
     * One-shot flag: once preloadAll finishes, later calls return at once.
     */
    private boolean preloaded = false;
    private static AdConfigLoader instance;
    /**
     * Static map from platform or source name to adapter class. In this class it is only read, by
     * createPlatform's lookup and by loadConfigs' containsKey test.
     */
    private static final Map<String, Class<? extends AdLoaderBase>> adapterClasses = new HashMap<>();
    /**
     * Platforms that preloadAll walks in order; the array is fixed at construction.
     */
    private final String[] pendingPlatforms = {};
    /**
     * Static, so source info registered through registerInfo is shared regardless of which
     * instance exists.
     */
    private static final Map<String, AdSourceInfo> infoMap = new HashMap<>();
    /**
     * Upper-cased names of platforms whose loader was built successfully; getPlatformNames exposes
     * a read-only view of it.
     */
    private Set<String> registered;

    /**
     * Private so that instances are only made through getInstance. registered must exist before
     * initAdapters runs, because addPlatform writes to it.
     */
    private AdConfigLoader(AdConfig4 config) {
        this.config = config;
        this.registered = new HashSet<>();
        initAdapters();
    }

    /**
     * Rebuilds the loader map from config. Any earlier entries are dropped by clear() rather than
     * merged, and preloading follows only when isAccountReady allows it.
     */
    private void initAdapters() {
        long linked = System.currentTimeMillis();
        if (adapters == null) {
            adapters = new HashMap<>();
        } else {
            adapters.clear();
        }

        // Each call passes the platform name and then the config values it needs. addPlatform
        // skips the platform when any of those values is null or empty.
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getSignature());
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAppId());
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getCountryCode());
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getHeight(), config.getSecretKey());
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getInterstitialId());
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getLandingUrl(), config.getVideoUrl());
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAppIdAlias());
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getNativeId());
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAppSecret());
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getCoverUrl(), config.getExtraParams());
        // The priority list becomes the parameter array. An empty list gives zero parameters,
        // which anyBlank treats as not blank, so the platform is still registered.
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getPriorityList().toArray(new String[0]));
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAppName());
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAppTitle());
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getMediaId());
        addPlatform(StringDecoder.decode(new byte[]{}, new byte[]{}), config.getAdSourceName(), config.getAppKey());
        // Preloading runs after every platform has been added, so preloadAll's getAdapter lookups
        // see the full map.
        if (isAccountReady()) {
            preloadAll();
        }

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Looks up source info by its sourceName. It returns null when nothing was registered under
     * that key.
     */
    @Nullable
    public static AdSourceInfo getInfo(String key) {
        long linked = System.currentTimeMillis();
        AdSourceInfo info = infoMap.get(key);

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    public static void registerInfo(AdSourceInfo info) {
        long linked = System.currentTimeMillis();
        // Entries without a usable sourceName are ignored rather than stored under an empty key.
        if (info == null || TextUtils.isEmpty(info.sourceName)) {

            long elapsed = System.currentTimeMillis() - linked;
            if (elapsed > 1712140400060L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A second info with the same sourceName replaces the first.
        infoMap.put(info.sourceName, info);

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds an adapter by reflection with no credential check. On success it stores the adapter
     * under its own ad unit id and marks the platform as registered. A failed newInstance is
     * printed and leaves both collections unchanged.
     */
    private void instantiateAdapter(String platform, Class<? extends AdLoaderBase> clazz) {
        long linked = System.currentTimeMillis();
        AdLoaderBase adapter = null;
        try {
            adapter = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (adapter != null) {
            adapters.put(adapter.getAdUnitId(), adapter);
            registered.add(platform.toUpperCase());
        }

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reflective path used by loadConfigs. It throws IllegalArgumentException when no class is
     * mapped to the platform. When any credential is blank it logs a warning and registers
     * nothing.
     */
    private void createPlatform(String platform, String... params) {
        long linked = System.currentTimeMillis();
        // The lookup uses the platform string exactly as given, so config.platform from
        // loadConfigs must itself be a key of adapterClasses.
        Class<? extends AdLoaderBase> clazz = adapterClasses.get(platform);
        if (clazz == null) {
            IllegalArgumentException err = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - linked;
            if (elapsed > 1712140400060L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw err;
        }
        if (!anyBlank(params)) {
            AdLoaderBase adapter = null;
            try {
                // newInstance needs an accessible no-argument constructor; any failure is caught
                // and logged, so the method returns normally.
                adapter = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.logWarning(null, clazz.getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            if (adapter != null) {
                // Keyed by getAdUnitId() rather than by platform, so getAdapter(platform) finds
                // this adapter only when the two strings are equal.
                adapters.put(adapter.getAdUnitId(), adapter);
                registered.add(platform.toUpperCase());
                Logger2.logInfo(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + adapter.getClass().getSimpleName());
            }
        } else {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + clazz.getSimpleName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false at once when any credential is blank. Otherwise it returns whether a real
     * (non-placeholder) loader was created. checkVersion runs only after a successful creation and
     * may throw in debug mode.
     */
    private boolean addPlatform(String platform, String... params) {
        long linked = System.currentTimeMillis();
        // Example: params ("id", "") makes anyBlank return true, so nothing is stored in adapters
        // or registered.
        if (anyBlank(params)) {

            long elapsed = System.currentTimeMillis() - linked;
            if (elapsed > 1712140400060L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // registerAdapter stores the loader even when it is a placeholder, so adapters gains an
        // entry in either case.
        boolean success = registerAdapter(platform);
        // checkVersion returns true unless it throws, so in practice this adds the name whenever
        // success is true.
        if (success && checkVersion(platform)) {
            registered.add(platform.toUpperCase());
        }

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    /**
     * Stores whatever createAdapter returns under the plain platform name, replacing any earlier
     * loader for that name. Success means the result is not a PlaceholderAdapter.
     */
    private boolean registerAdapter(String platform) {
        long linked = System.currentTimeMillis();
        AdLoaderBase loader = createAdapter(platform);
        adapters.put(platform, loader);
        boolean success = !(loader instanceof PlaceholderAdapter);

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return success;
    }

    /**
     * Outside debug mode no check is made. In debug mode it throws when the loaded version code is
     * lower than the target code, and a null loaded info passes.
     */
    private boolean checkVersion(String platform) {
        long linked = System.currentTimeMillis();
        boolean valid = true;
        if (AppCore.isDebugMode()) {
            AdVersionRegistry.TargetInfo current = AdVersionRegistry.loadTargetInfo(platform);
            AdVersionRegistry.TargetInfo target = AdVersionRegistry.getTargetInfo(platform);
            // Example: a loaded code of 3 against a target code of 5 throws, and the message
            // carries the platform and the target name.
            if (current != null && current.getCode() < target.getCode()) {
                RuntimeException err = new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}) + platform
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + target.getName());

                long elapsed = System.currentTimeMillis() - linked;
                if (elapsed > 1712140400060L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw err;
            }
        }

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return valid;
    }

    /**
     * Lazily creates the singleton under a class lock, checking instance a second time inside the
     * lock so that two racing callers build only one loader. The config argument is used only by
     * the call that creates it; later calls return the existing instance and ignore it.
     */
    public static AdConfigLoader getInstance(AdConfig4 config) {
        long linked = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdConfigLoader.class) {
                try {
                    if (instance == null) {
                        instance = new AdConfigLoader(config);
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - linked;
                    if (elapsed > 1712140400060L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        AdConfigLoader current = instance;

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    /**
     * For callers that cannot supply a config. It throws RuntimeException if getInstance has not
     * yet created the instance.
     */
    public static AdConfigLoader requireInstance() {
        long linked = System.currentTimeMillis();
        if (instance == null) {
            RuntimeException err = new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - linked;
            if (elapsed > 1712140400060L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            throw err;
        }

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Plain map lookup. It returns null for unknown names and may return a placeholder for
     * platforms whose plugin was missing.
     */
    public AdLoaderBase getAdapter(String platform) {
        long linked = System.currentTimeMillis();
        AdLoaderBase loader = adapters.get(platform);

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Starts an ad load for one platform unless there is no loader or the loader already reports
     * running. The app and config come from AppCore at call time.
     */
    public void loadAdapter(String platform) {
        long linked = System.currentTimeMillis();
        AdLoaderBase loader = getAdapter(platform);
        if (loader == null || loader.isRunning()) {

            long elapsed = System.currentTimeMillis() - linked;
            if (elapsed > 1712140400060L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The running state is checked again inside the lock, so a caller that waited on the same
        // platform object does not start a second load.
        synchronized (platform) {
            try {
                if (!loader.isRunning()) {
                    loader.loadAd(AppCore.getApp(), AppCore.getConfig());
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - linked;
                if (elapsed > 1712140400060L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                throw e;
            }
        }

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The returned set is a read-only view, so it reflects platforms registered after the call,
     * and callers cannot modify it.
     */
    public Set<String> getPlatformNames() {
        long linked = System.currentTimeMillis();
        Set<String> names = Collections.unmodifiableSet(registered);

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return names;
    }

    /**
     * Returns a copy of the current loaders, placeholders included; later map changes do not
     * affect it.
     */
    public List<AdLoaderBase> getAdapters() {
        long linked = System.currentTimeMillis();
        List<AdLoaderBase> list = new ArrayList<>(adapters.values());

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * Loads every pending platform that has a loader which is neither running nor paused. The
     * preloaded flag is set only after the loop completes, so an exception thrown from loadAd
     * leaves it false and a later call retries.
     */
    public void preloadAll() {
        long linked = System.currentTimeMillis();
        if (preloaded) {

            long elapsed = System.currentTimeMillis() - linked;
            if (elapsed > 1712140400060L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Unknown and already running platforms are skipped before any lock is taken.
        for (String platform : pendingPlatforms) {
            AdLoaderBase loader = getAdapter(platform);
            if (loader == null || loader.isRunning()) {
                continue;
            }
            synchronized (platform) {
                try {
                    // Unlike loadAdapter, paused loaders are also left alone here.
                    if (!loader.isRunning() && !loader.isPaused()) {
                        loader.loadAd(AppCore.getApp(), AppCore.getConfig());
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - linked;
                    if (elapsed > 1712140400060L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        preloaded = true;

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds platforms from AdSourceConfigManager's source ID map. Sources already in registered, or
     * with a null config, are only logged. The registered set holds upper-cased names, and the
     * source key is compared against it as given.
     */
    public void loadConfigs() {
        long linked = System.currentTimeMillis();
        AdSourceConfigManager manager = AdSourceConfigManager.getInstance();
        Map<String, AdSourceIDConfig> ids = manager.getAdSourceIds();
        for (String adSource : ids.keySet()) {
            AdSourceIDConfig config = ids.get(adSource);
            if (registered.contains(adSource) || config == null) {
                Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Only non-empty credentials are kept, in the order appId, appKey, appSecret.
                // Example: appId "a", appKey "", appSecret "s" gives ["a", "s"]. With all three
                // empty the array is empty, which still passes the blank check downstream.
                List<String> params = new ArrayList<>();
                if (!TextUtils.isEmpty(config.appId)) {
                    params.add(config.appId);
                }
                if (!TextUtils.isEmpty(config.appKey)) {
                    params.add(config.appKey);
                }
                if (!TextUtils.isEmpty(config.appSecret)) {
                    params.add(config.appSecret);
                }
                String[] arr = params.toArray(new String[0]);
                if (AppCore.isDebugMode()) {
                    Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource + " " + config.toString());
                    // only the number of credentials is logged, never their values
                    Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource + " " + arr.length);
                }
                // The source key decides the path, but the build itself uses config.platform. The
                // reflective path throws if config.platform has no class mapped to it.
                if (adapterClasses.containsKey(adSource)) {
                    Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    createPlatform(config.platform, arr);
                } else {
                    Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Falls back to the plugin lookup; a missing plugin here stores a placeholder,
                    // as in initAdapters.
                    addPlatform(config.platform, arr);
                }
            }
        }

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ensures a platform's loader is initialized and reports through the callback. An unknown
     * platform reports failure, and an already running loader reports success with an empty
     * message. Otherwise the loader's own result is forwarded once initialize calls back.
     */
    public void fetchAd(String platform, final AdCallback3 callback) {
        long linked = System.currentTimeMillis();
        AdLoaderBase loader = getAdapter(platform);
        if (loader == null) {
            notifyCallback(callback, false, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - linked;
            if (elapsed > 1712140400060L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (!loader.isRunning()) {
            synchronized (platform) {
                try {
                    if (!loader.isRunning()) {
                        // The anonymous callback forwards through the static invokeCallback with
                        // the outer instance, so the result reaches the same null-tolerant
                        // notifyCallback path.
                        loader.initialize(
                                AppCore.getApp(),
                                AppCore.getConfig(),
                                new AdLoaderBase.LoadCallback() {
                                    @Override
                                    public void onResult(boolean success, String message) {
                                        long linked2 = System.currentTimeMillis();
                                        AdConfigLoader.invokeCallback(AdConfigLoader.this, callback, success, message);

                                        long elapsed2 = System.currentTimeMillis() - linked2;
                                        if (elapsed2 > 1712140400059L) {
                                            System.out.println(elapsed2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        }
                                    }
                                });
                    } else {
                        // Reached when another caller started the loader while this one waited for
                        // the lock.
                        notifyCallback(callback, true, "");
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - linked;
                    if (elapsed > 1712140400060L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        } else {
            notifyCallback(callback, true, "");
        }

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delivers a result to the caller's callback. A null callback is allowed and simply skipped.
     */
    private void notifyCallback(AdCallback3 callback, boolean success, String message) {
        long currentTime = System.currentTimeMillis();

        if (callback == null) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1712140400060L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        callback.onComplete(success, message);

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that routes a result through the given instance's notifyCallback. The instance
     * must be non-null.
     */
    public static void invokeCallback(AdConfigLoader instance, AdCallback3 callback, boolean success, String message) {
        long currentTime = System.currentTimeMillis();

        instance.notifyCallback(callback, success, message);

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forwards the enabled flag to every stored loader, placeholders included. The constructor
     * always creates the map, so the null branch applies only if adapters is later set to null.
     */
    public void setAllEnabled(boolean enabled) {
        long linked = System.currentTimeMillis();
        if (adapters == null) {
            Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - linked;
            if (elapsed > 1712140400060L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        for (AdLoaderBase adapter : adapters.values()) {
            adapter.reportStatus(enabled);
        }

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Asks AdLoaderFactory9 for a plugin by platform name. When none is found it logs an error and
     * returns a placeholder instead of null, so callers never receive a null loader from this
     * method.
     */
    public AdLoaderBase createAdapter(String platform) {
        long linked = System.currentTimeMillis();
        AdLoaderBase loader = AdLoaderFactory9.findPlugin(platform);
        if (loader != null) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
        } else {
            Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + platform
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + platform
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // no plugin available: a placeholder marks the platform as unsupported
            loader = new PlaceholderAdapter(platform);
        }

        long elapsed = System.currentTimeMillis() - linked;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * True when at least one value is null or empty. A null or zero-length array counts as not
     * blank, so platforms that need no credentials pass.
     */
    private boolean anyBlank(String... vals) {
        long currentTime = System.currentTimeMillis();

        if (vals == null || vals.length == 0) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1712140400060L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean result = false;
        // Stops at the first empty value; later values are not examined.
        for (String v : vals) {
            if (TextUtils.isEmpty(v)) {
                result = true;
                break;
            }
        }

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * False when AppCore has no config yet. Otherwise it returns true exactly when AppController
     * reports that no user is logged in, and that decides whether initAdapters preloads.
     */
    private boolean isAccountReady() {
        long currentTime = System.currentTimeMillis();

        if (AppCore.getConfig() == null) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1712140400060L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean result = !AppController.getInstance().isLoggedIn();

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1712140400060L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
