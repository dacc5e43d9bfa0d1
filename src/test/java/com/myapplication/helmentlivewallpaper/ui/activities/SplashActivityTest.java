package com.myapplication.helmentlivewallpaper.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.myapplication.helmentlivewallpaper.MyApplication;
import com.myapplication.helmentlivewallpaper.languagemodule.LanguageChangerActivity;

import java.time.Duration;

import app.ads.nativead.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void freshPreferences() {
        // The preferences holder is static and outlives each test's application.
        MyApplication.sharedHelper = AppPreferences.instance = new AppPreferences(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstRunStartButtonOpensTheLanguageScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.binding.btnStart.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageChangerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterRunWaitsThenGoesHomeThroughTheInterstitialStep() {
        AppPreferences.instance.editor.putBoolean("IS_FIRST_INSTALL_APP", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Screens.await(() -> {
            shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
