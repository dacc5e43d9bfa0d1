package com.myapplication.helmentlivewallpaper.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.util2.AppUtils;

import java.util.List;

import model.StickerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The item list the screens find wallpapers in: previews match by id, category lists by category. */
@RunWith(RobolectricTestRunner.class)
public class ItemListTest {

    @Test
    public void idsAreUniqueAndEveryCategoryTileHasWallpapers() {
        List<StickerItem> items = AppUtils.buildItemList();
        assertEquals(items.size(), items.stream().mapToInt(item -> item.id).distinct().count());

        WallpaperCategoryActivity activity = Robolectric.buildActivity(WallpaperCategoryActivity.class).setup().get();
        for (StickerItem tile : activity.categories) {
            assertTrue(tile.category, items.stream().anyMatch(item -> item.category.equals(tile.category)));
        }
    }
}
