/*
 * Opens FullScreenPreviewActivity on the first built-in item and checks its clock, period and date
 * against the current time. It then sets the wallpaper through the home-screen option and expects
 * a system bitmap to be stored and WallpaperSuccessfulActivity to be started.
 */
package com.myapplication.helmentlivewallpaper.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.widget.CompoundButton;

import app.util2.AppUtils;

import com.myapplication.helmentlivewallpaper.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import model.StickerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FullScreenPreviewActivityTest {

    @Test
    public void showsClockAndDateAndSetsTheWallpaper() {
        StickerItem still = AppUtils.buildItemList().get(0);
        AppUtils.defaultItem = still;
        FullScreenPreviewActivity activity = Robolectric.buildActivity(FullScreenPreviewActivity.class).setup().get();

        // The hour text must be two digits, a colon and two digits; the period must equal the
        // second element of getTimeParts.
        assertTrue(activity.binding.hourText.getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals(FullScreenPreviewActivity.getTimeParts()[1], activity.binding.period.getText().toString());
        // The date uses the pattern dd MMM yyyy in the default locale and is upper-cased with
        // Locale.ROOT, so it matches the screen whatever the month name's case.
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date()).toUpperCase(Locale.ROOT);
        assertEquals(today, activity.binding.dateText.getText().toString());

        // The test waits until the preview shows this item's image before tapping set.
        Screens.await(() -> activity.currentIndex == still.image);
        activity.binding.btnSetWallpaper.performClick();
        ((CompoundButton) ShadowDialog.getLatestDialog().findViewById(R.id.rbHomeScreen)).setChecked(true);
        // Checking the home-screen radio button is the last step, with no confirming tap, so the
        // system bitmap must already be stored and the success screen started.
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(WallpaperSuccessfulActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
