/*
 * Caches a book index of chapters in two layers: a soft-referenced in-memory copy and an MMKV
 * store named by cacheName. In that store each chapter is kept as JSON under its title, listKey
 * holds all titles joined by a separator, and timeKey holds the last save time. getItems reads
 * memory first and falls back to loadItems, which rebuilds the index from the title list. setItems
 * replaces the memory copy and passes saveItems to ThreadDispatcher, which rewrites the title list
 * and drops entries whose titles left it. syncItem and saveItemAsync write single chapters, and
 * most methods print their elapsed millis when it passes a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ConfigCache {
    public static final String cacheName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String indexKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String statusKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String timeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String listKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Every put uses statusKey as the key, so this map holds at most one entry; the SoftReference
     * lets the collector clear it, after which getItems reloads from MMKV.
     */
    private static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();

    /**
     * 用传入章节的内容更新缓存中同名章节，并异步保存
     */
    public static void syncItem(BookIndex.Chapter group) {
        long yd = System.currentTimeMillis();

        // getItems returns the same instance that memoryCache references, so setSections below
        // changes that cached index directly.
        BookIndex cache = getItems();

        // Backup and main chapters are merged into one set so that both lists are searched; when
        // cache is null the set stays empty and nothing is saved.
        Set<BookIndex.Chapter> allChapter = new HashSet<>();
        if (cache != null) {
            if (cache.getBackupChapters() != null) {
                allChapter.addAll(cache.getBackupChapters());
            }
            if (cache.getChapters() != null) {
                allChapter.addAll(cache.getChapters());
            }
        }

        if (allChapter.size() > 0) {
            for (BookIndex.Chapter chapter : allChapter) {
                // Every chapter with a matching title is updated and saved, so a title found in
                // both lists schedules two saves of the same key; group.getTitle() must be
                // non-null or this throws.
                if (group.getTitle().equals(chapter.getTitle())) {
                    chapter.setSections(group.getSections());
                    final BookIndex.Chapter chapter1 = chapter;  // 明确赋值给final变量
                    // The save goes through ThreadDispatcher.cancelPending, so when it writes
                    // depends on that dispatcher; saveItem then overwrites the MMKV entry keyed by
                    // the chapter title.
                    ThreadDispatcher.cancelPending(() -> {
                        long it = System.currentTimeMillis();
                        saveItem(MmkvHelper.getMmkv(cacheName), chapter1);  // 使用final变量
                        long fq = System.currentTimeMillis() - it;
                        if (fq > 1712140400032L) {
                            System.out.println(fq + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });

                    // group.getSections() must be non-null here because its size is logged.
                    Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + chapter.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getSections().size());
                }
            }
        }

        long yc = System.currentTimeMillis() - yd;
        if (yc > 1712140400031L) {
            System.out.println(yc + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @WorkerThread
    private static void saveItem(MMKV mmkv, BookIndex.Chapter group) {
        long yb = System.currentTimeMillis();
        // The whole chapter, sections included, is serialised by fastjson and stored under its
        // title, replacing any earlier value for that title.
        String cts = JSON.toJSONString(group);
        mmkv.encode(group.getTitle(), cts);

        long cxb = System.currentTimeMillis() - yb;
        if (cxb > 1712140400032L) {
            System.out.println(cxb + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @WorkerThread
    private static void saveItems(BookIndex cache) {
        long yb = System.currentTimeMillis();

        // A null index writes nothing and leaves the stored title list unchanged.
        if (cache == null) {
            long cxb = System.currentTimeMillis() - yb;
            if (cxb > 1712140400032L) {
                System.out.println(cxb + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        MMKV mmkv = MmkvHelper.getMmkv(cacheName);
        // The indexKey entry is cleared on every save, and the index itself is never written under
        // it.
        mmkv.remove(indexKey);

        StringBuilder stringBuilder = new StringBuilder();

        // Backup chapters come first, then main chapters, so loadItems later returns all of them
        // in that order inside the one chapters list.
        List<BookIndex.Chapter> cb = new ArrayList<>();
        if (cache.getBackupChapters() != null) {
            cb.addAll(cache.getBackupChapters());
        }
        if (cache.getChapters() != null) {
            cb.addAll(cache.getChapters());
        }
        try {
            for (int i = 0; i < cb.size(); i++) {
                BookIndex.Chapter group = cb.get(i);
                stringBuilder.append(group.getTitle());
                // The separator goes only between titles, so three titles give two separators and
                // no trailing one.
                if (i != cb.size() - 1) {
                    stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            String nl = stringBuilder.toString();
            // The old list must be read before encode overwrites it, because removeStaleKeys needs
            // it to find titles that were dropped.
            String ys = mmkv.decodeString(listKey);
            // Only the title list and the save time are written here; each chapter's JSON comes
            // from saveItem, so a listed title with no entry of its own is skipped on load.
            mmkv.encode(listKey, nl);
            mmkv.encode(timeKey, System.currentTimeMillis());
            removeStaleKeys(mmkv, ys, nl);
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + nl);

        } catch (Exception e) {
            e.printStackTrace();
            Logger2.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        long cxb = System.currentTimeMillis() - yb;
        if (cxb > 1712140400032L) {
            System.out.println(cxb + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Rebuilds the index from listKey by looking up each title as a key and parsing its JSON into
     * a Chapter, skipping titles with no stored JSON; it returns null when the list is missing or
     * empty.
     */
    private static BookIndex loadItems() {
        long yb = System.currentTimeMillis();

        MMKV mmkv = MmkvHelper.getMmkv(cacheName);
        long mss = System.currentTimeMillis();
        BookIndex bookIndex = null;
        try {
            String gxs = mmkv.decodeString(listKey);
            String[] ks = null;
            if (!TextUtils.isEmpty(gxs)) {
                ks = gxs.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // Returning here still runs the finally block, so the debug log and the timing also
            // happen on this path.
            if (ks == null || ks.length == 0) {
                return null;
            }
            bookIndex = new BookIndex();

            List<BookIndex.Chapter> cb = new ArrayList<>();
            bookIndex.setChapters(cb);
            for (String str : ks) {
                String cts = mmkv.decodeString(str);
                if (!TextUtils.isEmpty(cts)) {
                    cb.add(JSON.parseObject(cts, BookIndex.Chapter.class));
                }
            }
        } catch (Exception e) {
            // After a read or parse failure the error is reported and bookIndex is still returned;
            // it may hold only the chapters parsed before the failure, or be null if the failure
            // came before it was created.
            ErrorRecord errorBean = new ErrorRecord();
            errorBean.message = e.getMessage();
            errorBean.tag = StringDecoder.decode(new byte[]{(byte) 0xc5, (byte) 0xbc, (byte) 0x87, (byte) 0xdc, (byte) 0xb7, (byte) 0xa3, (byte) 0xdd, (byte) 0xbe, (byte) 0x9d, (byte) 0xd0, (byte) 0xb3, (byte) 0x85, (byte) 0xd7, (byte) 0xbc, (byte) 0xaf, (byte) 0xdf, (byte) 0x98, (byte) 0xa3, (byte) 0xde, (byte) 0xa2, (byte) 0x90}, new byte[]{});
            EventReporter2.reportBean(errorBean);
        } finally {
            Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - mss));

            long cxb = System.currentTimeMillis() - yb;
            if (cxb > 1712140400032L) {
                System.out.println(cxb + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        return bookIndex;
    }

    /**
     * Returns true only when the string under statusKey is non-empty; it checks that value, not
     * the title list that loadItems reads.
     */
    public static boolean hasStoredItems() {
        long yb = System.currentTimeMillis();

        String status = null;
        boolean hasItems;
        try {
            status = MmkvHelper.getMmkv(cacheName).decodeString(statusKey, null);

            hasItems = !TextUtils.isEmpty(status);
        } catch (Exception e) {
            // The report carries the status read so far, which is null when decodeString itself
            // threw, and the method then returns false.
            ErrorRecord errorBean = new ErrorRecord();
            errorBean.message = status;
            errorBean.tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            EventReporter2.reportBean(errorBean);

            long cxb = System.currentTimeMillis() - yb;
            if (cxb > 1712140400032L) {
                System.out.println(cxb + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        long cxb = System.currentTimeMillis() - yb;
        if (cxb > 1712140400032L) {
            System.out.println(cxb + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return hasItems;
    }

    /**
     * Writes one chapter's JSON without touching memoryCache or the title list, so loadItems
     * returns that chapter only if its title is already listed.
     */
    public static void saveItemAsync(BookIndex.Chapter group) {
        long yd = System.currentTimeMillis();
        ThreadDispatcher.cancelPending(() -> {
            long it = System.currentTimeMillis();
            saveItem(MmkvHelper.getMmkv(cacheName), group);

            long fq = System.currentTimeMillis() - it;
            if (fq > 1712140400032L) {
                System.out.println(fq + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // This log runs right after scheduling, not after the save, and it needs non-null
        // sections.
        Logger2.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + group.getSections().size());

        long yc = System.currentTimeMillis() - yd;
        if (yc > 1712140400032L) {
            System.out.println(yc + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    //删除比较旧的键值
    private static void removeStaleKeys(MMKV mmkv, String fs, String xs) throws Exception {
        long ys = System.currentTimeMillis();
        // With no previous list there is nothing stale to remove.
        if (TextUtils.isEmpty(fs)) {
            long yx = System.currentTimeMillis() - ys;
            if (yx > 1712140400032L) {
                System.out.println(yx + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Example: the old list holds A, B, C and the new list A, C; only B is missing from the
        // new list, so its MMKV entry and the AdStrategyCache file found for it are deleted.
        String[] fks = fs.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String[] xks = xs.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Each old title is compared with every new title, so the cost grows with the product of
        // the two list sizes.
        for (String fk : fks) {
            boolean co = false;
            for (String ks : xks) {
                if (fk.equals(ks)) {
                    co = true;
                    break;
                }
            }
            if (!co) {
                mmkv.remove(fk);
                AdStrategyCache dc = AdStrategyCache.getInstance();
                dc.deleteFile(dc.getExistingFile(fk));
            }

        }
        long yx = System.currentTimeMillis() - ys;
        if (yx > 1712140400032L) {
            System.out.println(yx + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Can return null when memory holds nothing and MMKV has no title list; a null result is not
     * cached, so the next call reads MMKV again.
     */
    public static BookIndex getItems() {
        long yb = System.currentTimeMillis();

        // 第一层缓存：检查内存缓存
        Object cachedIndex = null;
        SoftReference<Object> softRef = memoryCache.get(statusKey);
        if (softRef != null) {
            cachedIndex = softRef.get();
        }

        // This test also fails when the soft reference was cleared, and the method then falls
        // through to the reload.
        if (cachedIndex instanceof BookIndex) {
            long cxb = System.currentTimeMillis() - yb;
            if (cxb > 1712140400032L) {
                System.out.println(cxb + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return (BookIndex) cachedIndex;
        }

        // 第二层存储：从MMKV加载
        BookIndex index = loadItems();

        // 加入内存缓存（SoftReference，内存不足时自动回收）
        if (index != null) {
            memoryCache.put(statusKey, new SoftReference<>(index));
        }

        long cxb = System.currentTimeMillis() - yb;
        if (cxb > 1712140400032L) {
            System.out.println(cxb + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return index;
    }

    /**
     * An index that is null or has no main chapters is ignored, even if it has backup chapters, so
     * neither memory nor storage changes.
     */
    public static void setItems(BookIndex BookIndex) {
        long yb = System.currentTimeMillis();

        if (BookIndex == null || BookIndex.getChapters() == null || BookIndex.getChapters().isEmpty()) {
            long cxb = System.currentTimeMillis() - yb;
            if (cxb > 1712140400031L) {
                System.out.println(cxb + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 更新内存缓存
        memoryCache.put(statusKey, new SoftReference<>(BookIndex));

        // Memory was updated above so getItems sees the new index at once, while saveItems runs
        // through ThreadDispatcher; until it runs, MMKV still holds the previous title list.
        ThreadDispatcher.cancelPending(() -> {
            long it = System.currentTimeMillis();

            saveItems(BookIndex);

            long fq = System.currentTimeMillis() - it;
            if (fq > 1712140400032L) {
                System.out.println(fq + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        long cxb = System.currentTimeMillis() - yb;
        if (cxb > 1712140400031L) {
            System.out.println(cxb + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
