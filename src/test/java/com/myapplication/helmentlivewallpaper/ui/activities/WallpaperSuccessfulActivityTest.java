/*
 * Starts the success screen under Robolectric with a status extra and checks that the text is
 * shown. The secondary button must open a chooser wrapping an ACTION_SEND whose text ends with the
 * app's store link for its package. The primary button must show the shared exit dialog.
 */
package com.myapplication.helmentlivewallpaper.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.dialogs.DialogHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSuccessfulActivityTest {

    @Test
    public void showsTheStatusSharesTheAppAndExitOpensTheExitDialog() {
        Intent start = new Intent(Intent.ACTION_MAIN).putExtra("status", "Wallpaper Set Successfully");
        WallpaperSuccessfulActivity activity = Robolectric.buildActivity(WallpaperSuccessfulActivity.class, start).setup().get();
        // The status extra from the start intent is shown word for word in the status text.
        assertEquals("Wallpaper Set Successfully", activity.binding.getValue().statusText.getText().toString());

        activity.binding.getValue().secondaryButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser carries the real share intent in EXTRA_INTENT, so the action and text are
        // checked on that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));

        activity.binding.getValue().primaryButton.performClick();
        // DialogHolder.dialog is static, so the dialog the exit button shows is read from there.
        assertTrue(DialogHolder.dialog.isShowing());
    }
}
