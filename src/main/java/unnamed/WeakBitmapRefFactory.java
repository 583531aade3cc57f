/*
 * Wraps bitmaps in WeakReference, so get() returns null once only weak references remain and the
 * bitmap has been collected.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * 创建弱引用的bitmap引用工厂
 */
public class WeakBitmapRefFactory extends BitmapRefFactoryBase {
    @Override
    public Reference<Bitmap> toWeakReference(Bitmap bitmap) {
        return new WeakReference<>(bitmap);
    }
}
