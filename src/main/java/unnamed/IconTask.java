/*
 * Posts a notification only after its remote icon has been fetched. run asks the Universal Image
 * Loader singleton for iconUrl with the default options, and both the success and the failure
 * callbacks end in show, so the notification appears either way. On success the bitmap is first
 * written into iconViewId of the RemoteViews. The task holds no state beyond the values given to
 * its constructor.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/** 加载通知图标后再刷新通知；图标加载失败时直接显示通知 */
public class IconTask implements Runnable {
    private final NotificationHelper helper;
    private final Context context;
    private final String iconUrl;
    private final NotificationManager manager;
    private final int id;
    private final Notification notification;
    private final RemoteViews remoteViews;
    private final int iconViewId;

    public IconTask(NotificationHelper helper, Context context, String iconUrl, NotificationManager manager, int id,
                    Notification notification, RemoteViews remoteViews, int iconViewId) {
        this.helper = helper;
        this.context = context;
        this.iconUrl = iconUrl;
        this.manager = manager;
        this.id = id;
        this.notification = notification;
        this.remoteViews = remoteViews;
        this.iconViewId = iconViewId;
    }

    @Override
    public void run() {
        ImageLoader.getInstance().loadImage(iconUrl, ImageLoaderHelper.getDefaultOptions(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The bitmap has to be set before show, because notify posts the notification as
                // it stands at that moment.
                remoteViews.setImageViewBitmap(iconViewId, loadedImage);
                show();
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                show();
            }
        });
    }

    private void show() {
        // With no manager, nothing is posted and nothing is tracked.
        if (manager != null) {
            manager.notify(id, notification);
            // After each post, the analytics helper is told the same id and notification.
            PushAutoTrackHelper.onNotify(manager, id, notification);
        }
    }
}
