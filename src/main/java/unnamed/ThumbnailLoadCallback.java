/*
 * Shows the first image URL of an ad in the ImageView given at construction, using the shared
 * ImageLoader with default display options whenever bind is called.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import android.widget.ImageView;

import java.util.List;

/**
 * 加载图片回调类
 *
 * 用于处理广告加载结果的回调，主要功能：
 * 1. 接收广告加载结果
 * 2. 显示广告图片
 */
public class ThumbnailLoadCallback extends AbstractProgressTracker {
    /**
     * 图片显示控件
     */
    private ImageView imageView;

    /**
     * 构造函数
     *
     * @param imageView 用于显示广告图片的ImageView
     */
    public ThumbnailLoadCallback(ImageView imageView) {
        // The view may be null. In that case bind never reads the ad and only does the timing
        // check.
        this.imageView = imageView;
    }

    /**
     * 处理广告加载结果
     * 功能：
     * 1. 检查imageView是否为null
     * 2. 获取广告的图片URL列表
     * 3. 使用ImageLoader加载第一张图片
     * 4. 使用默认显示选项
     *
     * @param baseAd 加载结果广告
     */
    @Override
    public void bind(BaseAd<?> baseAd) {
        // 开始时间
        long startTime = System.currentTimeMillis();

        // 检查imageView是否可用
        if (imageView != null) {
            // 获取广告图片列表
            List<String> imageUrls = baseAd.getImageUrls();

            // 检查是否有图片
            if (imageUrls != null && !imageUrls.isEmpty()) {
                // 使用ImageLoader加载图片
                ImageLoader.getInstance().displayImage(
                        // 图片URL
                        imageUrls.get(0),
                        // 显示目标
                        imageView,
                        // 使用默认显示选项
                        ImageLoaderHelper.getDefaultOptions()
                );
            }
        }

        // 记录执行时间
        long elapsed = System.currentTimeMillis() - startTime;
        // Prints the elapsed time only when it exceeds the fixed threshold.
        if (elapsed > 1712140400156L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
