/*
 * Static helpers for drawing bitmaps and drawables onto a Canvas, for building new bitmaps
 * (scaled, rotated, center-cropped, masked with rounded corners, badged), for decoding image files
 * with sampling and EXIF rotation, and for resolving a content Uri to a file path. Draw calls go
 * through drawDrawable, which routes BitmapDrawables by mode to the tile, stretch or fit-center
 * painters; tiling itself falls back to stretching when the bitmap is larger than the area. File
 * decoding chains the EXIF orientation read, the sampled decode and the rotation. Path lookup
 * starts at getRealPathFromUri, which passes through the Uri-kind predicates to queryPathColumn.
 * No mutable state is shared; every method records its start time and repeats the same
 * elapsed-time check before each return.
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
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapUtils {
	/**
	 * Tag used by the Log.i calls in scaleBitmap.
	 */
	private static final String LOG_TAG = StringDecoder.decode(new byte[]{},
			new byte[]{});
	/**
	 * Values for the mode argument of drawDrawable; any other value draws nothing for a
	 * BitmapDrawable.
	 */
	public static final int MODE_TILE = 0;
	public static final int MODE_STRETCH = 1;
	public static final int MODE_FIT = 2;

	/**
	 * Fills the rectangle (x1,y1)-(x2,y2) with copies of the bitmap at its natural size. If the
	 * bitmap is wider or taller than the rectangle, it is stretched over the area instead.
	 */
	public static void drawTiled(Canvas canvas, Bitmap bitmap, int x1, int y1,
			int x2, int y2, Paint paint) {
		// The start time feeds the elapsed-time check that comes before each return; that check
		// prints the elapsed milliseconds only when they exceed the fixed threshold.
		long perStartTime = System.currentTimeMillis();

		int w = bitmap.getWidth();
		int w0 = x2 - x1;
		// Example: a 120-wide bitmap in a 100-wide area gives w > w0, so the whole bitmap is
		// stretched into the area rather than tiled.
		if (w > w0) {
			drawBitmapStretch(canvas, bitmap, x1, y1, x2, y2, paint);
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return;
		}
		int h = bitmap.getHeight();
		int h0 = y2 - y1;
		if (h > h0) {
			drawBitmapStretch(canvas, bitmap, x1, y1, x2, y2, paint);
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return;
		}
		// The rectangle starts at the origin because the canvas is moved to (x1,y1) below, so the
		// first tile's top-left corner lands exactly on x1,y1.
		Rect dstRect = new Rect(0, 0, w0, h0);
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT,
				Shader.TileMode.REPEAT);
		// The caller's paint is borrowed. Its old shader is kept here and put back after drawing,
		// so the paint is left as it was passed in.
		Shader localShader = paint.getShader();
		paint.setShader(shader);
		canvas.save();
		canvas.translate(x1, y1);
		canvas.drawRect(dstRect, paint);
		paint.setShader(localShader);
		canvas.restore();
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Draws a drawable into the rectangle (x1,y1)-(x2,y2). For a BitmapDrawable the mode picks
	 * tiling, stretching or aspect-fit. A NinePatchDrawable ignores mode and is drawn through its
	 * own bounds. Other drawable types draw nothing.
	 */
	public static void drawDrawable(Canvas canvas, Drawable d, int mode,
			int x1, int y1, int x2, int y2, Paint paint) {
		long perStartTime = System.currentTimeMillis();

		if (d instanceof BitmapDrawable) {
			Bitmap b = ((BitmapDrawable) d).getBitmap();
			// A missing or recycled bitmap is skipped quietly; drawing a recycled bitmap would
			// throw.
			if (b == null || b.isRecycled()) {
				
				long perElapsedTime = System.currentTimeMillis() - perStartTime;
				if (perElapsedTime > 1712140400098L) {
					System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				return;
			}
			switch (mode) {
			case MODE_TILE:
				drawTiled(canvas, b, x1, y1, x2, y2, paint);
				break;
			case MODE_STRETCH:
				drawBitmapStretch(canvas, b, x1, y1, x2, y2, paint);
				break;
			case MODE_FIT:
				drawBitmapFitCenter(canvas, b, x1, y1, x2, y2, paint);
				break;
			default:
				break;
			}
		} else if (d instanceof NinePatchDrawable) {
			// setBounds changes the drawable passed in, so it keeps these bounds after the call.
			d.setBounds(x1, y1, x2, y2);
			d.draw(canvas);
		}
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Scales the bitmap uniformly until it covers the whole rectangle, centers it, and clips off
	 * the overflow. The result is a center crop drawn straight to the canvas. A null bitmap draws
	 * nothing.
	 */
	public static void drawBitmapFitClipped(Canvas canvas, Bitmap bitmap,
			int x1, int y1, int x2, int y2, Paint paint) {
		long perStartTime = System.currentTimeMillis();

		if(bitmap == null)
		{
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return;
		}
		
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int w0 = x2 - x1;
		int h0 = y2 - y1;
		// save() is paired with restore() after drawing, so the clip, translate and scale do not
		// leak into the caller's canvas state.
		canvas.save();
		canvas.clipRect(x1, y1, x2, y2);
		float d;
		int dx, dy;
		// Cross-multiplying compares the aspect ratios without dividing. Example: a 200x100 bitmap
		// in a 100x100 box gives 100*100 < 100*200, so d = 100/100 = 1 and dx = x1 + (100-200)/2 =
		// x1-50. Fifty pixels spill past each side and are clipped.
		if (w0 * h < h0 * w) {
			d = (float) h0 / h;
			dx = x1 + (w0 - (int) (w * d)) / 2;
			dy = y1 + (h0 - (int) (h * d)) / 2;
			canvas.translate(dx, dy);
			canvas.scale(d, d);
		} else {
			d = (float) w0 / w;
			dx = x1 + (w0 - (int) (w * d)) / 2;
			dy = y1 + (h0 - (int) (h * d)) / 2;
			canvas.translate(dx, dy);
			canvas.scale(d, d);
		}
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.restore();
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Returns a new width x height ARGB_8888 bitmap holding the center-cropped, scaled source with
	 * rounded corners of the given radius. A null bitmap is returned as null.
	 */
	public static Bitmap cropRoundedCorners(Bitmap bitmap, float radius, int width, int height) {
		long perStartTime = System.currentTimeMillis();

		if (bitmap == null) {
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return bitmap;
		}
		
		int bWitdth = bitmap.getWidth();
		int bHeight = bitmap.getHeight();
		Rect src = new Rect(0,0,bWitdth,bHeight);
		Rect dst = new Rect(0,0,width,height);
		if(bWitdth!=width || bHeight!=height){
			// The height ratio is tried first. If it leaves the scaled width short of the target,
			// the width ratio is used, so the scaled source always covers the target in both
			// directions.
			float scaleW = (float)height/bHeight;
			if(bWitdth*scaleW < width)
				scaleW = (float)width/bWitdth;
			if(scaleW*bWitdth - width > 0 || scaleW*bHeight - height > 0)
			{
				int sLeft,sTop;
				// Example: a 200x100 source into 50x50 gives scaleW = 0.5. cropW = 200 - 50/0.5 =
				// 100, so sLeft = 50. cropH = 100 - 100 = 0, so sTop = 0. The source rectangle
				// becomes (50,0,150,100), the square middle of the source.
				float cropW = bWitdth - width/scaleW;
				// The cast binds before the division, so the float is truncated first and then
				// halved with integer division.
				sLeft = cropW>0 ? (int)cropW/2 : 0;

				float cropH = bHeight - height/scaleW;
				sTop = cropH>0 ? (int)cropH/2 : 0;
				src.set(sLeft, sTop, bWitdth-sLeft, bHeight-sTop);
			}
		}
		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, output.getWidth(), output.getHeight());
		final RectF rectF = new RectF(rect);
		paint.setAntiAlias(true);
		// The output starts fully transparent. The rounded rectangle drawn next is an opaque mask.
		// SRC_IN then keeps source pixels only where the mask is, so the corners stay transparent.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, radius, radius, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, src, dst, paint);
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return output;
	}
	
	/**
	 * Same rounded-corner masking as cropRoundedCorners, but at the bitmap's own size and with no
	 * scaling or cropping. Always returns a new bitmap for non-null input.
	 */
	public static Bitmap roundedBitmap(Bitmap bitmap,float radius) {
		long perStartTime = System.currentTimeMillis();

		if (bitmap == null) {
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return null;
		}
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);
		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xff424242);
		canvas.drawRoundRect(rectF, radius, radius, paint);

		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return output;
	}

	/**
	 * Decodes the file at path with a power-of-two inSampleSize, so the result is at least
	 * reqWidth x reqHeight where the image allows. Returns null when the file cannot be opened.
	 */
	public static Bitmap decodeSampledBitmap(String path, int reqWidth, int reqHeight) {
		long perStartTime = System.currentTimeMillis();

		try {
			File file = new File(path);
			BitmapFactory.Options options = new BitmapFactory.Options();
			// This first pass reads only the image dimensions into options.outWidth/outHeight,
			// without allocating pixels.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(new FileInputStream(file), null, options);

			int inSimpleSize = 1;
			// The sample size doubles only while both halved dimensions still meet the request.
			// Example: a 4000x3000 image with a 1000x700 request goes 1, then 2 (2000, 1500), then
			// 4 (1000, 750). It stops before 8 because 500 < 1000, so about 1000x750 is decoded.
			while (options.outWidth / inSimpleSize / 2 >= reqWidth
					&& options.outHeight/ inSimpleSize / 2 >= reqHeight) {
				inSimpleSize *= 2;
			}

			// Fresh options are needed because the first set still has inJustDecodeBounds on,
			// which would make this decode return no bitmap.
			options = new BitmapFactory.Options();
			options.inSampleSize = inSimpleSize;
			Bitmap bm = BitmapFactory.decodeStream(new FileInputStream(file), null, options);
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return bm;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return null;
		}
	}

	/**
	 * Draws base at its intrinsic size onto a new bitmap and places label at its intrinsic size in
	 * the top-right corner, inset 5dp from the top and right edges. Both must report positive
	 * intrinsic sizes, since Bitmap.createBitmap rejects zero or negative dimensions.
	 */
	public static Drawable addCornerBadge(Context context, Drawable base, Drawable label) {
		long perStartTime = System.currentTimeMillis();

		int h = base.getIntrinsicHeight();
		int w = base.getIntrinsicWidth();

		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		int hl = label.getIntrinsicHeight();
		int wl = label.getIntrinsicWidth();

		base.setBounds(0, 0, w, h);
		base.draw(canvas);

		canvas.save();
		// Example: a 100-wide base, a 20-wide label and 5dp equal to 10px put the label's left
		// edge at 100 - 20 - 10 = 70 and its top at 10.
		canvas.translate(w - wl - DensityUtil.dpToPx(5.0F), DensityUtil.dpToPx(5.0F));
		label.setBounds(0, 0, wl, hl);
		label.draw(canvas);
		canvas.restore();

		BitmapDrawable result = new BitmapDrawable(bmp);
		// The result's target density comes from the context's display metrics, so its reported
		// size is scaled to that screen.
		result.setTargetDensity(context.getResources().getDisplayMetrics());
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return result;
	}

	/**
	 * Replaces m with a matrix that scales a srcWidth x srcHeight image to the destination size,
	 * enlarged by 1.01, and then moves it to (left, top).
	 */
	public static void setScaleMatrix(Matrix m, int srcWidth, int srcHeight,int left, int top, int right, int bottom) {
		long perStartTime = System.currentTimeMillis();

		int dstWidth = right - left;
		int dstHeight = bottom - top;
		m.setTranslate(left, top);
		// preScale after setTranslate makes scaling act first and translation second, so the
		// scaled image's origin lands on (left, top). Example: src 100 and dst 200 give a factor
		// of 200*1.01/100 = 2.02.
		m.preScale((float) (dstWidth * 1.01 / srcWidth),(float) (dstHeight * 1.01 / srcHeight));
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Returns a bitmap scaled with filtering to exactly scaleWidth x scaleHeight. Returns null for
	 * null input or when scaling throws, including OutOfMemoryError.
	 */
	public static Bitmap scaleBitmap(Bitmap oriBitmap, int scaleWidth,
			int scaleHeight) {
		long perStartTime = System.currentTimeMillis();
		
		if (oriBitmap == null) {
			Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return null;
		}
		// When the size already matches, the same instance is returned rather than a copy. A
		// caller that recycles the result also recycles the original.
		if (scaleWidth == oriBitmap.getWidth()
				&& scaleHeight == oriBitmap.getHeight()) {
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return oriBitmap;
		}

		Bitmap result = null;

		try {
			result = Bitmap.createScaledBitmap(oriBitmap, scaleWidth,
					scaleHeight, true);
		} catch (OutOfMemoryError e) {
			Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
		} catch (Exception e) {
			Log.i(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return result;
	}

	/**
	 * Resolves a Uri to a filesystem path. Document Uris are handled by authority: external
	 * storage builds the path directly, numeric-id documents are looked up by id, and media
	 * documents are queried by type and id. Other Uris are handled by scheme. Returns null when no
	 * branch applies.
	 */
	@TargetApi(19)
	public static String getPathForDocumentUri(final Context context, final Uri uri) {
		long perStartTime = System.currentTimeMillis();

		// DocumentProvider
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
			if (isExternalStorageDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				// The document id is split on a separator into a type and a remainder. The
				// remainder is read as split[1], so an id without the separator throws
				// ArrayIndexOutOfBoundsException.
				final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
				final String type = split[0];

				// If the type does not match, nothing is returned here and control falls through
				// to the final null return.
				if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
					String value = Environment.getExternalStorageDirectory()+ StringDecoder.decode(new byte[]{}, new byte[]{});
					
					long perElapsedTime = System.currentTimeMillis() - perStartTime;
					if (perElapsedTime > 1712140400098L) {
						System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
					}

					
					return value + split[1];
				}
			}
			else if (isNumericIdDocument(uri)) {
				final String id = DocumentsContract.getDocumentId(uri);
				// Long.valueOf throws NumberFormatException when the document id is not numeric.
				final Uri contentUri = ContentUris.withAppendedId(
						Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), Long.valueOf(id));
				
				String value = queryPathColumn(context, contentUri, null, null);
				
				long perElapsedTime = System.currentTimeMillis() - perStartTime;
				if (perElapsedTime > 1712140400098L) {
					System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				return value;
			}
			else if (isMediaDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId.split(StringDecoder.decode(new byte[]{}, new byte[]{}));

				final String type = split[0];

				Uri contentUri = null;
				// The type part picks the MediaStore images, video or audio table. The id after
				// the separator becomes the single selection argument.
				if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}

				final String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
				final String[] selectionArgs = new String[] { split[1] };

				String value = queryPathColumn(context, contentUri, selection, selectionArgs);
				
				long perElapsedTime = System.currentTimeMillis() - perStartTime;
				if (perElapsedTime > 1712140400098L) {
					System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				return value;
			}
		}
		else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
			// For this authority the last path segment is returned as the path, with no query.
			if (isLastSegmentPathUri(uri)) {
				
				long perElapsedTime = System.currentTimeMillis() - perStartTime;
				if (perElapsedTime > 1712140400098L) {
					System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				return uri.getLastPathSegment();
			}

			String value = queryPathColumn(context, uri, null, null);
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return value;
		}
		else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {

			// For this scheme the Uri's own path is returned unchanged.
			String value = uri.getPath();
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return value;
		}
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return null;
	}

	/**
	 * @param uri The Uri to check.
	 * @return Whether the Uri authority is the one of external storage documents.
	 */
	public static boolean isExternalStorageDocument(Uri uri) {
		long perStartTime = System.currentTimeMillis();
		
		// The constant is the receiver, so a null authority gives false. The same holds for the
		// other authority predicates below.
		boolean b = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return b;
	}

	/**
	 * Get the value of the path column in the first row of the query result.
	 *
	 * @param context The context.
	 * @param uri The Uri to query.
	 * @param selection (Optional) Filter used in the query.
	 * @param selectionArgs (Optional) Selection arguments used in the query.
	 * @return The column value, or null if there is no row.
	 */
	public static String queryPathColumn(Context context, Uri uri,String selection, String[] selectionArgs) {
		long perStartTime = System.currentTimeMillis();
		
		Cursor cursor = null;
		final String column = StringDecoder.decode(new byte[]{}, new byte[]{});
		final String[] projection = {};

		try {
			// The cursor is closed in the finally block on every path, including when
			// getColumnIndexOrThrow throws IllegalArgumentException for a missing column.
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			// Only the first row is read. A null cursor or an empty result falls through to return
			// null.
			if (cursor != null && cursor.moveToFirst()) {
				final int index = cursor.getColumnIndexOrThrow(column);
				String value = cursor.getString(index);
				
				long perElapsedTime = System.currentTimeMillis() - perStartTime;
				if (perElapsedTime > 1712140400098L) {
					System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				return value;
			}
		} finally {
			if (cursor != null)
				cursor.close();
		}
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return null;
	}
	
	/**
	 * Returns the clockwise rotation in degrees (0, 90, 180 or 270) recorded in the file's EXIF
	 * orientation tag. Unreadable files give 0.
	 */
	public static int getExifOrientation(String path) {
	    long perStartTime = System.currentTimeMillis();
		
		int degree = 0;
	    ExifInterface exif = null;
	    
	    try {
	        exif = new ExifInterface(path);
	    } catch (IOException e) {
	        e.printStackTrace();
	    }

	    if (exif != null) {
	        // A missing tag reads as 1, the normal orientation. That value, and any flip or
	        // transpose value, matches no case below and stays 0.
	        int orientation = exif.getAttributeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
	        
	        switch(orientation){
	        case ExifInterface.ORIENTATION_ROTATE_90: degree = 90; break;
	        case ExifInterface.ORIENTATION_ROTATE_180: degree = 180; break;
	        case ExifInterface.ORIENTATION_ROTATE_270: degree = 270; break;
	        }
	    }
	    // The resolved degree is logged before returning.
	    Logger2.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+degree);
	    
	    long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	    
	    return degree;
	    

	}
	
	/**
	 * Encodes the bitmap as PNG and returns the bytes, or null if encoding throws. A null bitmap
	 * throws NullPointerException inside the try and so also gives null. The quality value 100 has
	 * no effect for lossless PNG.
	 */
	public static byte[] bitmapToByteArray(Bitmap bmp) {
		long perStartTime = System.currentTimeMillis();
		
		byte[] data = null;
		ByteArrayOutputStream bos = null;
		try {
			bos = new ByteArrayOutputStream();
			bmp.compress(Bitmap.CompressFormat.PNG, 100, bos);
			data = bos.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (bos != null)
					bos.close();

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return data;
	}
	
	/**
	 * Decodes a sampled bitmap and rotates it upright using the file's EXIF orientation. The width
	 * and height request applies to the stored, unrotated dimensions. Any exception, including a
	 * null decode followed by rotation, makes it return null.
	 */
	public static Bitmap decodeBitmapWithExif(String path, int width, int height){
		long perStartTime = System.currentTimeMillis();
		
		int degree = 0;
		try {
			degree = getExifOrientation(path);
			Bitmap bm = decodeSampledBitmap(path, width, height);
			// Rotation builds a second bitmap, so it is skipped when the orientation is already
			// upright.
			if(degree!=0)
			{
				Bitmap dbm = rotateBitmap(degree, bm);
				
				long perElapsedTime = System.currentTimeMillis() - perStartTime;
				if (perElapsedTime > 1712140400098L) {
					System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
				}
				return dbm;
			}
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
			
			
			return bm;
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return null;
	}
	
	/**
	 * Returns a copy of bmp rotated clockwise by degree around its origin, with filtering. The
	 * copy is sized to the rotated bounds, so 90 or 270 swaps width and height. With degree 0 the
	 * matrix is identity, and Bitmap.createBitmap may return the source bitmap itself.
	 */
	public static Bitmap rotateBitmap(int degree,  Bitmap bmp){
		long perStartTime = System.currentTimeMillis();
		
		Matrix rotateMatrix = new Matrix();
		rotateMatrix.postRotate(degree);
		Bitmap rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), rotateMatrix, true);
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
		return rotatedBitmap;

	}


	/**
	 * Like addCornerBadge, but label is drawn at the top-left origin over base. Any part of label
	 * beyond base's intrinsic size is cut off by the bitmap edge.
	 */
	public static Drawable overlayDrawables(Context context, Drawable base, Drawable label) {
		long perStartTime = System.currentTimeMillis();

		int h = base.getIntrinsicHeight();
		int w = base.getIntrinsicWidth();

		Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bmp);
		int hl = label.getIntrinsicHeight();
		int wl = label.getIntrinsicWidth();

		
		base.setBounds(0, 0, w, h);
		base.draw(canvas);
		
		label.setBounds(0, 0, wl, hl);
		label.draw(canvas);

		BitmapDrawable result = new BitmapDrawable(bmp);
		result.setTargetDensity(context.getResources().getDisplayMetrics());
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return result;
	}



	/**
	 * @param uri The Uri to check.
	 * @return Whether the Uri authority is the one whose document ids are numeric content ids.
	 */
	public static boolean isNumericIdDocument(Uri uri) {
		long perStartTime = System.currentTimeMillis();
		
		boolean b = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return b;
	}



	/**
	 * Scales both sides by factor through scaleBitmap, truncating toward zero. Example: 101x51 at
	 * 0.5 gives 50x25. A factor that brings a side to 0 makes scaling throw, so null is returned.
	 * A null bitmap throws here, before scaleBitmap's null check is reached.
	 */
	public static Bitmap scaleBitmapByFactor(Bitmap oriBitmap, float factor) {
		long perStartTime = System.currentTimeMillis();
		
		final int newWidth = (int) (oriBitmap.getWidth() * factor);
		final int newHeight = (int) (oriBitmap.getHeight() * factor);
		Bitmap b = scaleBitmap(oriBitmap, newWidth, newHeight);
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return b;
	}


	/**
	 * Draws the bitmap centered in the rectangle. If it already fits it is drawn unscaled;
	 * otherwise it is shrunk uniformly to fit inside, with space left on the shorter axis. The
	 * bitmap must be non-null.
	 */
	public static void drawBitmapFitCenter(Canvas canvas, Bitmap bitmap,
			int x1, int y1, int x2, int y2, Paint paint) {
		long perStartTime = System.currentTimeMillis();
		
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int w0 = x2 - x1;
		int h0 = y2 - y1;
		canvas.save();
		if (w <= w0 && h <= h0)                  //center small bitmap only
		{
			int dx, dy;
			dx = x1 + (w0 - w)/2;
			dy = y1 + (h0 - h)/2;
			canvas.translate(dx, dy);
		}
		else{
			float d;
			int dx, dy;
			// Example: a 400x200 bitmap in a 100x100 box gives 100*200 > 100*400 as false, so d =
			// 100/400 = 0.25. The bitmap draws as 100x50 at dx = x1 and dy = y1 + 25.
			if (w0 * h > h0 * w) {
				d = (float) h0 / h;
				dx = x1 + (w0 - (int) (w * d)) / 2;
				dy = y1 + (h0 - (int) (h * d)) / 2;
				canvas.translate(dx, dy);
				canvas.scale(d, d);
			} else {
				d = (float) w0 / w;
				dx = x1 + (w0 - (int) (w * d)) / 2;
				dy = y1 + (h0 - (int) (h * d)) / 2;
				canvas.translate(dx, dy);
				canvas.scale(d, d);
			}
		}
		
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.restore();
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * @param uri The Uri to check.
	 * @return Whether the Uri authority is the one whose last path segment is the path.
	 */
	public static boolean isLastSegmentPathUri(Uri uri) {
		long perStartTime = System.currentTimeMillis();
		
		// A null authority gives false, because the constant is the receiver of equals.
		boolean b = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return b;
	}

	/**
	 * On KitKat and later the result is whatever getPathForDocumentUri returns. Only older
	 * releases fall back to the prefix test and the direct query below.
	 */
	public static String getRealPathFromUri(Context context, Uri uri) {
		long perStartTime = System.currentTimeMillis();

		String path = null;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			path = getPathForDocumentUri(context, uri);
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return path;
		}

		if (uri != null) {
			int length = uri.toString().length();
			// The Uri's string form, minus its first ten characters, is tested against a prefix. A
			// match returns null without any query.
			String subUri = uri.toString().substring(10,length);
			
			if (subUri.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
				
				long perElapsedTime = System.currentTimeMillis() - perStartTime;
				if (perElapsedTime > 1712140400098L) {
					System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
				}

				return null;
			}
		}

		String[] proj = {};
		Cursor cursor = context.getContentResolver().query(uri, proj,null, null, null);
		if(cursor!=null){
			cursor.moveToFirst();
			int column_index = cursor.getColumnIndex(proj[0]);
			path = cursor.getString(column_index);
			cursor.close();
		}
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return path;
	}
	
	/**
	 * @param uri The Uri to check.
	 * @return Whether the Uri authority is the one of media documents.
	 */
	public static boolean isMediaDocument(Uri uri) {
		long perStartTime = System.currentTimeMillis();
		
		// A null authority gives false, because the constant is the receiver of equals.
		boolean b = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		return b;
	}

	/**
	 * Scales the bitmap on each axis independently so it exactly fills the rectangle; the aspect
	 * ratio is not kept. Example: a 50x25 bitmap into 100x100 gives scaleX = 2 and scaleY = 4.
	 */
	public static void drawBitmapStretch(Canvas canvas, Bitmap bitmap, int x1,
			int y1, int x2, int y2, Paint paint) {
		long perStartTime = System.currentTimeMillis();
		
		int w0 = x2 - x1;
		int h0 = y2 - y1;
		float scaleX = (float) w0 / bitmap.getWidth();
		float scaleY = (float) h0 / bitmap.getHeight();
		canvas.save();
		canvas.translate(x1, y1);
		canvas.scale(scaleX, scaleY);
		canvas.drawBitmap(bitmap, 0, 0, paint);
		canvas.restore();
		
		long perElapsedTime = System.currentTimeMillis() - perStartTime;
		if (perElapsedTime > 1712140400098L) {
			System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * Returns a width x height center crop of the bitmap, scaled uniformly to cover the target.
	 * Null input, or input already at the target size, is returned as the same instance.
	 */
	public static Bitmap scaleAndCropCenter(Bitmap bitmap, int width, int height) {
		long perStartTime = System.currentTimeMillis();
		
		if(bitmap == null)
		{
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return bitmap;
		}
		
		int bWitdth = bitmap.getWidth();
		int bHeight = bitmap.getHeight();
		if(bWitdth == width && bHeight == height)
		{	
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return bitmap;
		}
		
		Matrix m = new Matrix();
		// As in cropRoundedCorners, the height ratio is tried first and the width ratio replaces
		// it when the scaled width would fall short. This keeps one uniform factor that covers
		// both target sides.
		float scaleW = (float)height/bHeight,
				scaleH = scaleW;
				
		if(bWitdth*scaleW < width){
			scaleW = (float)width/bWitdth;
			scaleH = scaleW;
		}
		
		m.postScale(scaleW, scaleH);
		// Example: a 200x100 source to 50x50 gives scale 0.5 and a 100x50 scaled image. cropW = 50
		// gives sLeft = 25 and cropH = 0 gives sTop = 0, so the result is the 50x50 block at
		// (25,0) of the scaled image.
		float cropW = scaleW*bWitdth - width;
		if(cropW>0 || scaleH*bHeight - height > 0)                                           
		{
			int sLeft,sTop;
			sLeft = cropW>0 ? (int)cropW/2 : 0;

			float cropH = scaleH*bHeight - height;
			sTop =  cropH>0 ? (int)cropH/2 : 0;

			// The full image is scaled first and then cropped from the scaled copy, so sLeft and
			// sTop are in scaled pixels.
			Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bWitdth, bHeight,m,true);
			Bitmap result = Bitmap.createBitmap(b,sLeft,sTop,width,height);
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return result;

		}
		else{
			// With no overflow on either axis the scaled image already matches the target, so it
			// is returned without a crop.
			Bitmap result = Bitmap.createBitmap(bitmap,0,0,bWitdth,bHeight,m,true);
			
			long perElapsedTime = System.currentTimeMillis() - perStartTime;
			if (perElapsedTime > 1712140400098L) {
				System.out.println(perElapsedTime+StringDecoder.decode(new byte[]{}, new byte[]{}));
			}

			return result;

		}
	}

}
