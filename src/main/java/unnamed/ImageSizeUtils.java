/*
 * Computes scale factors and decode sample sizes for images, limited by a maximum size read once
 * from GL. computeImageSampleSize picks a first sample size from the view scale type. It then
 * passes that value to fitSampleSize, which raises it until the scaled image fits the maximum.
 */
package unnamed;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

public final class ImageSizeUtils {
    private static final int DEFAULT_MAX_SIZE = 2048;
    private static ImageSize maxImageSize;

    static {
        int[] maxTextureSize = new int[1];
        GLES10.glGetIntegerv(3379, maxTextureSize, 0);
        // Each side is at least 2048, so a query that returns zero still leaves a usable limit.
        int maxWidth = Math.max(maxTextureSize[0], 2048);
        maxImageSize = new ImageSize(maxWidth, maxWidth);
    }

    private ImageSizeUtils() {
    }

    public static float computeImageScale(ImageSize srcSize, ImageSize targetSize, ViewScaleType viewScaleType, boolean stretch) {
        int srcWidth = srcSize.getWidth();
        int srcHeight = srcSize.getHeight();
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();
        int resultWidth = 0;
        int resultHeight = 0;
        float widthScale = ((float) srcWidth) / ((float) targetWidth);
        float heightScale = ((float) srcHeight) / ((float) targetHeight);
        // FIT_INSIDE with the larger width ratio, or CROP with the larger height ratio, sets the
        // width to the target; otherwise the height is set to the target. Example: 1000x500 into
        // 200x200 with FIT_INSIDE gives ratios 5 and 2.5, so the result is 200x100.
        if ((viewScaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale) || (viewScaleType == ViewScaleType.CROP && widthScale < heightScale)) {
            resultWidth = targetWidth;
            resultHeight = (int) (((float) srcHeight) / widthScale);
        } else {
            resultWidth = (int) (((float) srcWidth) / heightScale);
            resultHeight = targetHeight;
        }
        // Without stretch, returns 1 when the result is at least as large as the source on either
        // side. With stretch, returns 1 when one side already equals the source. Example: 1000x500
        // into 200x200 gives 0.2; 100x50 into 200x200 gives 1 without stretch and 2 with it.
        if ((stretch || resultWidth >= srcWidth || resultHeight >= srcHeight) && (!stretch || resultWidth == srcWidth || resultHeight == srcHeight)) {
            return 1.0f;
        }
        return ((float) resultWidth) / ((float) srcWidth);
    }

    /**
     * sampleSize must be at least 1. It is doubled when takeSmaller is set, otherwise raised by
     * one, until both divided sides fit the maximum.
     */
    private static int fitSampleSize(int width, int height, int sampleSize, boolean takeSmaller) {
        int maxWidth = maxImageSize.getWidth();
        int maxHeight = maxImageSize.getHeight();
        while (true) {
            if (width / sampleSize <= maxWidth && height / sampleSize <= maxHeight) {
                return sampleSize;
            }
            if (takeSmaller) {
                sampleSize *= 2;
            } else {
                sampleSize++;
            }
        }
    }

    public static int computeImageSampleSize(ImageSize srcSize, ImageSize targetSize, ViewScaleType viewScaleType, boolean powerOf2Scale) {
        int srcWidth = srcSize.getWidth();
        int srcHeight = srcSize.getHeight();
        int targetWidth = targetSize.getWidth();
        int targetHeight = targetSize.getHeight();
        int sampleSize = 1;
        switch (viewScaleType) {
            case FIT_INSIDE:
                if (powerOf2Scale) {
                    sampleSize = 1;
                    int halfWidth = srcWidth / 2;
                    int halfHeight = srcHeight / 2;
                    // Doubles while either half side still exceeds the target. For 4000x3000 into
                    // 500x500 the halves are 2000x1500, and the loop stops at 4.
                    while (halfWidth / sampleSize > targetWidth || halfHeight / sampleSize > targetHeight) {
                        sampleSize *= 2;
                    }
                    break;
                } else {
                    // Integer division, so the target sides must be nonzero. 4000x3000 into
                    // 500x500 gives 8 here and 6 for CROP. A source smaller than the target gives
                    // 0, which is raised to 1 below.
                    sampleSize = Math.max(srcWidth / targetWidth, srcHeight / targetHeight);
                    break;
                }
            case CROP:
                if (powerOf2Scale) {
                    sampleSize = 1;
                    int halfWidth = srcWidth / 2;
                    int halfHeight = srcHeight / 2;
                    // Doubles only while both half sides exceed the target.
                    while (halfWidth / sampleSize > targetWidth && halfHeight / sampleSize > targetHeight) {
                        sampleSize *= 2;
                    }
                    break;
                } else {
                    sampleSize = Math.min(srcWidth / targetWidth, srcHeight / targetHeight);
                    break;
                }
        }

        return fitSampleSize(srcWidth, srcHeight, sampleSize >= 1 ? sampleSize : 1, powerOf2Scale);
    }

    public static int computeMinImageSampleSize(ImageSize srcSize) {
        int srcWidth = srcSize.getWidth();
        int srcHeight = srcSize.getHeight();
        int targetWidth = maxImageSize.getWidth();
        int targetHeight = maxImageSize.getHeight();
        // Each side's ratio to the maximum is rounded up, and the larger one is kept. Example:
        // 5000x1000 against 2048 gives 3 and 1, so the result is 3.
        int widthScale = (int) Math.ceil((double) (((float) srcWidth) / ((float) targetWidth)));
        int heightScale = (int) Math.ceil((double) (((float) srcHeight) / ((float) targetHeight)));
        return Math.max(widthScale, heightScale);
    }

    public static ImageSize computeImageSize(ImageAware imageAware, ImageSize targetImageSize) {
        int imageAwareWidth = imageAware.getWidth();
        // A non-positive view side falls back to the target's value for that side.
        int width = imageAwareWidth <= 0 ? targetImageSize.getWidth() : imageAwareWidth;
        int imageAwareHeight = imageAware.getHeight();
        int height = imageAwareHeight <= 0 ? targetImageSize.getHeight() : imageAwareHeight;
        return new ImageSize(width, height);
    }
}
