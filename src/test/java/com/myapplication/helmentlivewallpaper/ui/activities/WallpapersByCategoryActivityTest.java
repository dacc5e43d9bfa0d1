/*
 * Runs the by-category list under Robolectric with Evil set as the default item's category. It
 * waits for the adapter to fill, then checks the title and that the rows are exactly the built
 * items of that category. Tapping the first row must make that row the default item and start the
 * preview. Two values read from the analytics instance must each rise by one. Pressing back must
 * then show the shared exit dialog.
 */
package com.myapplication.helmentlivewallpaper.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import app.dialogs.DialogHolder;
import app.util2.AppUtils;

import com.google.android.gms.internal.measurement.l0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import model.StickerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpapersByCategoryActivityTest {

    @Test
    public void listsOnlyTheChosenCategoryTapOpensPreviewAndBackOpensExitDialog() {
        // The screen is expected to list the items whose category matches this default item's,
        // Evil.
        AppUtils.defaultItem = new StickerItem(7, "", "Evil", 0, 0);
        l0_2 measurement = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a;
        // Both values are read before the activity starts, so the later wait can expect each one
        // to have grown by exactly one.
        int screens = measurement.a("wallpapers_by_category_screen");
        int selections = measurement.a("wallpapers_by_category_screen_selected");
        WallpapersByCategoryActivity activity = Robolectric.buildActivity(WallpapersByCategoryActivity.class).setup().get();
        // The adapter is created and filled asynchronously, so the wait covers both a null adapter
        // and an empty one.
        Screens.await(() -> activity.adapter != null && activity.adapter.getItemCount() > 0);

        assertEquals("Evil", activity.binding.titleView.getText().toString());
        // The expected count comes from the whole built list, so the screen may neither drop nor
        // add items of that category.
        long expected = AppUtils.buildItemList().stream().filter(item -> item.category.equals("Evil")).count();
        assertEquals(expected, activity.adapter.getItemCount());
        for (Object item : activity.adapter.items) {
            assertEquals("Evil", ((StickerItem) item).category);
        }

        // A layout pass is needed before view holders exist for the click below.
        Screens.layout(activity.binding.recyclerView);
        StickerItem first = (StickerItem) activity.adapter.items.get(0);
        activity.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tapped row, read before the click, must become the shared default item that the
        // preview reads.
        assertEquals(first, AppUtils.defaultItem);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperPreviewActivity.class.getName(), next.getComponent().getClassName());
        // Both the screen and the tap are logged under names that analytics takes.
        Screens.await(() -> measurement.a("wallpapers_by_category_screen") == screens + 1
                && measurement.a("wallpapers_by_category_screen_selected") == selections + 1);

        activity.binding.backButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must be the same object DialogHolder keeps, not just a dialog that
        // looks the same.
        assertEquals(DialogHolder.dialog, dialog);
        assertTrue(dialog.isShowing());
    }
}
