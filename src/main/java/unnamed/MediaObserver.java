/*
 * Observes the external image store and logs each changed URI at debug level. Callbacks arrive on
 * a main-looper handler, and only after registerObserver has run with a context. The true flag
 * also reports changes to descendant URIs.
 */
package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

/** Watches the device's image store for new media while the app runs. */
public class MediaObserver extends ContentObserver {

    public MediaObserver() {
        super(new Handler(Looper.getMainLooper()));
    }

    public void registerObserver(Context context) {
        context.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, this);
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        Logger2.logDebug(null, String.valueOf(uri));
    }
}
