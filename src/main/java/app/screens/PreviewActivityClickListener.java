/*
 * Handles three buttons of the wallpaper preview screen by id: 0 finishes the activity, 1 applies
 * the wallpaper, and any other value starts a background task and opens FullScreenPreviewActivity.
 * Apply branches on the activity's applied flag. When it is set, apply finds the list item whose
 * rawName matches AppUtils.defaultItem, stores its wallpaperId in shared preferences, clears the
 * current wallpaper and opens the live wallpaper chooser. Otherwise apply shows a bottom sheet
 * wired to PreviewRadioCheckListener with ids 0, 1 and 2.
 */
package app.screens;

import app.util2.AppUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import model.StickerItem;
import sheets.BottomSheetBinding;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.live_service.LiveWallpaperService;
import com.myapplication.helmentlivewallpaper.ui.activities.FullScreenPreviewActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperPreviewActivity;

import java.util.Iterator;

public final class PreviewActivityClickListener implements View.OnClickListener {
    public final int id;
    public final WallpaperPreviewActivity activity;

    public PreviewActivityClickListener(WallpaperPreviewActivity wallpaperPreviewActivity, int i) {
        this.id = i;
        this.activity = wallpaperPreviewActivity;
    }

    void onBackClick(WallpaperPreviewActivity wallpaperPreviewActivity, View view) {
        int i = WallpaperPreviewActivity.initialValue;
        Intrinsics.checkNotNullParameter(wallpaperPreviewActivity, "this$0");
        wallpaperPreviewActivity.finish();
    }

    void onApplyClick(WallpaperPreviewActivity wallpaperPreviewActivity, View view) {
        int i = WallpaperPreviewActivity.initialValue;
        Intrinsics.checkNotNullParameter(wallpaperPreviewActivity, "this$0");
        // Unlike the full-screen listener, this path never checks which live wallpaper is active;
        // it clears and opens the chooser every time.
        if (wallpaperPreviewActivity.applied) {
            SharedPreferences sharedPreferences = null;
            Object match = null;
            // find the list entry matching the currently shown item
            Iterator it = AppUtils.buildItemList().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                String str = ((StickerItem) next).rawName;
                StickerItem stickerItem = AppUtils.defaultItem;
                // Null-safe compare: with defaultItem null, only an entry with a null rawName
                // matches, and the first match wins.
                if (Intrinsics.areEqual(str, stickerItem != null ? stickerItem.rawName : null)) {
                    match = next;
                    break;
                }
            }
            StickerItem matchedItem = (StickerItem) match;
            // Throws NullPointerException when nothing matched or wallpaperId is null, before
            // anything is stored. The dereference of matchedItem on the next line relies on this
            // check.
            Intrinsics.checkNotNull(matchedItem != null ? matchedItem.wallpaperId : null);
            int intValue = matchedItem.wallpaperId.intValue();
            SharedPreferences storedPreferences = com.bumptech.glide.d_2.f;
            if (storedPreferences != null) {
                sharedPreferences = storedPreferences;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // Example: a matched wallpaperId of 12 is written as "live_wallpaper" = 12,
            // asynchronously through apply().
            sharedPreferences.edit().putInt("live_wallpaper", intValue).apply();
            try {
                // A failing clear is printed and the chooser still opens.
                WallpaperManager.getInstance(wallpaperPreviewActivity).clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            LiveWallpaperService.openWallpaperChooser(wallpaperPreviewActivity);
            // The lambda reads matchedItem.wallpaperId again when it runs, rather than using the
            // int stored above.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AnimatedWallpaperAppliedEvent(matchedItem.wallpaperId).invoke(continuation));
            return;
        }
        // Each tap inflates a new sheet and a new set of listeners; the listeners dismiss the
        // sheet once a button is checked.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(wallpaperPreviewActivity);
        BottomSheetBinding binding = BottomSheetBinding.inflate(wallpaperPreviewActivity.getLayoutInflater());
        bottomSheetDialog.setContentView((ConstraintLayout) binding.root);
        ((AppCompatRadioButton) binding.bothScreensButton).setOnCheckedChangeListener(new PreviewRadioCheckListener(bottomSheetDialog, wallpaperPreviewActivity, 0));
        ((AppCompatRadioButton) binding.homeScreenButton).setOnCheckedChangeListener(new PreviewRadioCheckListener(bottomSheetDialog, wallpaperPreviewActivity, 1));
        ((AppCompatRadioButton) binding.lockScreenButton).setOnCheckedChangeListener(new PreviewRadioCheckListener(bottomSheetDialog, wallpaperPreviewActivity, 2));
        bottomSheetDialog.show();
    }

    void onFullScreenClick(WallpaperPreviewActivity wallpaperPreviewActivity, View view) {
        int i = WallpaperPreviewActivity.initialValue;
        Intrinsics.checkNotNullParameter(wallpaperPreviewActivity, "this$0");
        // The task is started before the new activity opens, and its scope is not kept.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new FullscreenPreviewClicked().invoke(continuation));
        wallpaperPreviewActivity.startActivity(new Intent(wallpaperPreviewActivity, FullScreenPreviewActivity.class));
    }

    @Override
    public final void onClick(View view) {
        WallpaperPreviewActivity wallpaperPreviewActivity = this.activity;
        switch (this.id) {
            case 0:
                onBackClick(wallpaperPreviewActivity, view);
                return;
            case 1:
                onApplyClick(wallpaperPreviewActivity, view);
                return;
            default:
                onFullScreenClick(wallpaperPreviewActivity, view);
                return;
        }
    }
}
