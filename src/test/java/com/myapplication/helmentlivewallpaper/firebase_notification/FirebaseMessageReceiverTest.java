/*
 * Delivers messages to FirebaseMessageReceiver as start intents and inspects the notifications
 * recorded by NotificationManager. A message without a title must post nothing. One with a title
 * and body must post a notification whose custom content view shows both and whose tap intent
 * targets HomeActivity.
 */
package com.myapplication.helmentlivewallpaper.firebase_notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.myapplication.helmentlivewallpaper.R;
import com.myapplication.helmentlivewallpaper.ui.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageReceiverTest {

    private static void deliver(Intent message) {
        // Each delivery builds a new service, creates it and starts it once with the message as
        // its intent, using flags 0 and start id 1.
        Robolectric.buildService(FirebaseMessageReceiver.class, message).create().startCommand(0, 1);
    }

    @Test
    public void aMessageWithTitleAndBodyPostsTheCustomNotificationThatOpensHomeAndOneWithoutATitleNone() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));

        deliver(new Intent().putExtra("body", "No title"));
        // Nothing is posted, so a title is required even when a body is present.
        assertEquals(0, notifications.size());

        deliver(new Intent().putExtra("title", "New wallpapers").putExtra("body", "Ten new helmets"));
        Notification notification = notifications.getNotification(0);
        FrameLayout parent = new FrameLayout(context);
        // The RemoteViews are inflated into a throwaway parent so the title and description
        // TextViews can be read as they would be shown.
        android.view.View shown = notification.contentView.apply(context, parent);
        assertEquals("New wallpapers", ((TextView) shown.findViewById(R.id.title)).getText().toString());
        assertEquals("Ten new helmets", ((TextView) shown.findViewById(R.id.description)).getText().toString());
        // The saved intent is the Intent wrapped in the PendingIntent, so its component shows
        // which screen a tap opens.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
    }
}
