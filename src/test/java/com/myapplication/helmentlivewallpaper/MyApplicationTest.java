/*
 * Checks the state MyApplication.onCreate leaves once Robolectric has created the app from the
 * manifest and the main looper has run. The static instance must be the app, sharedHelper must be
 * the AppPreferences singleton, and the default Firebase app's messaging must be subscribed to
 * topic all. AnalyticsEvent must hold the app's FirebaseAnalytics instance.
 */
package com.myapplication.helmentlivewallpaper;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import analytics.AnalyticsEvent;
import app.ads.nativead.AppPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import firebaseapp.FirebaseAppCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void onCreateSetsUpPreferencesTheMessagingTopicAndAnalytics() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(app, MyApplication.instance);
        assertSame(AppPreferences.instance, MyApplication.sharedHelper);
        assertTrue(FirebaseMessaging.getInstance(FirebaseAppCore.getDefault()).topics.contains("all"));
        assertSame(FirebaseAnalytics.getInstance(app), AnalyticsEvent.firebaseAnalytics);
    }
}
