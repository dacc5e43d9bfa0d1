/*
 * Runs the intro pager under Robolectric with freshly reset preferences. Three taps on next go
 * from the first page to the second, then on to the home screen by the third tap. Afterwards both
 * the flag and the first-run marker in the shared preferences read false.
 */
package com.myapplication.helmentlivewallpaper.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.myapplication.helmentlivewallpaper.ui.activities.intro.IntroActivity;

import app.ads.nativead.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    @Before
    public void freshPreferences() {
        // Points the static preferences holder at this test's application, so that values written
        // by another test cannot change the result.
        Screens.freshPreferences();
    }

    @Test
    public void nextWalksThroughThePagesThenOpensHome() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.binding.nextButton.performClick();
        assertEquals(1, intro.viewPager.getCurrentItem());
        intro.binding.nextButton.performClick();
        intro.binding.nextButton.performClick();

        assertEquals(HomeActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        // Both values started out unset in the fresh preferences, so finishing the intro is what
        // turned them false.
        assertFalse(AppPreferences.instance.getFlag());
        assertFalse(AppPreferences.instance.isFirstRun());
    }
}
