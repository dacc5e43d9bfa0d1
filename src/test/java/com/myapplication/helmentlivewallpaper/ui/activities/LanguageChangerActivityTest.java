/*
 * Runs the language list under Robolectric in three starting states: a first launch in the default
 * locale, a first launch with a French device, and a later visit with a stored language. The tests
 * check the order of the list and which row is selected. They check that a tap moves the
 * selection, and that going back stores the chosen code and opens the intro. The last test checks
 * that a stored language also reaches the locale of another screen.
 */
package com.myapplication.helmentlivewallpaper.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.myapplication.helmentlivewallpaper.languagemodule.LanguageChangerActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.intro.IntroActivity;

import java.util.concurrent.TimeUnit;

import app.ads.nativead.AppPreferences;
import app.ads.nativead.LanguageItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LanguageChangerActivityTest {
    @Before
    public void freshPreferences() {
        Screens.freshPreferences();
    }

    /**
     * Reads the entry at that index of the activity's language list as a LanguageItem, so its code
     * and selected flag can be checked.
     */
    private static LanguageItem item(LanguageChangerActivity activity, int position) {
        return (LanguageItem) activity.langList.get(position);
    }

    @Test
    public void firstLaunchListsFifteenPreselectsTheDeviceLanguageAndStoresTheTappedOne() {
        LanguageChangerActivity activity = Robolectric.buildActivity(LanguageChangerActivity.class).setup().get();
        assertEquals(15, activity.langList.size());
        // In the default test locale, English is the device language, so it is preselected and
        // sits at index 2.
        assertEquals("en", item(activity, 2).code);
        assertTrue(item(activity, 2).selected);

        RecyclerView list = activity.binding.recyclerLanguage;
        // The list needs a measure and layout pass before view holders exist; without it,
        // findViewHolderForAdapterPosition would return null.
        Screens.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A second of main-looper time lets the click's effect run before the selection flags are
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(item(activity, 0).selected);
        assertFalse(item(activity, 2).selected);

        activity.binding.toolbarGoBack.performClick();
        // Index 0 was tapped, and its code is the one stored under APP_LANGUAGE once back is
        // pressed.
        assertEquals("es", AppPreferences.instance.prefs.getString("APP_LANGUAGE", null));
        assertEquals(IntroActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "fr")
    public void firstLaunchMovesTheDeviceLanguageToThirdPlace() {
        LanguageChangerActivity activity = Robolectric.buildActivity(LanguageChangerActivity.class).setup().get();
        // With a French device, French is moved into index 2 and English shifts down one place to
        // index 3.
        assertEquals("fr", item(activity, 2).code);
        assertTrue(item(activity, 2).selected);
        assertEquals("en", item(activity, 3).code);
    }

    @Test
    public void laterVisitPreselectsAndAppliesTheStoredLanguage() {
        // Setting first to false makes this a later visit, and German is stored as the chosen
        // language.
        AppPreferences.instance.editor.putBoolean("first", false).putString("APP_LANGUAGE", "de").commit();
        LanguageChangerActivity activity = Robolectric.buildActivity(LanguageChangerActivity.class).setup().get();
        // On a later visit the stored language keeps its own place, index 14, instead of being
        // moved to index 2.
        assertEquals("de", item(activity, 14).code);
        assertTrue(item(activity, 14).selected);
        assertEquals("de", LanguageChangerActivity.selectedLanguageCode);
        // The other screens apply the stored language in attachBaseContext.
        WallpaperSuccessfulActivity next = Robolectric.buildActivity(WallpaperSuccessfulActivity.class).setup().get();
        assertEquals("de", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
