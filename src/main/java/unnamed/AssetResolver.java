/*
 * Opens APK assets for URLs, optionally limited to paths found by a background scan. After init
 * supplies the Context and an empty path set, setRoot picks an asset subfolder and
 * setFilterEnabled switches matching on. prepareAssetPaths then walks the root breadth-first on a
 * new thread, storing leaf paths relative to it. open2 reduces a URL to its path and either opens
 * it under root or, when filtering, opens the first stored path that the URL path ends with.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.concurrent.CopyOnWriteArraySet;

public class AssetResolver {
    private static volatile AssetResolver instance = null;
    /**
     * Empty means the assets root; otherwise it is prepended when opening and stripped from
     * scanned paths.
     */
    private String root = "";
    /**
     * The scan checks this only before each queued folder, so the top-level listing always
     * completes.
     */
    private boolean stopped = false;
    private boolean filterEnabled = false;
    private Context context;
    /**
     * Copy-on-write, so open2 can iterate while the scan thread is still adding paths.
     */
    private CopyOnWriteArraySet<String> assetPaths;


    /**
     * An entry whose own listing is empty counts as a file, and anything else is queued. For "web"
     * holding "index.html" and "js/a.js", "web/index.html" is added at once, and "web/js/a.js" is
     * added after "web/js" leaves the queue. Any IOException ends the walk and keeps the paths
     * already added.
     */
    private AssetResolver scanAssetDir(String assetFolder) {
        try {
            LinkedList<String> queue = new LinkedList<>();
            String[] files = this.context.getAssets().list(assetFolder);
            for (String file : files) {
                String fullPath = assetFolder + File.separator + file;
                if (this.context.getAssets().list(fullPath).length == 0) {
                    addAssetPath(fullPath);
                } else {
                    queue.add(fullPath);
                }
            }
            while (!queue.isEmpty() && !stopped) {
                String currentFolder = queue.removeFirst();
                String[] subFiles = this.context.getAssets().list(currentFolder);
                if (subFiles.length == 0) {
                    addAssetPath(currentFolder);
                } else {
                    for (String subFile : subFiles) {
                        if (this.context.getAssets().list(currentFolder + File.separator + subFile).length == 0) {
                            addAssetPath(currentFolder + File.separator + subFile);
                        } else {
                            queue.add(currentFolder + File.separator + subFile);
                        }
                    }
                }
            }
        } catch (IOException ignored) {
        }
        return this;
    }

    private String toAssetPath(String fullUrl) {
        String path = "";
        URL url;
        try {
            url = new URL(fullUrl);
            path = url.getPath();
            if (path.startsWith("/")) {
                if (path.length() == 1) {
                    return path;
                }
                path = path.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return path;
    }

    public static AssetResolver startScan(AssetResolver resolver, String startPath) {
        return resolver.scanAssetDir(startPath);
    }

    public static String getRoot(AssetResolver resolver) {
        return resolver.root;
    }

    public static AssetResolver getInstance() {
        if (instance == null) {
            synchronized (AssetResolver.class) {
                if (instance == null) {
                    instance = new AssetResolver();
                }
            }
        }
        return instance;
    }

    /**
     * Cuts through the first "root/" found anywhere in the path, so with root "web" the entry
     * "web/js/a.js" is stored as "js/a.js".
     */
    private void addAssetPath(String fullPath) {
        String cleanRoot = root + File.separator;
        if (!TextUtils.isEmpty(root)) {
            int index = fullPath.indexOf(cleanRoot);
            if (index >= 0) {
                fullPath = fullPath.substring(index + cleanRoot.length());
            }
        }
        assetPaths.add(fullPath);
    }

    public InputStream open2(String url) {
        String assetPath = toAssetPath(url);
        if (TextUtils.isEmpty(assetPath)) {
            return null;
        }
        if (!filterEnabled) {
            return TextUtils.isEmpty(root) ?
                    openAsset(assetPath) : openAsset(root + File.separator + assetPath);
        }
        if (assetPaths != null) {
            // Iteration follows insertion order, so the first stored path that ends the URL path
            // wins: "static/js/a.js" matches "js/a.js" and opens "web/js/a.js" under root "web".
            for (String knownPath : assetPaths) {
                if (assetPath.endsWith(knownPath)) {
                    return TextUtils.isEmpty(root) ?
                            openAsset(knownPath) : openAsset(root + File.separator + knownPath);
                }
            }
        }
        return null;
    }

    public AssetResolver init(Context context) {
        this.context = context;
        assetPaths = new CopyOnWriteArraySet<>();
        stopped = false;
        return this;
    }

    public void release() {
        stopped = true;
        if (assetPaths != null && assetPaths.size() > 0) {
            assetPaths.clear();
        }
    }

    public AssetResolver setFilterEnabled(boolean enabled) {
        filterEnabled = enabled;
        return this;
    }

    public InputStream openAsset(String filename) {
        try {
            return context.getAssets().open(filename);
        } catch (IOException e) {
            return null;
        }
    }

    public AssetResolver setRoot(String rootPath) {
        root = rootPath;
        return this;
    }

    /**
     * Call this after init and setRoot, because the set must already exist and root is read on the
     * new thread. A scan starts only while the set is empty.
     */
    public AssetResolver prepareAssetPaths() {
        if (!filterEnabled) {
            return this;
        }
        if (assetPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    startScan(AssetResolver.this, getRoot(AssetResolver.this));
                }
            }).start();
        }
        return this;
    }

}
