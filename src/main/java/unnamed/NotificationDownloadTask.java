/*
 * Runs a download whose progress is shown as a single system notification. createNotifier hands
 * the base download task a ProgressNotifier, which posts the notification once when constructed
 * and then reposts it under the same id as progress arrives. The notification is removed on
 * completion or error, and completion also invokes the inherited callbackHolder's callback with
 * the top activity. On Android 8.0 and later a silent high-importance channel is created or
 * updated before the first post.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

/**
 * A download task which shows the downloading progress in notification bar
 */
public class NotificationDownloadTask extends BaseDownloadTask {

    public static final String CHANNEL_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public DownloadListener createNotifier(
            ConditionChecker conditionChecker,
            Activity currentActivity) {
        // The condition checker is not used; only the activity is needed to reach the notification
        // service and the app name.
        return new ProgressNotifier(currentActivity);
    }

    public class ProgressNotifier implements DownloadListener {

        public Notification.Builder notificationBuilder;
        public NotificationManager notificationManager;
        /**
         * Highest whole percentage already posted; it starts at 0, so a 0% update never triggers a
         * repost.
         */
        public int lastProgress;
        public int notificationId;

        public ProgressNotifier(Activity activity) {
            notificationManager = (NotificationManager)
                    activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            int icon = R.drawable.business_app_icon_small_white;
            if (DeviceInfo.isSpecialDevice()) {
                icon = R.drawable.business_app_icon_small;
            }

            // Sound, vibration and lights are all turned off so that frequent progress reposts
            // stay silent.
            notificationBuilder = new Notification.Builder(activity)
                    .setDefaults(8)
                    .setContentTitle(AppUtils2.getAppName(activity, activity.getPackageName()))
                    .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(icon)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{0L})
                    .setLights(0, 0, 0)
                    .setSound(null)
                    .setAutoCancel(false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                /* Create or update.  */
                NotificationChannel channel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_HIGH);
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[0]);
                notificationManager.createNotificationChannel(channel);
                notificationBuilder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            Notification notification = notificationBuilder.build();
            // Assigning flags replaces whatever flags the builder set; device type 5 additionally
            // gets the ongoing flag.
            if (DeviceInfo.getDeviceType() == 5) {
                notification.flags = Notification.FLAG_AUTO_CANCEL
                        | Notification.FLAG_ONGOING_EVENT;
            } else {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            }

            // A random id per notifier keeps parallel downloads in separate notifications, and the
            // same id is reused for every later notify and cancel.
            notificationId = Math.abs(UUID.randomUUID().hashCode());
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }

        @Override
        public void refresh() {
            Notification notification = notificationBuilder.build();
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }

        @Override
        public void onProgress(long downloadedSize, long total) {
            // Worked example: 512 of 2048 bytes gives 0.25 × 100 = 25. With a total of 0 the float
            // division gives infinity or NaN, which cast to Integer.MAX_VALUE or 0.
            int progress = (int) (1.0f * downloadedSize / total * 100);
            // Reposts only when the whole percentage rises, so there is at most one update per
            // percent however often progress is reported.
            if (lastProgress >= progress) {
                return;
            }
            lastProgress = progress;
            notificationBuilder.setProgress(100, progress, false);
            Notification notification = notificationBuilder.build();
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }

        @Override
        public void onDownloadComplete(File file) {
            // The notification is cancelled before the completion callback runs.
            notificationManager.cancel(notificationId);
            callbackHolder.getCallback().onComplete(ActivityUtils.getTopActivity());
        }

        @Override
        public void onError(Throwable t) {
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * Exposes the same id and name constants as a ChannelConfig.
     */
    public static ChannelConfig createChannelInfo() {
        return new ChannelConfig(CHANNEL_ID, CHANNEL_NAME);
    }
}
