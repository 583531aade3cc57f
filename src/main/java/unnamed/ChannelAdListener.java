/*
 * Attaches a channel name to an AdLoaderPool. Every pool operation overridden here, which covers
 * release, setMaxSize, addLoader and size, is passed straight to the superclass with its arguments
 * unchanged, so each one behaves exactly as it does in the pool. getChannelName returns the name
 * fixed at construction.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * ChannelAdListener
 * <p>
 * 为特定渠道提供广告加载器池，保存渠道名，其余操作交给 AdLoaderPool 处理。
 */
public class ChannelAdListener extends AdLoaderPool {
    /**
     * Set once in the constructor and never changed. A null name is stored as given, because
     * nothing checks it.
     */
    private final String channelName;

    public ChannelAdListener(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public void release(AdLoader loader, boolean force) {
        long methodStartTime = System.currentTimeMillis();
        // The force flag goes to the pool unchanged, so whether a loader is dropped or kept is
        // decided entirely by AdLoaderPool.
        super.release(loader, force);
        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1712140400044L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setMaxSize(int maxSize) {
        long methodStartTime = System.currentTimeMillis();
        // Any bounds check on maxSize, and any trimming of loaders already held, happens in the
        // pool.
        super.setMaxSize(maxSize);
        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1712140400044L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getChannelName() {
        long methodStartTime = System.currentTimeMillis();
        String channelName = this.channelName;
        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1712140400044L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channelName;
    }

    @Override
    public boolean addLoader(AdLoader loader) {
        long methodStartTime = System.currentTimeMillis();
        // Returns the pool's own result, so a false from AdLoaderPool reaches the caller as is.
        boolean result = super.addLoader(loader);
        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1712140400044L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int size() {
        long methodStartTime = System.currentTimeMillis();
        int size = super.size();
        long methodEndTime = System.currentTimeMillis();
        long methodDuration = methodEndTime - methodStartTime;
        if (methodDuration > 1712140400044L) {
            System.out.println(methodDuration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }
}
