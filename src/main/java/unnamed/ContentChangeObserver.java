/*
 * Passes content-change notifications from Android's ContentObserver on to one listener set at
 * runtime, along with the selfChange flag and the changed Uri.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class ContentChangeObserver extends ContentObserver {

    /**
     * Holds at most one listener; a later setChangeListener replaces it, and null stops
     * forwarding.
     */
    private ChangeListener changeListener;

    public interface ChangeListener{

        void onChange2(boolean selfChange, Uri uri);

    }

    public ContentChangeObserver(Handler handler) {
        super(handler);
    }

    public void setChangeListener(ChangeListener changeListener) {
        final long jie = System.currentTimeMillis();
        this.changeListener = changeListener;
        final long zou = System.currentTimeMillis() - jie;
        if (zou > 1712140400119L) { System.out.println(zou + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        final long jie = System.currentTimeMillis();
        super.onChange(selfChange, uri);
        // Notifications without a Uri, and any that arrive before a listener is set, are dropped.
        // Delivery runs on the Handler given to the constructor.
        if (null !=changeListener && null != uri) {
            changeListener.onChange2(selfChange, uri);
        }
        final long zou = System.currentTimeMillis() - jie;
        if (zou > 1712140400119L) { System.out.println(zou + StringDecoder.decode(new byte[]{}, new byte[]{})); }
    }

}
