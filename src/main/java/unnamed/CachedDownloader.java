/*
 * Resolves a key to a local file path through an AdStrategyCache, downloading from a URL with the
 * shared OkHttp client when no file exists. fetch answers from the cache right away or starts a
 * download. prefetch deletes the old file and downloads again, at most once per CACHE_TTL_MS for
 * each key. Both add the key to the pending set before calling download and remove it in their
 * callbacks, so a request for a key that is still downloading is dropped. download streams the
 * response body into the file the cache gives for the key and reports its absolute path or an
 * error message on an OkHttp callback thread.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

/**
 * 缓存下载器
 */
public class CachedDownloader {
    /**
     * Supplies the existing file for a key, the target file a download writes to, and deletion of
     * an old file.
     */
    private final AdStrategyCache cache;
    /**
     * Synchronized because keys are added on the caller's thread and removed from OkHttp callback
     * threads.
     */
    private final Set<String> pending;           // 正在下载中的key
    /**
     * Written only by prefetch; fetch never records a time here, so a fetch does not delay a later
     * prefetch.
     */
    private final Map<String, Long> fetchTimes;  // 记录每个key的最后下载时间

    public CachedDownloader(AdStrategyCache cache) {
        this.cache = cache;
        this.pending = Collections.synchronizedSet(new HashSet<String>());
        this.fetchTimes = new HashMap<String, Long>();
    }

    // 静态辅助方法：获取cache
    public static AdStrategyCache getCache(CachedDownloader downloader) {
        // Each method times itself from _startTime and prints the elapsed time only when it
        // exceeds the fixed threshold checked below.
        long _startTime = System.currentTimeMillis();
        AdStrategyCache result = downloader.cache;
        long costTime = System.currentTimeMillis() - _startTime;
        if (costTime > 1712140399850L - 1L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // 静态辅助方法：获取pending
    public static Set getPending(CachedDownloader downloader) {
        long _startTime = System.currentTimeMillis();
        Set result = downloader.pending;
        long costTime = System.currentTimeMillis() - _startTime;
        if (costTime > 1712140399850L - 1L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取文件：优先从缓存获取，缓存没有则下载文件
     */
    public void fetch(final String key, String url, final BidCallback<String> callback) {
        // The callback is used without a null check on a cache hit, so it must be non-null here;
        // on the download path it may be null.
        long _startTime = System.currentTimeMillis();
        // 1. 优先从缓存中获取
        File existingFile = cache.getExistingFile(key);
        if (existingFile != null) {
            Logger2.logDebug(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            // Cache hit: the callback runs synchronously on the caller's thread, before fetch
            // returns.
            callback.onSuccess(existingFile.getAbsolutePath());
        } else {
            // 2. 缓存没有则检查是否有正在下载（防止重复调用）
            if (pending.contains(key)) {
                // The key is already downloading, so this call returns without ever invoking its
                // callback; only the caller that started the download hears the result.
                Logger2.logDebug(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + key + StringDecoder.decode(new byte[]{}, new byte[]{})
                );

                long costTime = System.currentTimeMillis() - _startTime;
                if (costTime > 1712140399850L - 1L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            // Marked before the download starts so that a concurrent fetch or prefetch for the
            // same key sees it as in flight.
            pending.add(key);
            download(key, url, new BidCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    long _startTime = System.currentTimeMillis();
                    // Pending is cleared before the result is forwarded, so a fetch made from
                    // inside the callback is not dropped as in flight.
                    getPending(CachedDownloader.this).remove(key);
                    if (callback != null) {
                        callback.onSuccess(result);
                    }

                    long costTime = System.currentTimeMillis() - _startTime;
                    if (costTime > 1712140399850L - 2L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                @Override
                public void onError(String errorMsg) {
                    long _startTime = System.currentTimeMillis();
                    getPending(CachedDownloader.this).remove(key);
                    if (callback != null) {
                        callback.onError(errorMsg);
                    }

                    long costTime = System.currentTimeMillis() - _startTime;
                    if (costTime > 1712140399850L - 2L) {
                        System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        long costTime = System.currentTimeMillis() - _startTime;
        if (costTime > 1712140399850L - 1L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 预取文件：下载并缓存文件，5分钟内下载过则不进行下载
     */
    public void prefetch(final String key, String url) {
        long _startTime = System.currentTimeMillis();
        // A download for this key is already running, whether it was started by fetch or prefetch,
        // so nothing is done.
        if (pending.contains(key)) {

            long costTime = System.currentTimeMillis() - _startTime;
            if (costTime > 1712140399850L - 1L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 检查5分钟内是否下载过
        Long lastFetchTime = fetchTimes.get(key);
        // A key never prefetched counts as time 0, so it always passes; if it was prefetched
        // 120000 ms ago, 120000 < 300000 and the call returns.
        long lastTime = lastFetchTime != null ? lastFetchTime : 0L;
        if (System.currentTimeMillis() - lastTime < CACHE_TTL_MS) {

            long costTime = System.currentTimeMillis() - _startTime;
            if (costTime > 1712140399850L - 1L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // The time is stored when the download starts, not when it succeeds, so a failed prefetch
        // also blocks another prefetch of that key for five minutes.
        fetchTimes.put(key, System.currentTimeMillis());
        pending.add(key);
        // 预取时先删除旧文件，下载新文件
        File existingFile = cache.getExistingFile(key);
        if (existingFile != null) {
            cache.deleteFile(existingFile);
        }

        download(key, url, new BidCallback<String>() {
            @Override
            public void onSuccess(String result) {
                long _startTime = System.currentTimeMillis();
                // Prefetch has no caller callback; the result is discarded and only the pending
                // mark is cleared.
                getPending(CachedDownloader.this).remove(key);

                long costTime = System.currentTimeMillis() - _startTime;
                if (costTime > 1712140399850L - 2L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            @Override
            public void onError(String errorMsg) {
                long _startTime = System.currentTimeMillis();
                getPending(CachedDownloader.this).remove(key);

                long costTime = System.currentTimeMillis() - _startTime;
                if (costTime > 1712140399850L - 2L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long costTime = System.currentTimeMillis() - _startTime;
        if (costTime > 1712140399850L - 1L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 300000 ms is five minutes; it is compared against the stored time in prefetch.
     */
    public static final int CACHE_TTL_MS = (int) 300000;
    private void download(final String key, String url, final BidCallback<String> callback) {
        long _startTime = System.currentTimeMillis();
        Request request = new Request.Builder().url(url).build();

        // enqueue returns at once; onFailure or onResponse later runs on an OkHttp dispatcher
        // thread.
        HttpRequestHelper.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                long _startTime = System.currentTimeMillis();
                if (callback != null) {
                    // Covers network-level failures; the exception message is passed on as-is and
                    // may be null.
                    callback.onError(e.getMessage());
                }

                long costTime = System.currentTimeMillis() - _startTime;
                if (costTime > 1712140399850L - 2L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                long _startTime = System.currentTimeMillis();
                // The target path comes from the cache, so a later getExistingFile for the same
                // key can find what is written here.
                File file = getCache(CachedDownloader.this).getStrategyFile(key);

                Logger2.logDebug(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Thread.currentThread().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath()
                );

                boolean success = false;
                String errorMessage = null;
                BufferedSink sink = null;
                try {
                    if (!response.isSuccessful()) {
                        // A non-2xx status goes down the error path with the code as its message,
                        // e.g. 404 becomes "404".
                        throw new IOException(String.valueOf(response.code()));
                    }
                    // Okio.sink(file) replaces any content already in the file.
                    sink = Okio.buffer(Okio.sink(file));
                    sink.writeAll(response.body().source());
                    // Closed inside the try so that a failure while flushing still counts as an
                    // error before success is set.
                    sink.close();
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage = e.getMessage();
                } finally {
                    if (sink != null) {
                        sink.close();
                    }
                }

                // 通知回调
                if (callback != null) {
                    // The outcome is reported once, after the stream is closed, so on success the
                    // file is complete when the path is handed over.
                    if (success) {
                        callback.onSuccess(file.getAbsolutePath());
                    } else {
                        callback.onError(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMessage);
                    }
                }

                long costTime = System.currentTimeMillis() - _startTime;
                if (costTime > 1712140399850L - 2L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        long costTime = System.currentTimeMillis() - _startTime;
        if (costTime > 1712140399850L - 1L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
