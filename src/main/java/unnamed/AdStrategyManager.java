/*
 * Coordinates ad strategy loading. Requests go through an AdStrategyLoader, and responses are
 * parsed into a BookIndex; for file and JSON responses, the parsed chapters are merged with
 * chapters that AdStrategyCache resolves asynchronously before the listener fires. Only the proto
 * request path records a load state (none, loaded or error). That path also releases the callbacks
 * that addCallback queued while the state was none, posting each one to the main thread. The
 * shared cache is registered with this manager in the constructor and handed to a
 * CachedDownloader, which fetches and prefetches files. A single instance is held by
 * SingletonHolder.
 */
package unnamed;

import com.android.volley.Response;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 广告自动策略管理类.
 */
public class AdStrategyManager {

    // 状态
    public static final int STATE_NONE = 0;
    /**
     * STATE_LOADED and STATE_ERROR are final outcomes. Once either is set, addCallback answers at
     * once instead of queuing, passing true only for STATE_LOADED.
     */
    public static final int STATE_LOADED = 1;
    public static final int STATE_ERROR = 2;
    public static final boolean DEBUG = false;
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    // 客户端
    private final AdStrategyLoader client = new AdStrategyLoader(AppCore.getApp());

    // 回调列表
    private final List<AdCallback5<Boolean>> pendingCallbacks = new ArrayList<>();
    // 当前状态
    private int state = STATE_NONE;

    // 策略缓存
    private final AdStrategyCache settings = AdStrategyCache.getInstance();

    /**
     * Built in the constructor from the same cache instance, so downloads and strategy resolution
     * work against one AdStrategyCache.
     */
    private final CachedDownloader dataLoader;

    /**
     * 构造器 - 注册到策略缓存并创建下载器
     */
    public AdStrategyManager() {
        // Hands this manager to the shared cache as its callback target before the downloader is
        // created from that cache.
        settings.setCallback(this);
        dataLoader = new CachedDownloader(settings);
    }

    /**
     * The instance is created when this holder class is first initialized. The JVM does that once
     * and thread-safely, on the first getInstance call.
     */
    public static final class SingletonHolder {
        private static final AdStrategyManager instance = new AdStrategyManager();

        private SingletonHolder() {}

        public static AdStrategyManager getInstance() {
            long startTime = System.currentTimeMillis();
            AdStrategyManager result = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1712140399849L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Delegates to the holder, so every call returns the same instance.
     */
    public static AdStrategyManager getInstance() {
        long startTime = System.currentTimeMillis();

        AdStrategyManager instance = SingletonHolder.getInstance();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399850L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * 请求配置 - 主要接口
     */
    public void requestStrategy(BidCallback<BookIndex> callback) {
        long start = System.currentTimeMillis();


        // Results arrive through the lambdas. Success parses the proto and marks the state loaded.
        // An error passes the message to the callback and marks the state as error only if nothing
        // has loaded yet; both then release the queued callbacks.
        client.requestAutoStrategyProto(
                response -> handleStrategyResponse(callback, response),
                error -> handleError(callback, error));
        // Measures the time spent in the method and prints it only when the elapsed time exceeds
        // the fixed threshold. The same pattern repeats throughout this class.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399850L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Requests the JSON form of the strategies. This path changes no state and does not notify
     * queued callbacks; only the listener hears of the result.
     */
    public void loadStrategies(Response.Listener<BookIndex> listener,
                                Response.ErrorListener errorListener) {
        long start = System.currentTimeMillis();
        client.requestAutoStrategy(
                response -> parseStrategyList(listener, response),
                errorListener);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399850L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求策略文件 - 主要接口
     * @param listener 成功回调
     * @param errorListener 错误回调
     */
    public void requestStrategyFile(Response.Listener<BookIndex> listener,
                                     Response.ErrorListener errorListener) {
        // 开始时间.
        long start = System.currentTimeMillis();

        // 发送请求.
        client.requestAutoStrategyFile(
                response -> handleStrategyFileResponse(listener, response),
                errorListener);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399850L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 策略文件解析
     */
    private void handleStrategyFileResponse(Response.Listener<BookIndex> listener,
                                             AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        // 开始时间
        long start = System.currentTimeMillis();

        // 解析响应并转换为对象
        BookIndex strategyProto = AdStrategyParser.parseResponse(response);
        // Backup chapters go into the merged list first, and chapters resolved by the cache are
        // appended later in the callback, so the final order is backups, then resolved items.
        List<BookIndex.Chapter> tempStrategies = new ArrayList<>();
        // 备用数据先加入并保存到缓存.
        List<BookIndex.Chapter> allSegmentItems = strategyProto.getBackupChapters();
        tempStrategies.addAll(allSegmentItems);
        for (BookIndex.Chapter item : allSegmentItems) {
            // Each backup chapter is saved to the cache before resolution of the main chapters
            // starts.
            settings.saveItem(item);
        }
        // The listener fires only from this callback. If the cache never calls onResult, the
        // listener is never notified, and tempStrategies is filled only when the callback runs.
        settings.resolveStrategies(strategyProto.getChapters(), new ResultCallback3<List<BookIndex.Chapter>>() {
            @Override
            public void onResult(List<BookIndex.Chapter> items) {

                long start = System.currentTimeMillis();

                tempStrategies.addAll(items);
                // Replaces the parsed chapter list with the merged one. For example, 2 backup
                // chapters plus 3 resolved chapters give 5 chapters, with the backups first.
                strategyProto.setChapters(tempStrategies);

                // 请求回调.
                if (listener != null) {
                    listener.onResponse(strategyProto);
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140399850L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399850L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 处理配置响应
     */
    private void handleStrategyResponse(BidCallback<BookIndex> callback,
                                         AdAutoStrategyProto.AdAutoStrategyResponse response) {
        // 开始时间
        long start = System.currentTimeMillis();
        // 修改状态
        state = STATE_LOADED;
        // 解析响应并转换为对象
        BookIndex strategyProto = AdAutoStrategyMapper.parseResponse(response);
        // 回调成功结果
        callback.onSuccess(strategyProto);
        // 通知等待的回调
        notifyCallbacks(true);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399850L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 处理 JSON 数据响应
     */
    private void parseStrategyList(Response.Listener listener, JSONObject jsonResponse) {
        // 开始时间
        long start = System.currentTimeMillis();
        // 解析响应并转换为对象
        BookIndex strategyProto = new BookIndex();
        // The same list object is installed on the result now and filled later. Chapters added in
        // the callback therefore appear in strategyProto without a second setChapters call.
        List<BookIndex.Chapter> tempStrategies = new ArrayList<>();
        strategyProto.setChapters(tempStrategies);

        // The array is turned back into a string so that fastjson can map it to Chapter objects.
        String itemsJson = jsonResponse.optJSONArray(StringDecoder.decode(new byte[]{},
                new byte[]{})).toString();
        // fastjson builds one Chapter per element of the array; these parsed chapters come before
        // any the cache resolves.
        List<BookIndex.Chapter> allSegmentItems = JSON.parseArray(itemsJson, BookIndex.Chapter.class);
        tempStrategies.addAll(allSegmentItems);

        // A raw org.json array is read and handed to the cache. The chapters the cache resolves
        // are appended after the fastjson-parsed ones.
        JSONArray itemsArray = jsonResponse.optJSONArray(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // 解析所有.
        settings.resolveStrategiesJson(itemsArray, new ResultCallback3<List<BookIndex.Chapter>>() {
            @Override
            public void onResult(List<BookIndex.Chapter> items) {

                long start = System.currentTimeMillis();

                tempStrategies.addAll(items);

                // 请求回调函数.
                if (listener != null) {
                    // strategyProto already holds the shared list, which by now contains both the
                    // parsed and the resolved chapters.
                    listener.onResponse(strategyProto);
                }

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140399850L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399850L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 处理错误响应
     */
    private void handleError(BidCallback<BookIndex> callback, VolleyError error) {
        // 开始时间
        long start = System.currentTimeMillis();

        // 调用错误回调
        callback.onError(error.getMessage());

        // 更新状态
        if (state == STATE_NONE) {
            // Only a manager with no result yet moves to error. An error after a successful load
            // keeps STATE_LOADED, so isLoaded and later addCallback calls still report success.
            state = STATE_ERROR;
        }

        // 通知回调等待列表
        notifyCallbacks(false);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399850L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加回调到等待列表, 已有结果时直接回调
     */
    public void addCallback(AdCallback5<Boolean> callback) {
        // 开始时间
        long start = System.currentTimeMillis();

        // State is read once into a local, so the check and the immediate answer use the same
        // value.
        int currentState = state;
        if (currentState == STATE_NONE) {
            try {
                // Callbacks are queued only while no result exists. The queue is emptied by the
                // next proto success or error through notifyCallbacks.
                synchronized (pendingCallbacks) {
                    Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    pendingCallbacks.add(callback);
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140399850L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Rethrows after the timing check, so the failure still reaches the caller.
                throw e;
            }
        } else {
            // A result already exists, so the callback runs synchronously on the caller's thread
            // and is not queued: true after a load, false after an error.
            callback.accept(currentState == STATE_LOADED);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399850L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 移除回调
     */
    public void removeCallback(final AdCallback5<Boolean> callback) {
        // 开始时间
        long start = System.currentTimeMillis();

        try {
            synchronized (pendingCallbacks) {
                // Removing a callback that was already notified or never added changes nothing,
                // because the list is cleared after each notification.
                pendingCallbacks.remove(callback);
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140399850L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 通知所有等待回调
     */
    private void notifyCallbacks(final boolean success) {
        // 开始时间
        long start = System.currentTimeMillis();
        try {
            synchronized (pendingCallbacks) {
                if (!pendingCallbacks.isEmpty()) {
                    Logger2.logWarning(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Each callback is posted to the main thread rather than invoked here, so the
                // callbacks run outside the lock.
                for (final AdCallback5<Boolean> callback : pendingCallbacks) {
                    ThreadDispatcher.postToMainThread(() -> {

                        long start1 = System.currentTimeMillis();

                        callback.accept(success);

                        long elapsed1 = System.currentTimeMillis() - start1;
                        if (elapsed1 > 1712140399850L) {
                            System.out.println(elapsed1
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                }
                // Clearing does not affect the posted tasks, because each one captured its own
                // callback reference. A callback added afterwards waits for the next notification.
                pendingCallbacks.clear();
            }
        } finally {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1712140399850L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取是否已有结果
     */
    public boolean isLoaded() {
        // 开始时间
        long start = System.currentTimeMillis();
        // True after either a success or an error; it does not tell the two apart.
        boolean result = state != STATE_NONE;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399850L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static accessor that the anonymous callback in loadAndCache uses to reach this instance's
     * cache.
     */
    public static AdStrategyCache getSettings(AdStrategyManager obj) {

        long start = System.currentTimeMillis();
        AdStrategyCache result = obj.settings;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399850L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 异步加载并缓存数据
     *
     * @param filePath 文件路径
     * @param url      资源URL
     */
    public void loadAndCache(String filePath, String url) {
        // 开始时间
        long start = System.currentTimeMillis();
        // 使用下载器加载数据
        dataLoader.fetch(filePath, url, new BidCallback<String>() {
            // The downloaded string is not used. Instead, the cache is told to apply the strategy
            // identified by the path and URL.
            @Override
            public void onSuccess(String data) {
                // 开始时间.
                long start = System.currentTimeMillis();

                // 缓存数据
                getSettings(AdStrategyManager.this).applyDownloadedStrategy(filePath, url);

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140399849L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Download errors are ignored here apart from the timing check.
            @Override
            public void onError(String error) {
                // 开始时间
                long start = System.currentTimeMillis();

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1712140399849L) {
                    System.out.println(elapsed
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1712140399850L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载数据 - 主要接口
     * @param filePath 文件路径
     * @param url 资源地址.
     * @param callback 回调
     */
    public void loadData(String filePath, String url, BidCallback<String> callback) {
        // 开始时间.
        long startTime = System.currentTimeMillis();
        // Delegates entirely to the downloader. Unlike loadAndCache, no applyDownloadedStrategy
        // call is made; the caller's callback gets the result.
        dataLoader.fetch(filePath, url, callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399850L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 预加载资源
     */
    public void storeData(String filePath, String url) {
        // 开始时间.
        long startTime = System.currentTimeMillis();
        // prefetch takes no callback, so the caller receives no success or error signal.
        dataLoader.prefetch(filePath, url);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1712140399850L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
