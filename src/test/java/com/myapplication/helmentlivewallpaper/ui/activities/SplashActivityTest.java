/*
 * Runs the two splash routes under Robolectric; which one is taken depends on the
 * IS_FIRST_INSTALL_APP preference. On a first run the consent answer is stored under gdpr and the
 * language screen starts next. On a later run nothing starts during the first five seconds, and
 * the home screen starts after more looper time.
 */
package com.myapplication.helmentlivewallpaper.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.myapplication.helmentlivewallpaper.languagemodule.LanguageChangerActivity;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.ads.nativead.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void freshPreferences() {
        Screens.freshPreferences();
    }

    /** The first run's consent request answers through its callback, which stores it and moves on. */
    @Test
    public void firstRunRequestsConsentThenOpensTheLanguageScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Running the queued main-looper tasks lets the consent callback finish before its stored
        // answer is read.
        ShadowLooper.idleMainLooper();
        assertTrue(splash.sharedPrefs.prefs.getBoolean("gdpr", false));
        assertEquals(LanguageChangerActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void laterRunWaitsThenGoesHomeThroughTheInterstitialStep() {
        // Writing false under IS_FIRST_INSTALL_APP before the activity is built selects the
        // later-run route.
        AppPreferences.instance.editor.putBoolean("IS_FIRST_INSTALL_APP", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // After five seconds nothing has started yet; this null peek is what shows the screen is
        // still waiting.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Each poll also moves the main looper forward by 500 ms, so delayed steps keep running
        // while Screens.await waits up to ten seconds of real time.
        Screens.await(() -> {
            shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
