/*
 * Places an ad inside a host container and sizes the container to fit it. bind takes one of two
 * paths. If the ad supplies its own view, that view is added to the container and resized at the
 * next global layout, according to videoMode. Otherwise an ImageView is created, rounded according
 * to the constructor options, and the first image URL is loaded through the shared Universal Image
 * Loader instance. On success the bitmap is posted to showBitmap, which sets the container height
 * from the bitmap's aspect ratio and imageStyle. One failed load triggers one more attempt. The
 * fields loadCount, layoutListenerAdded and layoutGuard hold per-instance state that is never
 * reset after construction.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.talratra.guang.pack.view.RoundImageView;
import com.talratra.guang.pack.view.banner_render.ImageStyle;
import com.talratra.guang.pack.view.banner_render.VideoMode;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Overrides bind from AbstractProgressTracker. The static accessors at the end give the inner
 * listeners access to private state.
 */
public class BannerImageLoader extends AbstractProgressTracker {

  public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

  /**
   * Style 1 puts tall bitmaps (width/height ≤ 0.8) in a fixed 16:9 container in showBitmap, and it
   * changes which orientation gets 16:9 in adjustHeightToRatio.
   */
  public static final int DEFAULT_STYLE = 1;

  /**
   * Every view created or supplied in bind is added here, and its layout params height is
   * rewritten by showBitmap and adjustHeightToRatio.
   */
  public ViewGroup container;

  /**
   * createImageView checks this before any corner setting, so it wins over both cornerRadius and
   * customCorners.
   */
  private boolean autoCircle;

  /**
   * A value of -1 means no radius; createImageView applies only values above zero.
   */
  private int cornerRadius;

  /**
   * Only the four-corner constructor sets this to true.
   */
  private boolean customCorners;

  private int cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft;

  /**
   * Counts calls to requestImage. Only the first call starts a load; the constructors are the only
   * place it is set back to zero.
   */
  private int loadCount;

  @ImageStyle private int imageStyle = DEFAULT_STYLE;
  /**
   * In bind, 0 selects adjustHeightToRatio and 1 selects adjustViewToRatio; any other value leaves
   * the supplied view unsized.
   */
  @VideoMode private int videoMode = 0;

  /**
   * Set on the first zero-width call to showBitmap, so at most one layout-change listener is ever
   * registered on the image.
   */
  private boolean layoutListenerAdded = false;

  // Makes sure the deferred re-layout of the bitmap runs only once
  private final AtomicInteger layoutGuard = new AtomicInteger(0);

  /**
   * Set in bind to the ad's first image URL; loadCachedImage does nothing while this is null or
   * empty.
   */
  private String imageUrl;

  /**
   * With no rounding and radius -1, createImageView returns a plain ImageView.
   */
  public BannerImageLoader(ViewGroup container) {
    this(container, false);
  }

  public BannerImageLoader(ViewGroup container, boolean autoCircle) {
    this(container, autoCircle, -1);
  }

  public BannerImageLoader(ViewGroup container, int cornerRadius) {
    this(container, false, cornerRadius);
  }

  public BannerImageLoader(ViewGroup container, boolean autoCircle, int cornerRadius) {
    this.container = container;
    this.autoCircle = autoCircle;
    this.cornerRadius = cornerRadius;
    loadCount = 0;
  }

  /**
   * The parameter order is topLeft, bottomRight, bottomLeft, topRight, but the values are stored
   * and later passed to setCusCorner as topLeft, topRight, bottomRight, bottomLeft. Callers must
   * keep the constructor's order.
   */
  public BannerImageLoader(ViewGroup container, int topLeft, int bottomRight, int bottomLeft, int topRight) {
    this.container = container;
    this.autoCircle = false;
    customCorners = true;
    cornerRadius = -1;
    cornerTopLeft = topLeft;
    cornerTopRight = topRight;
    cornerBottomRight = bottomRight;
    cornerBottomLeft = bottomLeft;
    loadCount = 0;
  }

  /**
   * Chooses the view by precedence: auto circle, then a positive uniform radius, then the four
   * custom corners, otherwise a plain ImageView. Every result starts as CENTER_CROP; showBitmap
   * may switch it to FIT_XY.
   */
  public ImageView createImageView() {
    long currentTimeMillis = System.currentTimeMillis();
    ImageView image;
    if (autoCircle) {
      image = new RoundImageView(container.getContext());
      ((RoundImageView) image).setAutoCircle(true);
    } else if (cornerRadius > 0) {
      image = new RoundImageView(container.getContext());
      ((RoundImageView) image).setCusCorner(cornerRadius);
    } else if (customCorners) {
      image = new RoundImageView(container.getContext());
      ((RoundImageView) image).setCusCorner(cornerTopLeft, cornerTopRight, cornerBottomRight, cornerBottomLeft);
    } else {
      image = new ImageView(container.getContext());
    }
    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712140400156L) {
      System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return image;
  }

  /**
   * Gates the retry from onLoadingFailed. After a first failure loadCount becomes 1, so the image
   * is requested again. After a second failure it becomes 2 and the method returns without
   * loading, so a bound ad gets at most two load attempts in total.
   */
  private void requestImage(SimpleImageLoadingListener imageLoadListener) {
    long currentTimeMillis = System.currentTimeMillis();
    loadCount++;
    String str = TAG;
    Logger2.logInfo(str, StringDecoder.decode(new byte[]{}, new byte[]{}) + loadCount);
    if (loadCount > 1) {
      Logger2.logError(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
      long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
      if (currentTimeMillis2 > 1712140400156L) {
        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
      }
      return;
    }
    Logger2.logInfo(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
    loadCachedImage(imageLoadListener);
    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis3 > 1712140400156L) {
      System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Uses the ImageLoader singleton with the options from ImageLoaderHelper. When imageUrl is empty
   * no load starts, so the listener is never called and no retry happens.
   */
  private void loadCachedImage(ImageLoadingListener imageLoadingListener) {
    long currentTimeMillis = System.currentTimeMillis();
    if (!TextUtils.isEmpty(imageUrl)) {
      ImageLoader.getInstance().loadImage(imageUrl, ImageLoaderHelper.getDefaultOptions(), imageLoadingListener);
    }
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712140400156L) {
      System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Derives the container height from the container width. Example with a width of 1080: the 16:9
   * height i is 607. A 400x600 bitmap under style 1 has d ≈ 0.67 ≤ 0.8, so the height becomes 607
   * and CENTER_CROP crops it. A 1200x600 bitmap has d = 2, so the height becomes 540, the image is
   * stretched with FIT_XY, and because 540 ≠ 607 a layout is requested.
   */
  public void showBitmap(Bitmap bitmap, ImageView image) {
    long currentTimeMillis = System.currentTimeMillis();
    String str = TAG;
    Logger2.logInfo(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();
    int width2 = container.getWidth();
    // A width of zero means the container has no measured size yet, so sizing is deferred to the
    // image's next layout change.
    if (width2 != 0) {
      int i = (int) (((float) width2) / 1.7777778f);
      double d = ((double) width) / ((double) height);
      int targetHeight;
      if (imageStyle == 1 && d <= 0.8d) {
        Logger2.logInfo(str, StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
        targetHeight = i;
      } else {
        targetHeight = (int) (((double) width2) / d);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        Logger2.logInfo(str, StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeight);
      }
      Logger2.logInfo(str, StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height + StringDecoder.decode(new byte[]{}, new byte[]{}) + width2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeight);
      container.getLayoutParams().height = targetHeight;
      if (i != targetHeight) {
        Logger2.logInfo(str, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeight);
        container.requestLayout();
      }
    } else if (!layoutListenerAdded) {
      Logger2.logInfo(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
      layoutListenerAdded = true;
      // Fires when the image is laid out. It removes itself and calls showBitmap again, expecting
      // the container to have a width by then.
      image.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
          long currentTimeMillis = System.currentTimeMillis();
          Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + i3 + StringDecoder.decode(new byte[]{}, new byte[]{}) + i4);
          image.removeOnLayoutChangeListener(this);
          // getAndIncrement returns 0 only once per instance, so the deferred showBitmap runs at
          // most once even if the callback arrives more than once.
          if (getLayoutGuard(BannerImageLoader.this).getAndIncrement() == 0) {
            showBitmap(bitmap, image);
          }
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1712140400155L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }
      });
    }
    // Runs on every path, so the bitmap is shown even while sizing is deferred or skipped.
    image.setImageBitmap(bitmap);
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712140400156L) {
      System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Read later by showBitmap and by adjustHeightToRatio at layout time, so it should be set before
   * the image arrives or the layout pass runs.
   */
  public void setImageStyle(@ImageStyle int style) {
    long currentTimeMillis = System.currentTimeMillis();
    imageStyle = style;
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712140400155L) {
      System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Read only in bind, when the ad supplies its own view; set it before bind.
   */
  public void setVideoMode(@VideoMode int videoMode) {
    long currentTimeMillis = System.currentTimeMillis();
    this.videoMode = videoMode;
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712140400155L) {
      System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void bind(BaseAd<?> baseNativeAd) {
    long currentTimeMillis = System.currentTimeMillis();
    if (container == null || baseNativeAd == null) {
      long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
      if (currentTimeMillis2 > 1712140400155L) {
        System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return;
      }
      return;
    }
    // A non-null view means the ad renders itself, and no image is loaded.
    View createAdView = baseNativeAd.createAdView();
    if (createAdView == null) {
      List<String> imageUrls = baseNativeAd.getImageUrls();
      if (imageUrls == null || imageUrls.size() == 0) {
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400156L) {
          System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          return;
        }
        return;
      }
      // Created before the load starts and added to the container right after it, so it is already
      // in the hierarchy when the bitmap arrives. The listener keeps this instance.
      final ImageView createImageView = createImageView();
      // Only the first URL is used; any other URLs are ignored.
      imageUrl = imageUrls.get(0);
      Logger2.logInfo(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + imageUrl);

      loadCachedImage(new SimpleImageLoadingListener() {
        private void displayBitmap(Bitmap bitmap, ImageView imageView) {
          long currentTimeMillis = System.currentTimeMillis();
          BannerImageLoader.this.showBitmap(bitmap, imageView);
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1712140400154L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }

        @Override
        public void onLoadingComplete(String str, View view, final Bitmap bitmap) {
          long currentTimeMillis = System.currentTimeMillis();
          Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
          // View.post queues displayBitmap on the container's UI-thread message queue, and
          // showBitmap then resizes the container.
          container.post(() -> displayBitmap(bitmap, createImageView));
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1712140400154L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }

        @Override
        public void onLoadingFailed(String str, View view, FailReason failReason) {
          long currentTimeMillis = System.currentTimeMillis();
          // Retries with this same listener through requestImage, which allows only one repeat.
          BannerImageLoader.startRequest(BannerImageLoader.this, this);
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1712140400154L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }
      });
      // -1, -1 are MATCH_PARENT for both width and height.
      container.addView(createImageView, -1, -1);
    } else {
      // A view can have only one parent, and adding a view that is still attached elsewhere
      // throws, so it is detached first.
      ViewUtils2.removeFromParent(createAdView);
      container.addView(createAdView, -1, -1);
      int mode = videoMode;
      if (mode == 0) {
        adjustHeightToRatio(createAdView);
      } else if (mode == 1) {
        adjustViewToRatio(createAdView);
      }
    }
    long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis4 > 1712140400156L) {
      System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static int getImageStyle(BannerImageLoader bannerImageLoader) {
    long currentTimeMillis = System.currentTimeMillis();
    int i = bannerImageLoader.imageStyle;
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712140400156L) {
      System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return i;
  }

  public static void startRequest(BannerImageLoader bannerImageLoader, SimpleImageLoadingListener imageLoadListener) {
    long currentTimeMillis = System.currentTimeMillis();
    bannerImageLoader.requestImage(imageLoadListener);
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712140400156L) {
      System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  public static AtomicInteger getLayoutGuard(BannerImageLoader bannerImageLoader) {
    long currentTimeMillis = System.currentTimeMillis();
    AtomicInteger atomicInteger = bannerImageLoader.layoutGuard;
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712140400156L) {
      System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return atomicInteger;
  }

  /**
   * The listener removes itself first, so it runs on one global layout only. It then sets the
   * container height to width / ratio. Example with a container width of 1080: a 1920x1080 view
   * gives 607 under any style. A 720x1280 view gives 607 under style 1 (forced 16:9) but 1920
   * under other styles, which keep its own 0.5625 ratio.
   */
  public void adjustHeightToRatio(View view) {
    long currentTimeMillis = System.currentTimeMillis();
    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        double ratio = ((double) viewWidth) / ((double) viewHeight);
        boolean verticalStyle = getImageStyle(BannerImageLoader.this) == 1;
        // Landscape keeps the view's own ratio only under style 1, and other styles force 16:9.
        // For portrait or square views this is reversed.
        if (viewHeight < viewWidth) {
          ratio = verticalStyle ? ratio : 1.7777777910232544d;
        } else if (verticalStyle) {
          ratio = 1.7777777910232544d;
        }
        int width2 = container.getWidth();
        int height = container.getHeight();
        int i = (int) (((float) width2) / ratio);
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight);
        Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
        if (i != height) {
          Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + height + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
          container.getLayoutParams().height = i;
          container.requestLayout();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1712140400155L) {
          System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    });
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712140400156L) {
      System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Resizes the media view itself, the inner one when the view is a MediaViewLayout, rather than
   * the container. The listener stays registered, and rechecks on every global layout, until the
   * media view has a size and a change is applied.
   */
  public void adjustViewToRatio(View view) {
    long currentTimeMillis = System.currentTimeMillis();
    view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        long currentTimeMillis = System.currentTimeMillis();
        View view2 = view;
        if (view2 instanceof MediaViewLayout) {
          view2 = ((MediaViewLayout) view2).getMediaView();
        }
        int width = view2.getWidth();
        int height = view2.getHeight();
        if (width != 0 && height != 0) {
          double d = ((double) width) / ((double) height);
          boolean portrait;
          double containerRatio;
          // Example with a container width of 1080: landscape 1920x800 media gives d = 2.4, a
          // height of 450 and a width of 1080. Portrait 720x1280 media gives a 16:9 height of 607
          // and a width of 607 × 0.5625 = 341.
          if (height < width) {
            portrait = false;
            containerRatio = d;
          } else {
            // Portrait media is shown in a 16:9 container
            containerRatio = 1.7777777910232544d;
            portrait = true;
          }
          int width2 = container.getWidth();
          int height2 = container.getHeight();
          int targetHeight = (int) (((float) width2) / containerRatio);
          int targetWidth = (int) (((float) targetHeight) * d);
          Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
          Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + width2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + height2);
          // Compares the target against the container's current size, but writes the result to the
          // media view's layout params.
          if (targetHeight != height2 || targetWidth != width2) {
            Logger2.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + height2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + targetHeight);
            view2.getLayoutParams().height = targetHeight;
            // Keeps the existing width when truncation leaves a target width of 0.
            if (targetWidth != 0) {
              view2.getLayoutParams().width = targetWidth;
            }
            // Only portrait media, which ends up narrower than the container, gets a background
            // colour on the outer view.
            if (portrait) {
              view.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            container.requestLayout();
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          }
          long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
          if (currentTimeMillis2 > 1712140400155L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
          }
          return;
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1712140400155L) {
          System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    });
    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
    if (currentTimeMillis2 > 1712140400156L) {
      System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
