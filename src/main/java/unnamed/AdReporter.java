/*
 * Gives ad loaders whose source name matches a decoded constant one shared cache ID and one random
 * session code per instance. recordLoader takes the cache ID from the first matching loader it
 * sees. It then writes both values onto that loader and onto every later match. reportChain walks
 * a loader chain and writes the same values onto each match. Until recordLoader has seen a match,
 * the cache ID it writes is null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdReporter {
    /**
     * Set once, by the first matching loader passed to recordLoader, and not assigned again, so
     * later matches get this value instead of their own source ID.
     */
    private String cachedId = null;  // 缓存ID
    /**
     * Drawn once when the instance is built, so every loader this instance writes to gets the same
     * code.
     */
    private int sessionCode = IdGenerator.randomCode(); // 会话随机码

    public AdReporter(String sdkName) {
        Logger2.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkName + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionCode);
    }

    // 为匹配的加载器关联缓存ID与会话随机码
    public void recordLoader(AdLoader loader) {
        long startTime=System.currentTimeMillis();
        if (loader == null) {
            long endTime=System.currentTimeMillis();
            // The elapsed time is printed only when it exceeds this fixed threshold; each method
            // here ends with the same check.
            if((endTime-startTime)>1712140400013L)
            {
                System.out.println(endTime-startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String adaptedName = loader.getSourceName();

        // 匹配适配器
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adaptedName)) {
            if (cachedId == null) {
                cachedId = loader.getSourceId();
                Logger2.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedId);
            }
            loader.cacheId = cachedId;
            loader.sessionCode = sessionCode;
        }

        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1712140400013L)
        {
            System.out.println(endTime-startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 为链表中匹配的加载器关联缓存ID与会话随机码
    public void reportChain(AdLoaderChain chain, String sdkName) {
        long startTime=System.currentTimeMillis();
        Logger2.logDebug(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkName + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedId);
        // A null chain is handled like an empty one, so the loop body never runs.
        AdLoader current = chain != null ? chain.head : null;
        // 遍历链表
        while (current != null) {
            String adapterName = current.getSourceName();

            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adapterName)) {
                current.cacheId = cachedId;
                current.sessionCode = sessionCode;
            }

            current = current.getNext();
        }
        long endTime=System.currentTimeMillis();
        if((endTime-startTime)>1712140400013L)
        {
            System.out.println(endTime-startTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
