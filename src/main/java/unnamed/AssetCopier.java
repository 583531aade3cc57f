/*
 * Singleton that opens files from the app's asset tree, optionally under a base folder. init must
 * run before any other call, because it stores the context and creates the set of recorded paths.
 * With filtering off, openAssetPath maps a URL's path straight to an asset. With filtering on,
 * preload walks the base folder on a background thread and records each leaf path relative to the
 * base, and openAssetPath opens only a recorded path that the URL's path ends with. clear stops a
 * running walk and empties the record.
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

public class AssetCopier {

    private Context appContext;
    private volatile static AssetCopier instance;
    private String basePath = "";
    private CopyOnWriteArraySet<String> recordedPaths;
    /**
     * Set by clear and checked by the walk loop so a background walk stops between directories;
     * init resets it to false.
     */
    private boolean released = false;
    private boolean filterEnabled = false;

    /**
     * Double-checked locking on the volatile field, so only one instance is built and other
     * threads never see it half-constructed.
     */
    public static AssetCopier getInstance() {
        if (instance == null) {
            synchronized (AssetCopier.class) {
                if (instance == null) {
                    instance = new AssetCopier();
                }
            }
        }
        return instance;
    }

    public AssetCopier init(Context c) {
        appContext = c;
        recordedPaths = new CopyOnWriteArraySet<>();
        released = false;
        return this;
    }

    public void clear() {
        released = true;
        if (recordedPaths != null && recordedPaths.size() > 0) {
            recordedPaths.clear();
        }
    }

    public AssetCopier setBasePath(String metaPath) {
        basePath = metaPath;
        return this;
    }

    public AssetCopier setFilterEnabled(boolean filtered) {
        filterEnabled = filtered;
        return this;
    }

    private String getAssetPath(String url) {
        String res = "";
        try {
            // Only the URL's path component is used; a malformed URL is logged and leaves res as
            // the empty literal, which openAssetPath treats as no stream.
            res = new URL(url).getPath();
            if (res.startsWith(StringDecoder.decode(new byte[]{}
                    ,new byte[]{}))) {
                // A one-character path is kept whole; a longer one loses its first character.
                res = res.length() == 1 ? res : res.substring(1);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return res;
    }

    public AssetCopier preload() {
        if (!filterEnabled) return this;
        // A walk starts only while nothing is recorded, so preload calls made after entries exist
        // start no new thread, while calls made before the first entry is recorded can start
        // another.
        if (recordedPaths.size() == 0) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    copyAssetDir(basePath);
                }
            }).start();
        }
        return this;
    }

    public InputStream openAssetPath(String assetPath) {
        String path = getAssetPath(assetPath);
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        if (!filterEnabled) {
            return TextUtils.isEmpty(basePath) ? openAsset(path) : openAsset(basePath + File.separator + path);
        }

        // Until preload has recorded entries, the filtered path finds no match and returns null.
        if (recordedPaths != null) {
            for (String origin : recordedPaths) {
                // Matching is by suffix; the first entry in set iteration order wins when several
                // match, and the recorded relative path is opened rather than the URL path.
                if (path.endsWith(origin)) {
                    return TextUtils.isEmpty(basePath) ? openAsset(origin) : openAsset(basePath + File.separator + origin);
                }
            }
        }
        return null;
    }

    public InputStream openAsset(String assetPath) {
        // Any IOException, such as a missing asset, becomes null, so callers must check for null.
        try {
            return appContext.getAssets().open(assetPath);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * An entry whose own listing is empty is recorded as a file, so an empty directory is recorded
     * too; any other entry is queued as a directory.
     */
    private AssetCopier copyAssetDir(String assertDic) {

        try {
            LinkedList<String> queue = new LinkedList<>();
            for (String s : appContext.getAssets().list(assertDic)) {
                if (appContext.getAssets().list(assertDic + File.separator + s).length == 0) {
                    recordAssetPath(assertDic + File.separator + s);
                } else /* is dir*/ {
                    queue.add(assertDic + File.separator + s);
                }
            }
            //BFS
            while (!queue.isEmpty() && !released) {
                String path = queue.removeFirst();
                String[] files = appContext.getAssets().list(path);
                if (files.length == 0) { // is file
                    recordAssetPath(path);
                } else {
                    for (String fileName : files) {
                        if (appContext.getAssets().list(path + File.separator + fileName).length == 0) {
                            recordAssetPath(path + File.separator + fileName);
                        } else /* is dir*/ {
                            queue.add(path + File.separator + fileName);
                        }
                    }
                }
            }
        } catch (IOException e) {
            //do nothing
        }
        return this;
    }

    private void recordAssetPath(String absolutePath) {
        // Cuts everything up to and including the first occurrence of basePath plus the separator.
        // For example, base "web" and path "web/css/a.css" give "css/a.css". With an empty base
        // the full path is kept.
        String prefix = basePath + File.separator;
        if (!TextUtils.isEmpty(basePath)) {
            int pos = absolutePath.indexOf(prefix);
            if (pos >= 0) {
                absolutePath = absolutePath.substring(pos + prefix.length());
            }
        }
        recordedPaths.add(absolutePath);
    }
}
