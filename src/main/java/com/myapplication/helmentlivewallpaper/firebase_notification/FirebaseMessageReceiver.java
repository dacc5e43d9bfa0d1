/*
 * Turns incoming push messages into a local notification. The notification uses a custom layout
 * showing the payload's title and body, and tapping it opens HomeActivity. On Android 8 and later
 * a notification channel is registered before posting. Every notification is posted under the same
 * id, so a new message replaces the previous one.
 */
package com.myapplication.helmentlivewallpaper.firebase_notification;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.myapplication.helmentlivewallpaper.R;
import com.myapplication.helmentlivewallpaper.ui.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;

import messaging.NotificationChannels;

import push.PushMessage;
import push.PushNotification;

public final class FirebaseMessageReceiver extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String token) {
        // The token is only checked for null; it is not stored or sent anywhere here.
        Intrinsics.checkNotNullParameter(token, "token");
    }

    @Override
    public final void onMessageReceived(PushMessage message) {
        // A message lacking a notification payload, a title or a body is dropped without showing
        // anything.
        if (message.getNotification() == null) {
            return;
        }
        PushNotification pushNotification = message.getNotification();
        Intrinsics.checkNotNull(pushNotification);
        String title = (String) pushNotification.title;
        if (title == null) {
            return;
        }
        PushNotification pushNotification2 = message.getNotification();
        Intrinsics.checkNotNull(pushNotification2);
        String body = (String) pushNotification2.body;
        if (body == null) {
            return;
        }
        Intent intent = new Intent(this, (Class<?>) HomeActivity.class);
        intent.addFlags(67108864);
        PendingIntent activity = PendingIntent.getActivity(this, 0, intent, 1140850688);
        // On Android 8 and later the system shows the notification only if a channel with this id
        // is registered.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "notification_channel");
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setAutoCancel(true);
        // The pattern alternates off and on durations in milliseconds, starting with a delay: wait
        // 1000 ms, vibrate 1000 ms, pause 1000 ms, and so on.
        builder.setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
        builder.setOnlyAlertOnce(true);
        builder.setContentIntent(activity);
        RemoteViews remoteViews = new RemoteViews(getApplicationContext().getPackageName(), R.layout.custom_notification);
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.description, body);
        remoteViews.setImageViewResource(R.id.image, R.mipmap.ic_launcher);
        builder.setContent(remoteViews);
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        // The channel is created on every message; registering an existing channel id again does
        // not duplicate it.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannels.prepare();
            NotificationChannel channel = NotificationChannels.createDefault();
            Intrinsics.checkNotNull(notificationManager);
            notificationManager.createNotificationChannel(channel);
        }
        Intrinsics.checkNotNull(notificationManager);
        // The fixed id 0 makes each new message overwrite the notification already shown.
        notificationManager.notify(0, builder.build());
    }
}
