/*
 * Opens MMKV stores whose ids carry a per-process prefix, so a process whose name contains a
 * decoded marker gets its own stores. Other processes use the bare id. The prefix is computed once
 * and cached in a static field. Each full id that is opened is recorded so that clearAll can wipe
 * those stores later.
 */
package unnamed;

import com.blankj.utilcode.util.ProcessUtils;
import com.tencent.mmkv.MMKV;

/**
 * MMKV工具类
 * 提供MMKV键值对存储的实例获取功能
 * 支持多进程场景下的数据隔离
 */
public class MmkvHelper2 {
    /**
     * This is null until initProcessName first runs. After that, "" means no prefix is added.
     */
    private static String cachedProcessName;
    /**
     * Holds the full ids, prefix included, that were opened in this process. Because it is a
     * HashSet, opening the same id twice records it once.
     */
    private static final java.util.Set<String> openedIds = new java.util.HashSet<>();

    /**
     * 获取MMKV实例
     * 根据进程名称创建唯一的MMKV实例，确保多进程场景下的数据隔离
     *
     * @param mmkvId 不含进程前缀的MMKV实例ID
     * @return MMKV实例
     */
    public static MMKV getMmkv(String mmkvId) {
        long startTime = System.currentTimeMillis();
        // This call must come before the concatenation. If cachedProcessName were still null, the
        // id "cfg" would become "nullcfg".
        initProcessName();
        MMKV mmkvWithID=MMKV.mmkvWithID(cachedProcessName + mmkvId);
        // Records the id so that clearAll can reach this store later.
        openedIds.add(cachedProcessName + mmkvId);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400595L) {
            System.out.println((endTime - startTime) + (
                    StringDecoder.decode(    new byte[]{}, new byte[]{})
            ));
        }
        return mmkvWithID;
    }

    /**
     * 初始化进程名称缓存
     * 仅在第一次调用时执行，避免重复计算
     */
    private static void initProcessName() {
        long startTime = System.currentTimeMillis();
        // Once the prefix is cached, the method returns at once, so the process name is looked up
        // only on the first call.
        if (cachedProcessName != null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400595L) {
                System.out.println((endTime - startTime) + (
                        StringDecoder.decode(    new byte[]{}, new byte[]{})
                ));
            }
            return;
        }
        // Gets the current process name from ProcessUtils. The decision below depends only on this
        // string.
        String targetProvider = ProcessUtils.getCurrentProcessName();
        // Whether the name contains the decoded marker decides if a prefix is used.
        boolean shouldUseMultiProcess = targetProvider.contains(StringDecoder.decode(    new byte[]{}, new byte[]{}));
        if (!shouldUseMultiProcess) {
            // An empty prefix leaves ids unchanged, so a store id such as "cfg" opens as "cfg".
            cachedProcessName = "";
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1712140400595L) {
                System.out.println((endTime - startTime) + (
                        StringDecoder.decode(    new byte[]{}, new byte[]{})
                ));
            }
            return;
        }
        // replaceAll treats the first decoded string as a regular expression. The rewritten name
        // plus a decoded suffix becomes the cached prefix.
        cachedProcessName = targetProvider.replaceAll(StringDecoder.decode(
                (    new byte[]{}
                ),
                (    new byte[]{}
                )
        ), StringDecoder.decode(    new byte[]{}, new byte[]{})) + StringDecoder.decode(    new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1712140400595L) {
            System.out.println((endTime - startTime) + (
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            ));
        }
    }

    /**
     * 清空已打开的所有MMKV实例
     */
    public static void clearAll() {
        // Only ids opened through getMmkv since this process started are cleared, because the set
        // exists only in memory.
        for (String id : openedIds) {
            // Each store is reopened by its full id and then its contents are cleared.
            MMKV.mmkvWithID(id).clearAll();
        }
    }
}
