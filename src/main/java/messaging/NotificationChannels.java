package messaging;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The push notifications' channel (API 26+), the channel id the notification builder names.
 */
public final class NotificationChannels {
    /** Nothing to prepare: the channel needs no set-up before it is made. */
    public static void prepare() {
    }

    public static NotificationChannel createDefault() {
        return new NotificationChannel("notification_channel", "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }
}
