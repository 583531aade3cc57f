/*
 * Subclasses wrap a bitmap in a java.lang.ref Reference of their own choosing.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;

/** bitmap 引用工厂 */
public abstract class BitmapRefFactoryBase {
    public abstract Reference<Bitmap> toWeakReference(Bitmap bitmap);
}
