package com.myapplication.helmentlivewallpaper.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WallpaperCategoryActivityTest {

    @Test
    public void showsSixteenCategoriesAndATapOpensThatCategory() {
        WallpaperCategoryActivity activity = Robolectric.buildActivity(WallpaperCategoryActivity.class).setup().get();
        RecyclerView grid = activity.binding.recyclerView;
        assertEquals(16, grid.getAdapter().getItemCount());

        Screens.layout(grid);
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();

        assertEquals("Cool", AppUtils.defaultItem.category);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpapersByCategoryActivity.class.getName(), next.getComponent().getClassName());
    }
}
