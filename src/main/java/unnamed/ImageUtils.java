/*
 * Draws bitmaps into a Canvas region in tile, stretch, fit-center or center-crop fashion, and
 * builds new bitmaps from drawables or bitmaps: overlays, rotations, crops and rounded corners.
 * The drawing methods save the canvas, move the origin to the target rectangle, scale it and draw
 * at 0,0, then restore the canvas, so the caller's canvas transform is left as it was.
 * drawDrawable picks among them by mode for BitmapDrawable input and hands nine-patch drawables
 * their bounds directly. A second group turns a content Uri into a file path by matching the Uri's
 * authority and scheme and then querying the content resolver. A third group loads a file sampled
 * down toward a requested size and rotates it by its EXIF orientation.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * <p>图片处理类，将任意尺寸的图片按照指定模式（平铺、拉伸、居中）缩放到指定区域，操作结果只能在 Canvas 中显示。</p>
 * <p>支持的图片格式类型为 Bitmap 与 Bitmap9Patch</p>
 * @see #drawDrawable(Canvas, Drawable, int, int, int, int, int, Paint)
 */
public class ImageUtils {

    /** @see #drawDrawable(Canvas, Drawable, int, int, int, int, int, Paint) */
    public final static int MODE_TILE = 0;
    /** @see #drawDrawable(Canvas, Drawable, int, int, int, int, int, Paint) */
    public final static int MODE_STRETCH = 1;
    /** @see #drawDrawable(Canvas, Drawable, int, int, int, int, int, Paint) */
    public final static int MODE_FIT_CENTER = 2;

    /**
     * <p>在 Canvas 和 Paint 的控制下，将指定 Bitmap 图片裁切并重复地绘制入 Canvas 中，直到填满所给定的矩形区域。图片的原始解析度和画质将不会改变。</p>
     * <p>图片大于目标区域时改为拉伸绘制</p>
     * <p>处理传入的参数 paint.xfermode 有可能达不到预期的效果</p>
     * <p>注意，此接口不会修改 paint 的状态</p>
     */
    public static void drawTiled(Canvas destCanvas, Bitmap srcBitmap, int destLeft, int destTop, int destRight, int destBottom, Paint paint){
        // A source wider or taller than the target cannot fit one whole tile, so either case falls
        // back to stretching and the shader path below only runs when the bitmap fits in both
        // directions.
        int width = srcBitmap.getWidth();
        int viewPortWidth = destRight - destLeft;
        if(width > viewPortWidth){
            drawStretched(destCanvas, srcBitmap, destLeft, destTop, destRight, destBottom, paint);
            return;
        }
        int height = srcBitmap.getHeight();
        int viewPortHeight = destBottom - destTop;
        if(height > viewPortHeight){
            drawStretched(destCanvas, srcBitmap, destLeft, destTop, destRight, destBottom, paint);
            return;
        }

        // REPEAT on both axes makes the shader fill any rectangle with copies of the bitmap at its
        // native pixel size.
        BitmapShader shader = new BitmapShader(srcBitmap, BitmapShader.TileMode.REPEAT, BitmapShader.TileMode.REPEAT);
        // The caller's shader is kept so it can be put back after drawing, which leaves the paint
        // as the caller passed it.
        Shader lastShader = paint.getShader();
        paint.setShader(shader);
        // 由于 BitmapShader 只能从 0,0 开始绘制图形，所以需要在绘制前将坐标原点移至目的区域左上角
        destCanvas.save();
        destCanvas.translate(destLeft, destTop);
        // The rectangle starts at 0,0 because the canvas is already translated; the tiles then
        // begin exactly at destLeft, destTop.
        Rect viewPort = new Rect(0, 0, viewPortWidth, viewPortHeight);
        destCanvas.drawRect(viewPort, paint);
        // The caller's shader goes back before the canvas restore; the draw call has already used
        // the tiling shader.
        paint.setShader(lastShader);
        destCanvas.restore();
    }

    /**
     * 在 Canvas 和 Paint 的控制下，将指定 Bitmap 图片以拉伸的模式绘制入 Canvas 中，直到填满所给定的矩形区域。<br />
     * 注意，此接口不会修改 paint 的状态
     */
    public static void drawStretched(Canvas destCanvas, Bitmap srcBitmap, int destLeft, int destTop, int destRight, int destBottom, Paint paint){
        // Width and height are scaled separately, so the aspect ratio is not kept; a 100x50 bitmap
        // drawn into a 200x200 rectangle gets scaleW 2 and scaleH 4.
        float scaleW = (float)(destRight - destLeft) / (float)srcBitmap.getWidth();
        float scaleH = (float)(destBottom - destTop) / (float)srcBitmap.getHeight();

        float x = destLeft;
        float y = destTop;

        // 移动原点并缩放后，在原点绘制图片
        destCanvas.save();
        destCanvas.translate(x, y);
        // Translating before scaling keeps the offset in unscaled canvas units; in the other order
        // destLeft and destTop would themselves be multiplied by the scale.
        destCanvas.scale(scaleW, scaleH);
        destCanvas.drawBitmap(srcBitmap, 0, 0, paint);

        destCanvas.restore();
    }

    /**
     * 在 Canvas 和 Paint 的控制下，将指定 Bitmap 在保证原始长宽比例不变的情况下尽量将图片最大程度地填满可用空间，绘制结果横向和纵向的宽度、高度都不大于 viewPort。<br />
     * 注意，此接口不会修改 paint 的状态
     */
    public static void drawFitCenter(Canvas destCanvas, Bitmap srcBitmap, int destLeft, int destTop, int destRight, int destBottom, Paint paint){
        // A bitmap that already fits is only centered and never enlarged; otherwise one uniform
        // scale makes it touch the target on one axis and centers it on the other.
        int originWidth = srcBitmap.getWidth();
        int originHeight = srcBitmap.getHeight();
        int destWidth = destRight - destLeft;
        int destHeight = destBottom - destTop;

        int x,y;

        destCanvas.save();
        // Example: a 200x100 bitmap in a 300x300 target fits, so x = 0 + (300 - 200) / 2 = 50 and
        // y = (300 - 100) / 2 = 100, with no scaling.
        if(originWidth <= destWidth && originHeight <= destHeight) {
            // 只需要居中操作，不需要缩放
            x = destLeft + (destWidth - originWidth) / 2;
            y = destTop + (destHeight - originHeight) / 2;

            destCanvas.translate(x, y);

        }else if(destWidth * originHeight > destHeight * originWidth){
            // (可用宽度 / 可用高度) > (原始图片宽度 / 原始图片高度)，代表将图片最大程度地填满高度后仍有剩余的水平空间，需要对齐水平居中
            float scale = (float)destHeight / (float)originHeight;
            // Comparing cross products gives the aspect-ratio comparison without a division; the
            // height sets the scale here and the spare width is split evenly on both sides.
            int newWdith = (int)(originWidth * scale);

            x = destLeft + (destWidth - newWdith) / 2;
            y = destTop + (destHeight - (int)(originHeight * scale)) / 2;

            destCanvas.translate(x, y);
            destCanvas.scale(scale, scale);
        }else{
            // (可用宽度 / 可用高度) <= (原始图片宽度 / 原始图片高度)，代表将图片最大程度地填满宽度后仍有剩余的垂直空间，需要对齐垂直居中
            float scale = (float)destWidth / (float)originWidth;
            // Example: a 400x200 bitmap in 300x300 lands here because 300*200 is not greater than
            // 300*400; scale is 0.75, newHeight is 150, x is 0 and y is (300 - 150) / 2 = 75.
            int newHeight = (int)(originHeight * scale);

            x = destLeft + (destWidth - (int)(originWidth * scale)) / 2;
            y = destTop + (destHeight - newHeight) / 2;

            destCanvas.translate(x, y);
            destCanvas.scale(scale, scale);
        }
        // Drawing at 0,0 puts the bitmap's top-left at the translated x, y, and the scale sizes
        // it.
        destCanvas.drawBitmap(srcBitmap, 0, 0, paint);
        destCanvas.restore();
    }

    /**
     * Scales the bitmap uniformly until it covers the whole target, centers it, and clips off the
     * overflow; a null bitmap draws nothing.
     */
    public static void drawCenterCrop(Canvas destCanvas, Bitmap srcBitmap, int destLeft, int destTop, int destRight, int destBottom, Paint paint){
        if (srcBitmap == null) {
            return;
        }
        int originWidth = srcBitmap.getWidth();
        int originHeight = srcBitmap.getHeight();
        int destWidth = destRight - destLeft;
        int destHeight = destBottom - destTop;

        int x,y;

        destCanvas.save();
        // The clip is set before the transform, so it is in the caller's coordinates and trims
        // whatever part of the scaled bitmap sticks out of the target.
        destCanvas.clipRect(destLeft, destTop, destRight, destBottom);

        if(destWidth * originHeight < destHeight * originWidth){
            // (可用宽度 / 可用高度) < (原始图片宽度 / 原始图片高度)，代表将图片填满高度后宽度超出，需要对齐水平居中并裁切
            float scale = (float)destHeight / (float)originHeight;
            int newWdith = (int)(originWidth * scale);

            // Example: a 400x200 bitmap in a 300x300 target takes this branch because 300*200 <
            // 300*400; scale is 1.5, newWdith is 600, x = (300 - 600) / 2 = -150, so 150 pixels on
            // each side fall outside the clip.
            x = destLeft + (destWidth - newWdith) / 2;
            y = destTop + (destHeight - (int)(originHeight * scale)) / 2;

            destCanvas.translate(x, y);
            destCanvas.scale(scale, scale);
        }else{
            // (可用宽度 / 可用高度) >= (原始图片宽度 / 原始图片高度)，代表将图片填满宽度后高度超出，需要对齐垂直居中并裁切
            float scale = (float)destWidth / (float)originWidth;
            int newHeight = (int)(originHeight * scale);

            x = destLeft + (destWidth - (int)(originWidth * scale)) / 2;
            y = destTop + (destHeight - newHeight) / 2;

            destCanvas.translate(x, y);
            destCanvas.scale(scale, scale);
        }
        destCanvas.drawBitmap(srcBitmap, 0, 0, paint);
        destCanvas.restore();
    }

    /**
     * 等效于直接调用 drawBitmap，这里将 Drawable 类型分为两种绘制模式，方便兼容 9Patch 图片。注意，此接口不会修改 paint 的状态
     * @param mode 绘制模式，取值 MODE_TILE, MODE_STRETCH, MODE_FIT_CENTER
     */
    public static void drawDrawable(Canvas destCanvas, Drawable drawable, int mode, int destLeft, int destTop, int destRight, int destBottom, Paint paint){
        // Only BitmapDrawable and NinePatchDrawable are handled; any other Drawable type draws
        // nothing.
        if(drawable instanceof BitmapDrawable){
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            if(bitmap == null || bitmap.isRecycled()){
                return;
            }
            // A mode value other than the three constants matches no case and draws nothing;
            // MODE_CENTER_CROP does not exist, so drawCenterCrop is not reachable from here.
            switch (mode){
                case MODE_FIT_CENTER:
                    drawFitCenter(destCanvas, bitmap, destLeft, destTop, destRight, destBottom, paint);
                    break;
                case MODE_STRETCH:
                    drawStretched(destCanvas, bitmap, destLeft, destTop, destRight, destBottom, paint);
                    break;
                case MODE_TILE:
                    drawTiled(destCanvas, bitmap, destLeft, destTop, destRight, destBottom, paint);
                    break;
            }
        }else if(drawable instanceof NinePatchDrawable){
            // Nine-patch drawables ignore both mode and paint; setBounds lets the drawable stretch
            // itself into the target rectangle.
            drawable.setBounds(destLeft, destTop, destRight, destBottom);
            drawable.draw(destCanvas);
        }
    }


    /**
     * 在 Drawable 右上角（留 5dp 边距）绘制角标图片
     */
    public static Drawable addCornerMark(Context context, Drawable baseDrawable, Drawable urDrawable){
        // The result is a new bitmap sized to the base drawable's intrinsic size, so both
        // intrinsic sizes must be positive, as Bitmap.createBitmap rejects a zero or negative
        // width or height.
        int baseHeight = baseDrawable.getIntrinsicHeight();
        int baseWidth = baseDrawable.getIntrinsicWidth();

        Bitmap bitmap = Bitmap.createBitmap(baseWidth, baseHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int urHeight = urDrawable.getIntrinsicHeight();
        int urWidth = urDrawable.getIntrinsicWidth();

        baseDrawable.setBounds(0, 0, baseWidth, baseHeight);
        baseDrawable.draw(canvas);
        canvas.save();

        // The mark's right edge sits one margin in from the right and its top one margin down;
        // with a 100-pixel-wide base, a 20-pixel mark and a 10-pixel margin, x is 70 and y is 10.
        canvas.translate(baseWidth - urWidth - DensityUtils2.dpToPx(5.0F), DensityUtils2.dpToPx(5.0F));
        urDrawable.setBounds(0, 0, urWidth, urHeight);
        urDrawable.draw(canvas);
        canvas.restore();

        // Setting the target density to the display metrics makes the returned drawable report
        // sizes scaled to the screen density.
        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());
        return drawable;
    }

    /**
     * 将第二个 Drawable 按其原始尺寸叠加绘制在第一个 Drawable 的左上角
     */
    public static Drawable overlayDrawables(Context context, Drawable baseDrawable, Drawable urDrawable){
        // Same composition as addCornerMark without an offset: the second drawable keeps its
        // intrinsic size at 0,0, and anything past the base bitmap's edges is cut off.
        int baseHeight = baseDrawable.getIntrinsicHeight();
        int baseWidth = baseDrawable.getIntrinsicWidth();

        Bitmap bitmap = Bitmap.createBitmap(baseWidth, baseHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        int urHeight = urDrawable.getIntrinsicHeight();
        int urWidth = urDrawable.getIntrinsicWidth();

        baseDrawable.setBounds(0, 0, baseWidth, baseHeight);
        baseDrawable.draw(canvas);
        // The overlay is drawn after the base so it ends up on top.
        urDrawable.setBounds(0, 0, urWidth, urHeight);
        urDrawable.draw(canvas);

        BitmapDrawable drawable = new BitmapDrawable(bitmap);
        drawable.setTargetDensity(context.getResources().getDisplayMetrics());
        return drawable;
    }

    /**
     * Returns a new bitmap and leaves the input as it is; for 90 or 270 degrees the width and
     * height swap, so 400x300 becomes 300x400.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap){
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // The final true turns on bitmap filtering, which smooths edges for angles that are not
        // multiples of 90.
        Bitmap result = Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return result;
    }

    /**
     * Fills matrix with a transform that maps a width x height image onto the given rectangle:
     * translate to left, top, then scale each axis to the rectangle size times 1.01.
     */
    public static void setScaleMatrix(Matrix matrix, int width, int height, int left, int top, int right, int bottom){
        matrix.setTranslate(left, top);
        // preScale applies the scale before the translation, so the offset stays unscaled; mapping
        // 100x50 onto 0,0,200,100 gives scale factors of 2.02 on both axes.
        matrix.preScale((float)((right - left) * 1.01 / width),(float)((bottom - top) * 1.01 / height));
    }

    /**
     * <p>将 Bitmap 按长宽比例缩放至宽高都不小于目标尺寸，若有超出则居中裁切为目标尺寸。</p>
     */
    public static Bitmap centerCropBitmap(Bitmap source, int width, int height){
        // A null source comes back as null, and an exact size match below returns the same Bitmap
        // instance rather than a copy.
        if(source == null){
            return source;
        }
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();
        if(sourceWidth == width && sourceHeight == height){
            return source;
        }
        //1. 按短边缩放
        Matrix matrix = new Matrix();

        // The scale first tries to match the height; if the width would then come out short, the
        // width sets the scale instead, so both sides end up at least the target size.
        float scale = height / (float)sourceHeight;
        if(sourceWidth * scale < width){
            scale = width / (float)sourceWidth;
        }
        matrix.postScale(scale, scale);
        // dx and dy are the excess in scaled pixels; at most one is clearly positive, because the
        // other axis was matched exactly.
        float dx = sourceWidth * scale - width;
        float dy = sourceHeight * scale - height;
        //2. 居中裁切
        if (dx > 0 ||  dy >0) {
            Bitmap b1 = Bitmap.createBitmap(source, 0, 0,
                    sourceWidth, sourceHeight, matrix, true);
            // The cast applies before the division, so 66.7 pixels of excess becomes (int)66.7 / 2
            // = 33 for the left edge.
            int left = dx > 0? (int)dx / 2 : 0;
            int top = dy > 0? (int)dy / 2 : 0;

            // Example: 400x300 to 200x200 uses scale 0.667, b1 is about 267x200, and b2 is the
            // 200x200 window starting at x 33.
            Bitmap b2 = Bitmap.createBitmap(b1, left, top,
                    width, height);
            return b2;
        }

        // Reached when the scaled size matches the target without excess, so only the scale is
        // applied.
        return Bitmap.createBitmap(source, 0, 0,
                sourceWidth, sourceHeight, matrix, true);
    }

    /**
     * 生成带圆角的图片
     * @param pixels 圆角半径
     */
    public static Bitmap toRoundCorner( Bitmap bitmap, float pixels) {
        // Returns a new ARGB_8888 bitmap of the same size with rounded corners of radius pixels; a
        // null input returns null.
        if(bitmap == null){
            return null;
        }
        Bitmap output = Bitmap.createBitmap(
                bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888 );
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clearing to fully transparent makes everything outside the rounded rectangle stay
        // transparent in the output.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor( color );
        canvas.drawRoundRect(rectF, pixels, pixels, paint );

        // SRC_IN keeps the source bitmap's pixels only where the rounded rectangle already has
        // alpha, so the rectangle works as a mask and its own color does not show.
        paint.setXfermode( new PorterDuffXfermode(PorterDuff.Mode.SRC_IN) );
        canvas.drawBitmap(bitmap, rect, rect, paint );

        return output;
    }

    public static String getRealPathFromUri(Context context, Uri contentUri) {
        // From KITKAT on, resolution goes entirely through getDocumentPath; older versions query
        // the MediaStore DATA column directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return ImageUtils.getDocumentPath(context, contentUri);
        } else {
            String wholeID = null;
            if (contentUri != null) {
                wholeID = contentUri.toString();
                // The first 10 characters of the Uri string are dropped before the prefix test, so
                // the string must be at least 10 characters long or substring throws.
                wholeID = wholeID.substring(10, wholeID.length());
                String jointext = StringDecoder.decode(new byte[]{}, new byte[]{});
                if (wholeID.startsWith(jointext)) {
                    // 以该前缀开头的 Uri 不查询路径
                    return null;
                }
            }
            String[] proj = {MediaStore.Images.Media.DATA};

            Uri videoUri = contentUri;
            String path = null;
            // The first row's DATA value is taken as the path; a null cursor gives null.
            Cursor cursor = context.getContentResolver().query(videoUri, proj, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(proj[0]);
                path = cursor.getString(columnIndex);
                cursor.close();
            }
            return path;
        }
    }

    /**
     * 使用Android4.4新封装的方法根据uri获取文件绝对路径
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static String getDocumentPath(final Context context, final Uri uri) {

        // The document-Uri test requires this flag; the branches below differ by the Uri's
        // authority, and a document Uri matching none of them returns null.
        final boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // DocumentProvider
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            // external storage document
            if (isExternalStorageDocument(uri)) {
                // The document id is split on a separator; the first part is a type label and the
                // second part is the remainder used to build the path.
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    // The path is the external storage directory, a fixed joining string and the
                    // remainder of the id; other type labels fall through and return null.
                    return Environment.getExternalStorageDirectory() + StringDecoder.decode(new byte[]{}, new byte[]{}) + split[1];
                }
            }
            // document addressed by a numeric id
            else if (isIdDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                // Long.valueOf throws NumberFormatException when the document id is not a plain
                // number.
                final Uri contentUri = ContentUris.withAppendedId(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));
                return getDataColumn(context, contentUri, null, null);
            }
            // media document
            else if (isMediaDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String type = split[0];
                Uri contentUri = null;
                // The type label chooses the images, video or audio table; any other label leaves
                // contentUri null for the query below.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The part of the id after the separator is bound as the only selection argument,
                // so split must have at least two entries.
                final String[] selectionArgs = new String[]{split[1]};

                // The media table is queried for the single row the selection picks out.
                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        // path looked up through the content resolver
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

            // the last path segment is used as the path
            if (isLastSegmentPathUri(uri))
                return uri.getLastPathSegment();

            // Other Uris with this scheme get their path from the content resolver's data column.
            return getDataColumn(context, uri, null, null);
        }
        // path taken straight from the Uri
        else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
            // For this scheme the Uri's own path component is returned unchanged.
            return uri.getPath();
        }

        // Reached when the Uri is not a document Uri and its scheme matches neither comparison.
        return null;
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the last path segment of the Uri is returned as its path.
     */
    public static boolean isLastSegmentPathUri(Uri uri) {
        // The same pattern as the three checks below: an exact, case-sensitive comparison of the
        // Uri's authority against one fixed string.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri is an external storage document.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        // getDocumentPath uses this to choose the branch that builds a path from the document id.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the queried column, which is typically a file path.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {

        // Queries one column and returns its value from the first row, or null when the cursor is
        // null or empty.
        Cursor cursor = null;
        final String column = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String[] projection = { column };

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            // moveToFirst is false for an empty result, so a query with no matches falls through
            // to the null return.
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider did not
                // return that column; the finally block still closes the cursor.
                final int column_index = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return cursor.getString(column_index);
            }
        } finally {
            // The cursor is closed on every path, including the early return and any exception.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    public static boolean isIdDocument(Uri uri) {
        // getDocumentPath uses this to choose the branch that appends a numeric id to a base
        // content Uri.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        // getDocumentPath uses this to choose the branch that selects a MediaStore table from the
        // id's type label.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * @returns 图片角度，非图片不处理
     */
    public static int readPictureDegree(String src) {
        // Stays 0 when the file cannot be read or the orientation tag is not one of the three
        // plain rotations.
        int degree = 0;
        try {
            android.media.ExifInterface exifInterface = new android.media.ExifInterface(src);
            int orientation = exifInterface.getAttributeInt(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    android.media.ExifInterface.ORIENTATION_NORMAL);
            // Only the 90, 180 and 270 rotation values map to degrees; flipped, transposed and
            // normal orientations all give 0.
            switch (orientation) {
                case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }

        } catch (IOException e) {
            // A read failure is logged and the method goes on to return 0.
            e.printStackTrace();
        }
        // The degree is logged on every call, including when it is 0.
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + degree);
        return degree;
    }

    /**
     * 按目标尺寸采样加载图片
     */

    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {
        // Reads the file twice: first only the dimensions, then the pixels at a power-of-two
        // sample size; any IOException returns null.
        try {
            File file = new File(pathName);
            FileInputStream inputStream;
            BitmapFactory.Options option = new BitmapFactory.Options();
            // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixel
            // memory is allocated.
            option.inJustDecodeBounds = true;
            inputStream = new FileInputStream(file);
            try {
                BitmapFactory.decodeStream(inputStream, null, option);
            } finally {
                inputStream.close();
            }
            /**
             * 计算inSimpleSize的大小
             */
            int inSimpleSize = 1;

            // Doubles the sample size while halving again would still leave both sides at or above
            // the request; for 4000x3000 and 1000x750 it goes 1, 2, 4 and stops, giving a 1000x750
            // bitmap.
            while (option.outWidth / inSimpleSize / 2 >= reqWidth
                    && option.outHeight / inSimpleSize / 2 >= reqHeight) {
                inSimpleSize *= 2;

            }
            BitmapFactory.Options option1 = new BitmapFactory.Options();
            // A fresh Options object is used, so inJustDecodeBounds is false and real pixels are
            // decoded.
            option1.inSampleSize = inSimpleSize;
            inputStream = new FileInputStream(file);
            try {
                return BitmapFactory.decodeStream(inputStream, null, option1);
            } finally {
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap loadRotatedBitmap(String pathName, int reqWidth, int reqHeight){
        try {
            // The orientation is read from the file before decoding; only a nonzero degree
            // triggers rotateBitmap, which makes a second bitmap.
            int degree = ImageUtils.readPictureDegree(pathName);
            Bitmap bitmap = ImageUtils.decodeSampledBitmap(pathName, reqWidth, reqHeight);
            if(degree == 0){
                return bitmap;
            }
            // If decoding returned null, getWidth throws inside rotateBitmap, and the catch below
            // turns that into a null return.
            return rotateBitmap(degree, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 生成带圆角的图片，先按目标尺寸居中裁切
     * @param pixels 圆角半径
     * @param destWidth 目标宽度
     * @param destHeight 目标高度
     */
    public static Bitmap cropRoundCorner(Bitmap bitmap, float pixels, int destWidth, int destHeight){
        // Chooses a source rectangle with the target's aspect ratio, then draws it scaled into a
        // new destWidth x destHeight bitmap through a rounded-rectangle mask; a null input returns
        // null.
        if(bitmap == null){
            return bitmap;
        }
        int sourceWidth = bitmap.getWidth();
        int sourceHeight = bitmap.getHeight();
        Rect rect = new Rect(0, 0, sourceWidth, sourceHeight);
        if(sourceWidth == destWidth && sourceHeight == destHeight){
            //不需要裁剪
        }else{
            // The scale is chosen as in centerCropBitmap so the scaled source covers the target,
            // but the crop below is worked out in unscaled source pixels.
            float scale = destHeight / (float)sourceHeight;
            if(sourceWidth * scale < destWidth){
                scale = destWidth / (float)sourceWidth;
            }
            if(sourceWidth * scale - destWidth > 0 ||  sourceHeight * scale - destHeight > 0){
                // The excess is the source size minus the target size divided by the scale; for
                // 400x300 into 200x200 at scale 0.667, dx is 100 and dy is 0, so rect becomes
                // 50,0,350,300.
                float dx = sourceWidth - destWidth / scale;
                float dy = sourceHeight - destHeight / scale;
                int left = dx > 0? (int)dx / 2 : 0;
                int top = dy > 0? (int)dy / 2 : 0;
                rect.set(left, top, sourceWidth - left, sourceHeight - top);
            }else{
                //缩放后没有超出目标尺寸，不需要裁剪
            }
        }
        // The output always has the target size; when no crop was set, the whole source is drawn
        // into it.
        Bitmap output = Bitmap.createBitmap(
                destWidth, destHeight, Bitmap.Config.ARGB_8888 );
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rectDest = new Rect(0, 0, output.getWidth(), output.getHeight());
        final RectF rectF = new RectF(rectDest);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor( color );
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        paint.setXfermode( new PorterDuffXfermode(PorterDuff.Mode.SRC_IN) );
        // Drawing rect into rectDest does the scaling, for example the 300x300 source region down
        // to 200x200, and SRC_IN clips it to the rounded corners.
        canvas.drawBitmap(bitmap, rect, rectDest, paint);

        return output;
    }

}
