/*
 * Builds and posts system notifications through a singleton that holds one NotificationManager.
 * showNotification is the main path: it picks a sound from a key and fills placeholder tokens in
 * the title and content. It then renders either a custom RemoteViews layout for styles 1 and 2 or
 * a standard title-and-text notification. On Android O and later, a high-importance channel is
 * created before posting, and the custom path reads the system's default title color to decide
 * whether to override its text colors. notifyWithTag and notifyDefault post builders made by the
 * caller, and the cancel methods remove posted notifications.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

public class NotificationHelper {

    /**
     * Compared with showNotification's notifyStyle: 1 and 2 take the custom layout when both title
     * and content are set, and 3 leaves out the large icon.
     */
    private final int TYPE_TOP = 1;
    private final int TYPE_MIDDLE = 2;
    private final int TYPE_BOTTOM = 3;
    /**
     * Matched in getSoundUri; any other key gives no custom sound.
     */
    private final String defaultSoundKey = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    private final String goldSoundKey = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    /**
     * Placeholders that showNotification replaces in both the title and the content.
     */
    private final String appNameToken = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    private final String packageNameToken = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    /**
     * Fetched once in the constructor from the context first passed to getInstance; contexts
     * passed on later calls are not used for it.
     */
    private final NotificationManager notificationManager;

    /**
     * If the system title color is far from black, as with light text on a dark shade, the theme
     * counts as dark.
     */
    private boolean isDarkTheme(Context context) {
        int contentColor = resolveTitleColor(context);
        return !isSimilarColor(Color.BLACK, contentColor);
    }

    private static volatile NotificationHelper instance;

    /**
     * Double-checked locking builds one instance; only the first caller's context reaches the
     * constructor.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    private NotificationHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}
                , new byte[]{}));
    }

    private Notification.Builder createBuilder(Context context, PendingIntent intent, Uri soundUri) {
        int iconRes = R.drawable.business_app_icon_small_white;
        // Devices flagged by DeviceInfo.isSpecialDevice get the other small icon resource.
        if (DeviceInfo.isSpecialDevice()) {
            iconRes = R.drawable.business_app_icon_small;
        }
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(iconRes)
                .setSound(soundUri)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(intent);
        // Notification visibility exists only from API 21, hence the guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return builder;
    }

    private void configureChannel(ChannelConfig config, Uri soundUri, Notification.Builder builder, NotificationManager manager) {
        // On O and later a notification needs a channel id, so the channel is created and set on
        // the builder here; below O nothing happens and the builder's own sound applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(config.channelId, config.channelName, NotificationManager.IMPORTANCE_HIGH);
            setChannelSound(soundUri, channel);
            manager.createNotificationChannel(channel);
            builder.setChannelId(config.channelId);
        }
    }

    /**
     * Builds an empty default notification, inflates its content layout into a throwaway view and
     * reads the title TextView's color, falling back to a tree search when that id is absent.
     * Below N the layout comes from the notification's contentView.
     */
    private int resolveTitleColor(Context context) {
        int color = 0;
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        RemoteViews remoteViews;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            remoteViews = builder.createContentView();
        } else {
            remoteViews = notification.contentView;
        }
        int layoutId = remoteViews.getLayoutId();
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        if (viewGroup.findViewById(android.R.id.title) != null) {
            color = ((TextView) viewGroup.findViewById(android.R.id.title)).getCurrentTextColor();
        } else {
            color = findTextColor(viewGroup);
        }
        return color;
    }

    private void applyChannelSound(boolean abort, NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // abort true silences the channel with no sound, lights or vibration; false uses the
            // default notification sound with lights and vibration enabled. Both cases set an
            // empty vibration pattern.
            if (abort) {
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[0]);
            } else {
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.setVibrationPattern(new long[0]);
            }
            channel.enableLights(!abort);
            channel.enableVibration(!abort);
        }
    }

    //两种背景颜色是否相近
    private boolean isSimilarColor(int origin, int another) {
        double THRESHOLD = 180;
        double distance;
        origin = origin | 0xff000000;//#123456会被解析成#FF123456
        another = another | 0xff000000;
        int or = Color.red(origin), og = Color.green(origin), ob = Color.blue(origin);
        int ar = Color.red(another), ag = Color.green(another), ab = Color.blue(another);
        // Euclidean distance in RGB. Black against white gives sqrt(3 × 255²) ≈ 441.7, which is
        // not similar; black against (100,100,100) gives ≈ 173.2, which is under 180 and so counts
        // as similar. The sum is at most 195075, so int arithmetic cannot overflow.
        distance = Math.sqrt(((or - ar) * (or - ar) + (og - ag) * (og - ag) + (ob - ab) * (ob - ab)));
        return distance < THRESHOLD;
    }

    /**
     * Breadth-first over nested ViewGroups. Each qualifying TextView overwrites the result, so the
     * last one visited wins, and 0 is returned when there is none.
     */
    private int findTextColor(ViewGroup viewGroup) {
        int textColor = 0;
        LinkedList<ViewGroup> list = new LinkedList<>();
        list.add(viewGroup);
        while (list.size() > 0) {
            ViewGroup node = list.getFirst();
            for (int i = 0; i < node.getChildCount(); i++) {
                if (node.getChildAt(i) instanceof ViewGroup) {
                    list.add((ViewGroup) node.getChildAt(i));
                } else if (node.getChildAt(i) instanceof TextView) {
                    if (((TextView) node.getChildAt(i)).getCurrentTextColor() != -1) {//跳过白色文字
                        textColor = ((TextView) node.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            // Removes the head only after all its children have been queued.
            list.remove(node);
        }
        return textColor;
    }

    private void setChannelSound(Uri soundUri, NotificationChannel channel) {
        // A null sound leaves the channel's system default sound in place.
        if (soundUri == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel.setSound(soundUri, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build());
        }
    }

    private void showCustomNotification(Context context, ChannelConfig config, final int id,
                                        PendingIntent intent, String title, String content,
                                        int notifyStyle, String iconUrl, Uri soundUri) {
        String pkName = context.getPackageName();
        RemoteViews remoteViews = new RemoteViews(pkName, R.layout.notification_custom);
        remoteViews.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        remoteViews.setTextViewText(R.id.tv_content, Html.fromHtml(content));
        final int notifyIcon;
        // Style 1 shows the right image and style 2 the left. Any other style hides both and
        // leaves notifyIcon at 0, which skips image loading below.
        switch (notifyStyle) {
            case 1:
                notifyIcon = R.id.iv_right;
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.VISIBLE);
                break;
            case 2:
                notifyIcon = R.id.iv_left;
                remoteViews.setViewVisibility(R.id.iv_left, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            default:
                notifyIcon = 0;
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
        }
        //系统标题颜色与黑色差异较大时，改用自定义文字颜色
        try {
            if (isDarkTheme(context)) {
                remoteViews.setTextColor(R.id.tv_title,
                        context.getResources().getColor(R.color.custom_notification_title_color));
                remoteViews.setTextColor(R.id.tv_content,
                        context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Notification.Builder builder = createBuilder(context, intent, soundUri);
        builder.setContent(remoteViews);

        final NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        configureChannel(config, soundUri, builder, manager);
        final Notification notification = builder.build();
        // The flags are replaced, not added to, so only ongoing and auto-cancel stay set on the
        // built notification.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        if (notifyIcon != 0) {
            if (!TextUtils.isEmpty(iconUrl)) {
                // With an image slot and a URL, posting is handed to IconTask on the main thread
                // together with the manager, id, notification, views and target image id.
                ThreadDispatcher.postToMainThread(new IconTask(this, context, iconUrl, manager, id, notification, remoteViews, notifyIcon));
            } else if (manager != null) {
                manager.notify(id, notification);
                PushAutoTrackHelper.onNotify(manager, id, notification);
            }
        } else if (manager != null) {
            manager.notify(id, notification);
            PushAutoTrackHelper.onNotify(manager, id, notification);
        }
    }

    private Uri getSoundUri(Context context, String soundKey) {
        // soundKey must not be null, since equals is called on it. The URI joins a decoded prefix,
        // the package name, a decoded separator and the raw resource id.
        if (soundKey.equals(defaultSoundKey)) {
            return Uri.parse(StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + R.raw.notify_iphone);
        } else if (soundKey.equals(goldSoundKey)) {
            return Uri.parse(StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + context.getPackageName() + StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + R.raw.notify_gold);
        }
        return null;
    }

    public void notifyWithTag(String tag, int id, ChannelConfig config, Notification.Builder builder, boolean shouldRecreate, boolean abort) {
        // The channel is ensured before build, so the id set on the builder exists. A null tag
        // posts the same way as an untagged notify, which is how notifyDefault uses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureChannel(config, shouldRecreate, abort);
            builder.setChannelId(config.channelId);
        }

        final Notification notification = builder.build();
        notificationManager.notify(tag, id, notification);
        PushAutoTrackHelper.onNotify(notificationManager, tag, id, notification);
    }


    public void ensureChannel(ChannelConfig config, boolean shouldRecreate, boolean abort) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) return;
            String id = config.channelId;
            String name = config.channelName;
            NotificationChannel notificationChannel = null;
            // An existing channel is left as it is unless shouldRecreate is true. In that case it
            // is deleted and created again so that new sound settings apply, because an app cannot
            // change a created channel's sound.
            if ((notificationChannel = notificationManager.getNotificationChannel(id)) == null) {
                notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                applyChannelSound(abort, notificationChannel);
                notificationManager.createNotificationChannel(notificationChannel);
            } else if (shouldRecreate) {
                notificationManager.deleteNotificationChannel(id);
                notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                applyChannelSound(abort, notificationChannel);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }


    public void cancelNotification(String tag, int id) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, id);
        }
    }

    public void notifyDefault(int id, ChannelConfig config, Notification.Builder builder, boolean shouldRecreate, boolean abort) {
        notifyWithTag(null, id, config, builder, shouldRecreate, abort);//为空
    }

    public void ensureDefaultChannel(ChannelConfig config) {
        // Always recreates the channel with sound, lights and vibration on.
        ensureChannel(config, true, false);
    }

    public void cancelAll() {
        if (notificationManager != null) {
            notificationManager.cancelAll();//Cancel all previously shown notifications.
        }
    }

    /**
     * 参数title和content为空时，使用defaultTitle和defaultContent
     * pictureUrl为空时直接刷新通知栏
     */
    public void showNotification(Context context, ChannelConfig config, final int id, PendingIntent intent,
                                 String defaultTitle, String defaultContent, String title, String content,
                                 int notifyStyle, String pictureUrl, String soundKey) {
        // The sound is resolved up front so both the custom and the standard path share it.
        Uri soundUri = getSoundUri(context, soundKey);
        String noticeTitle = defaultTitle;
        String noticeContent = defaultContent;
        // Tokens are replaced, and the custom path chosen, only when both title and content are
        // non-empty; otherwise the defaults are shown unchanged in the standard layout, whatever
        // notifyStyle is.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            String appName = StringDecoder.decode(new byte[]{}
                    , new byte[]{});
            // A non-empty name from SettingsStore overrides the decoded app name.
            String tmpAppName = SettingsStore.getInstance().getOptionalString();
            if (!TextUtils.isEmpty(tmpAppName)) {
                appName = tmpAppName;
            }
            String pkgName = StringDecoder.decode(new byte[]{}
                    , new byte[]{});
            if (title.contains(appNameToken)) {
                title = title.replace(appNameToken, appName);
            }
            if (title.contains(packageNameToken)) {
                title = title.replace(packageNameToken, pkgName);
            }
            if (content.contains(appNameToken)) {
                content = content.replace(appNameToken, appName);
            }
            if (content.contains(packageNameToken)) {
                content = content.replace(packageNameToken, pkgName);
            }
            noticeTitle = title;
            noticeContent = content;
            if (notifyStyle == TYPE_TOP || notifyStyle == TYPE_MIDDLE) {
                // Styles 1 and 2 end here; style 3 and any other style fall through to the
                // standard layout with the replaced texts.
                showCustomNotification(context, config, id, intent, title, content, notifyStyle, pictureUrl, soundUri);
                return;
            }
        }
        Notification.Builder builder = createBuilder(context, intent, soundUri);
        builder.setContentTitle(Html.fromHtml(noticeTitle));
        builder.setContentText(Html.fromHtml(noticeContent));
        //图标
        if (notifyStyle != TYPE_BOTTOM) {
            // Every style except 3 gets the app icon as the large icon, including 1 and 2 when the
            // defaults were used.
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));
        }

        NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}
                , new byte[]{}));
        configureChannel(config, soundUri, builder, manager);

        final Notification notification = builder.build();
        // Device type 5 gets the ongoing flag as well as auto-cancel; every other type gets
        // auto-cancel only.
        if (DeviceInfo.getDeviceType() == 5) {
            notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }

        manager.notify(id, notification);
        PushAutoTrackHelper.onNotify(manager, id, notification);
    }
}
