/*
 * Runs the category grid under Robolectric and expects sixteen tiles. It checks that the built
 * wallpaper list has unique ids and at least one wallpaper for every tile's category. It then taps
 * the fourth tile and expects the by-category screen to start, with the shared default item's
 * category set to Cool.
 */
package com.myapplication.helmentlivewallpaper.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;

import java.util.List;

import model.StickerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperCategoryActivityTest {

    @Test
    public void showsSixteenCategoriesEachWithWallpapersAndATapOpensThatCategory() {
        WallpaperCategoryActivity activity = Robolectric.buildActivity(WallpaperCategoryActivity.class).setup().get();
        RecyclerView grid = activity.binding.recyclerView;
        assertEquals(16, grid.getAdapter().getItemCount());
        // The category list finds its wallpapers by category, the preview by id.
        List<StickerItem> items = AppUtils.buildItemList();
        // The list size must equal the number of distinct ids, so no two wallpapers share an id; a
        // duplicate would make the count smaller.
        assertEquals(items.size(), items.stream().mapToInt(item -> item.id).distinct().count());
        for (StickerItem tile : activity.categories) {
            // Passing the tile's category as the message names the failing category if no
            // wallpaper matches it.
            assertTrue(tile.category, items.stream().anyMatch(item -> item.category.equals(tile.category)));
        }

        Screens.layout(grid);
        // Position 3 is the fourth tile; after the tap, AppUtils.defaultItem carries that tile's
        // category, Cool.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();

        assertEquals("Cool", AppUtils.defaultItem.category);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpapersByCategoryActivity.class.getName(), next.getComponent().getClassName());
    }
}
