/*
 * Runs the preview screen under Robolectric for a still wallpaper and an animated one. Each item
 * is picked by raw name and handed over through AppUtils.defaultItem before the activity is built.
 * For the still image the test waits for the selected resource and for the drawn picture. It then
 * applies the image to the home screen, the lock screen and both, checking the shadow
 * WallpaperManager after each. For the animated item, applying stores its wallpaper id and starts
 * the live-wallpaper chooser aimed at LiveWallpaperService.
 */
package com.myapplication.helmentlivewallpaper.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.CompoundButton;

import app.util2.AppUtils;

import com.myapplication.helmentlivewallpaper.R;
import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.live_service.LiveWallpaperService;

import model.StickerItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPreviewActivityTest {

    /**
     * Returns the first built item with that raw name; get() throws when none matches, which fails
     * the test at once.
     */
    private static StickerItem item(String rawName) {
        return AppUtils.buildItemList().stream().filter(item -> item.rawName.equals(rawName)).findFirst().get();
    }

    /** Taps apply, picks one target on the sheet and checks that the success screen follows. */
    private static void apply(WallpaperPreviewActivity activity, int target) {
        // The tap opens a dialog with the target choices. Checking one of its buttons is what
        // leads to the success screen asserted below.
        activity.binding.applyButton.performClick();
        ((CompoundButton) ShadowDialog.getLatestDialog().findViewById(target)).setChecked(true);
        // Reading the next started activity also removes it from the queue, so each later apply
        // call checks only its own success screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperSuccessfulActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Wallpaper Set Successfully", next.getStringExtra("status"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void applyAsksHomeLockOrBothAndSetsTheWallpaper() {
        StickerItem still = item("abstract1");
        AppUtils.defaultItem = still;
        WallpaperPreviewActivity activity = Robolectric.buildActivity(WallpaperPreviewActivity.class).setup().get();
        // The selected resource is set asynchronously, so the test polls until it equals the
        // item's image id.
        Screens.await(() -> activity.selectedResId == still.image);
        // Glide loads once the image is laid out and drawn; it must show the item's own picture.
        Bitmap picture = BitmapFactory.decodeResource(activity.getResources(), still.image);
        Screens.await(() -> {
            // Dispatching pre-draw by hand does what a drawn frame would, letting the image load
            // continue until a bitmap drawable is shown.
            activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
            return activity.binding.previewImage.getDrawable() instanceof BitmapDrawable;
        });
        Bitmap shown = ((BitmapDrawable) activity.binding.previewImage.getDrawable()).getBitmap();
        // The centre pixel of the decoded resource must match the centre pixel of the shown
        // bitmap, so a different picture would fail here.
        assertEquals(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        WallpaperManager manager = WallpaperManager.getInstance(activity);

        apply(activity, R.id.rbHomeScreen);
        // Choosing the home screen leaves a bitmap for FLAG_SYSTEM in the shadow manager.
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        apply(activity, R.id.rbLockScreen);
        // The lock-only choice is checked through a positive lock wallpaper id rather than a
        // bitmap.
        assertTrue(manager.getWallpaperId(WallpaperManager.FLAG_LOCK) > 0);
        apply(activity, R.id.rbBothScreens);
        // After choosing both, a lock-screen bitmap exists as well.
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void applyingAnAnimatedItemStoresItsVideoAndOpensTheLiveWallpaperChooser() {
        StickerItem animated = item("live_wall_1");
        AppUtils.defaultItem = animated;
        WallpaperPreviewActivity activity = Robolectric.buildActivity(WallpaperPreviewActivity.class).setup().get();
        // Waits until the activity's applied flag turns true before tapping apply.
        Screens.await(() -> activity.applied);

        activity.binding.applyButton.performClick();

        // The cast makes the item's wallpaperId compare as an int with the int stored under
        // live_wallpaper.
        assertEquals((int) animated.wallpaperId, com.bumptech.glide.d_2.f.getInt("live_wallpaper", 0));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        // The extra names the live wallpaper component the chooser is asked to show, and it must
        // be LiveWallpaperService.
        ComponentName service = chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT");
        assertEquals(LiveWallpaperService.class.getName(), service.getClassName());
    }
}
