/*
 * Static helpers that put remote or asset media into views, using Glide for still images and
 * Lottie for animations. Each public method picks its path from the lower-cased URL's ending
 * compared against suffix constants decoded once when the class loads, or from whether a Lottie
 * URL was given at all. The preload methods fetch into the Glide and Lottie caches without a view,
 * so a later load of the same URL can be served from cache. Many entry points return at once on an
 * empty URL or a null view; the three suffixes are the only shared state.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipInputStream;

/**
 * 实际业务中，您可以根据广告类型，调用对应的接口，更好的实现预加载能力
 */
public class AdImageLoader {

    /**
     * Suffix that switches loadImage and loadImageSized to Glide's DATA disk strategy, which keeps
     * the fetched source bytes rather than only resized output.
     */
    private static final String fullCacheSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Suffix that marks a URL as a Lottie animation in preloadMedia and loadAnimation.
     */
    private static final String animationSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Second animation suffix, checked only by loadAnimation after animationSuffix fails.
     */
    private static final String alternateAnimationSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Loads imgUrl into imageView with Glide; errorResId is used only on the non-full-cache path.
     */
    public static void loadImage(Context context, ImageView imageView, String imgUrl, int errorResId) {
        if (TextUtils.isEmpty(imgUrl) || imageView == null) {
            return;
        }

        // 检查图片类型
        boolean useFullCache = imgUrl.toLowerCase().endsWith(fullCacheSuffix);

        // The suffix test runs on the lower-cased URL, so an upper-case ending still matches.
        if (useFullCache) {
            // 全文件磁盘缓存
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.DATA);

            // No error or fallback drawable is set here, so a failed load on this path leaves
            // whatever Glide does by default.
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        } else {
            // 普通图片 ⇒ 默认缓存
            RequestOptions options = new RequestOptions()
                .error(errorResId)                  // 加载失败时显示
                .fallback(errorResId);              // 空图时显示

            // error covers a failed fetch, fallback covers a null model; both show errorResId.
            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Passing 0, 0 makes loadImageSized skip override, so Glide sizes the image to the view.
     */
    public static void loadImageDefault(Context context, ImageView imageView, String imgUrl) {
        loadImageSized(context, imageView, imgUrl, 0, 0);
    }

   /**
    * Starts a looping Lottie animation from a URL; either listener may be null and is then not
    * registered.
    */
   public static void loadLottieFromUrl(LottieAnimationView lottieView, String lottieUrl, LottieOnCompositionLoadedListener successListener, LottieListener<Throwable> errorListener) {
       if (TextUtils.isEmpty(lottieUrl) || lottieView == null) {
           return;
       }
       // The failure listener is set before the load starts so that a failing fetch reaches it.
       if (errorListener != null) {
           lottieView.setFailureListener(errorListener);
       }
       lottieView.setAnimationFromUrl(lottieUrl);
       if (successListener != null) {
           lottieView.addLottieOnCompositionLoadedListener(successListener); // 参数成功时的回调
       }
       // -1 is Lottie's infinite repeat count, so the animation loops until stopped.
       lottieView.setRepeatCount(-1); // 重复无限次
       lottieView.playAnimation();
    }

    /**
     * Same suffix-based cache choice as loadImage, with an optional fixed decode size and no error
     * drawable.
     */
    public static void loadImageSized(Context context, ImageView imageView, String imgUrl, int selfWidth, int closeHeight) {
        if (TextUtils.isEmpty(imgUrl) || imageView == null) {
            return;
        }
        // 判断是否需要缓存原始数据
        boolean useFullCache = imgUrl.toLowerCase().endsWith(fullCacheSuffix);
        if (useFullCache) {
            RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);

            // Override applies only when both sizes are positive, e.g. 300 and 0 leaves Glide to
            // size to the view.
            if (selfWidth > 0 && closeHeight > 0) {
                options = options.override(selfWidth, closeHeight);
            }

            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        } else {
            // 普通图片
            RequestOptions options = new RequestOptions();
            if (selfWidth > 0 && closeHeight > 0) {
                options = options.override(selfWidth, closeHeight);
            }

            Glide.with(context)
                    .load(imgUrl)
                    .apply(options)
                    .into(imageView);
        }
    }


    /**
     * Shows url as a looping Lottie animation when it is non-empty, otherwise loads url2 as an
     * image into the same view; loadCallback2 gets one success or error call and may be null.
     */
    public static void loadLottieOrImage(
        LottieAnimationView lottieAnimationView,
        String url, String url2,
        LoadCallback2 loadCallback2) {
        if (!TextUtils.isEmpty(url)) {
            loadLottieFromUrl(lottieAnimationView, url, composition -> {
                if (loadCallback2 != null) {
                    loadCallback2.success();
                }
            }, throwable -> {
                if (loadCallback2 != null) {
                    loadCallback2.error();
                }

            });
        } else {
            // The Lottie view is an ImageView, so Glide can target it directly; IMMEDIATE puts
            // this request ahead of lower-priority Glide work.
            Glide.with(lottieAnimationView.getContext())
                .load(url2)
                .priority(Priority.IMMEDIATE)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        if (loadCallback2 != null) {
                            loadCallback2.success();
                        }
                        // Returning false lets Glide go on to set the drawable, or the error
                        // state, on the target; true would stop that.
                        return false;
                    }
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException glideException,
                                                Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        if (loadCallback2 != null) {
                            loadCallback2.error();
                        }
                        return false;
                    }
                })
                .into(lottieAnimationView);
        }
    }



    /**
     * Fetches the URL itself and picks a Lottie load by the response content type; the work is
     * posted through ThreadDispatcher.postToMainThread.
     */
    private static void loadLottieRemote(LottieAnimationView lottieAnimationView, String lottieUrl) {
        ThreadDispatcher.postToMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(lottieUrl);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    urlConnection.connect();
                    // Any error stream ends the attempt before the status code is checked.
                    if (urlConnection.getErrorStream() != null) {
                        return;
                    }
                    if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        String type = urlConnection.getContentType();

                        // A content type matching the first token is read as a zipped Lottie
                        // bundle from the open connection.
                        if (type.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            InputStream is = urlConnection.getInputStream();
                            ZipInputStream zis = new ZipInputStream(is);
                            // The streams and connection are closed only inside the success
                            // listener, after the composition is set and playing.
                            LottieCompositionFactory.fromZipStream(zis, null).addListener(new LottieListener<LottieComposition>() {
                                @Override
                                public void onResult(LottieComposition composition) {
                                    lottieAnimationView.setComposition(composition);
                                    lottieAnimationView.setRepeatCount(-1); // 重复无限次
                                    lottieAnimationView.playAnimation();
                                    try {
                                        zis.close();
                                        is.close();
                                        urlConnection.disconnect();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        } else if (type.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // For the second content type the URL is handed to Lottie, which
                            // fetches it again itself; this connection is then dropped.
                            lottieAnimationView.setAnimationFromUrl(lottieUrl);
                            lottieAnimationView.setRepeatCount(-1); // 重复无限次
                            lottieAnimationView.playAnimation();
                            urlConnection.disconnect();
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 预加载广告动画或图片
     */
    public static void preloadMedia(Context context, LottieAnimationView lottieAnimView, String url) {
        // lottieAnimView is only null-checked here; the Lottie preload uses the application
        // context.
        if (TextUtils.isEmpty(url) || lottieAnimView == null) {
            return;
        }
        if (url.toLowerCase().endsWith(animationSuffix)) {
            // The returned task is discarded; the call only starts the fetch so the composition is
            // cached by URL.
            LottieCompositionFactory.fromUrl(AppCommonUtils.getApplication(), url);
        } else {
            // 预加载图片
            Glide.with(context)
                    .load(url)
                    .preload();
        }
    }

    /**
     * Same as loadLottieOrImage with no callback, so load results are not reported.
     */
    public static void loadLottieWithFallback(
       LottieAnimationView lottieView,
       String lottieUrl,
       String fallbackUrl) {
       loadLottieOrImage(lottieView, lottieUrl, fallbackUrl, null);
    }

   /**
    * Loops the animation with no listeners.
    */
   public static void loadLottie(LottieAnimationView lottieView, String lottieUrl) {
       loadLottieFromUrl(lottieView, lottieUrl, null, null);
    }

    /**
     * Loads an asset composition synchronously on the calling thread and plays it once, since no
     * repeat count is set; any exception is printed and the view left as it was.
     */
    public static void loadLocalLottie(LottieAnimationView lottieView, String lottiePath) {
        try {
            // getValue holds the composition, or null when the asset could not be parsed.
            LottieComposition composition = LottieCompositionFactory.fromAssetSync(AppCommonUtils.getApplication(), lottiePath).getValue();
            lottieView.setComposition(composition);
            lottieView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 预加载 Lottie 动画
     */
    public static void preloadLottie(String lottieUrl) {
        // Warms the Lottie cache for lottieUrl; there is no empty-URL check here.
        LottieCompositionFactory.fromUrl(AppCommonUtils.getApplication(), lottieUrl);
    }

    /**
     * 加载并播放动画或图片
     */
    public static void loadAnimation(Context context, LottieAnimationView lottieAnimView, String url) {
        // Both animation suffixes lead to the same Lottie call; unlike loadLottieFromUrl, no
        // repeat count is set, so playback uses the view's current one.
        if (TextUtils.isEmpty(url) || lottieAnimView == null) {
            return;
        }
        if (url.toLowerCase().endsWith(animationSuffix)) {
            lottieAnimView.setAnimationFromUrl(url);
            lottieAnimView.playAnimation();
        } else if (url.toLowerCase().endsWith(alternateAnimationSuffix)) {
            lottieAnimView.setAnimationFromUrl(url); // 从 URL 加载动画资源
            lottieAnimView.playAnimation();
        } else {
            // Anything else is loaded as a plain Glide image into the Lottie view, with no fixed
            // size.
            loadImageDefault(context,lottieAnimView,url);
        }
    }

}
