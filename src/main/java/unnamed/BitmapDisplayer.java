/*
 * Shows each loaded bitmap by setting it straight onto the target ImageAware, whatever source the
 * load came from.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public final class BitmapDisplayer implements BitmapLoadListener {

	@Override
	public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
		imageAware.setImageBitmap(bitmap);
	}
}
