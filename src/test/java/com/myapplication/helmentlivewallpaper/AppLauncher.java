/*
 * Steps through the app's launches by hand. Each started intent aimed at this package is built and
 * set up as a real activity. Its visible non-empty texts are gathered depth-first from the decor
 * view and printed with the activity name. Starts aimed at other packages are ignored, and the
 * last screen reached is printed when the loop ends.
 */
package com.myapplication.helmentlivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): Robolectric, as the host, creates MyApplication from the manifest; this
 * starts the launcher activity, runs the main looper through a minute of the app's delays and prints
 * each screen it reaches (its activity and visible texts). It taps nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = startScreen(launch);
        // Each round advances the looper clock by one second, so sixty rounds run a minute of
        // delayed posts. Thread.sleep adds real time between rounds, which idling the looper does
        // not.
        for (int second = 0; second < 60; second++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // getNextStartedActivity removes the start it returns, so each intent is handled once,
            // and at most one new screen is taken per round.
            Intent next = shadowOf(app).getNextStartedActivity();
            // Only intents with an explicit component in this package are built; implicit ones and
            // ones for other apps are skipped.
            if (next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                screen = startScreen(next);
            }
        }
        System.out.println("Still on " + screen.getClass().getSimpleName() + " after 60 s");
    }

    private static Activity startScreen(Intent intent) throws ClassNotFoundException {
        // The class is looked up by the component's name; asSubclass throws ClassCastException if
        // it is not an Activity.
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling once runs the work posted during setup before the texts are read.
        ShadowLooper.idleMainLooper();
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + type.getSimpleName() + ": " + String.join(" | ", texts));
        return activity;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
