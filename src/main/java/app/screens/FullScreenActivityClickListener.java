/*
 * Handles taps on the full-screen preview's back and apply buttons. Each button gets its own
 * instance, told apart by the id passed at construction. Back finishes the activity. Apply follows
 * one of two paths, chosen by the activity's isSetInProgress flag. On the live path it stores the
 * matched item's wallpaperId in shared preferences, opens the wallpaper chooser unless this
 * package's live wallpaper is already active, and starts a background task. On the static path it
 * shows a bottom sheet whose three radio buttons are wired to FullScreenRadioCheckListener with
 * ids 0, 1 and 2.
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

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.myapplication.helmentlivewallpaper.share_with_other_feature.service.live_service.LiveWallpaperService;
import com.myapplication.helmentlivewallpaper.ui.activities.FullScreenPreviewActivity;

import java.util.Iterator;

public final class FullScreenActivityClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick: 0 means back, and every other value means apply.
     */
    public final int id;
    public final FullScreenPreviewActivity activity;

    public FullScreenActivityClickListener(FullScreenPreviewActivity fullScreenPreviewActivity, int i) {
        this.id = i;
        this.activity = fullScreenPreviewActivity;
    }

    void onBackClick(FullScreenPreviewActivity fullScreenPreviewActivity, View view) {
        int i = FullScreenPreviewActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fullScreenPreviewActivity, "this$0");
        fullScreenPreviewActivity.finish();
    }

    void onApplyClick(FullScreenPreviewActivity fullScreenPreviewActivity, View view) {
        int i = FullScreenPreviewActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fullScreenPreviewActivity, "this$0");
        // True selects the live-wallpaper path; false falls through to the static-image bottom
        // sheet.
        if (fullScreenPreviewActivity.isSetInProgress) {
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
                // Intrinsics.areEqual is null-safe, so when defaultItem is null only an entry
                // whose rawName is also null can match. The loop stops at the first match, so
                // among duplicate names the earliest entry wins.
                if (Intrinsics.areEqual(str, stickerItem != null ? stickerItem.rawName : null)) {
                    match = next;
                    break;
                }
            }
            StickerItem matchedItem = (StickerItem) match;
            Integer num = null;
            if (matchedItem != null) {
                num = matchedItem.wallpaperId;
            }
            // Throws NullPointerException when no entry matched or the matched entry has no
            // wallpaperId, and nothing is written in that case.
            Intrinsics.checkNotNull(num);
            int intValue = num.intValue();
            SharedPreferences sharedPreferences = com.bumptech.glide.d_2.f;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // Example: a matched wallpaperId of 7 is stored as "live_wallpaper" = 7. apply()
            // updates the in-memory value at once and writes to disk asynchronously.
            sharedPreferences.edit().putInt("live_wallpaper", intValue).apply();
            WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(fullScreenPreviewActivity).getWallpaperInfo();
            // getWallpaperInfo returns null for a static wallpaper, so the chooser opens whenever
            // the active wallpaper is static or belongs to another package. When this package's
            // live wallpaper is already active, only the stored id changes.
            if (wallpaperInfo == null || !wallpaperInfo.getPackageName().equals(fullScreenPreviewActivity.getPackageName())) {
                try {
                    // A failing clear is only printed, so the chooser still opens.
                    WallpaperManager.getInstance(fullScreenPreviewActivity).clear();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                LiveWallpaperService.openWallpaperChooser(fullScreenPreviewActivity);
            } else {
                Log.d("hiiiii", "Service is already running so change it ");
            }
            // A new scope is built on each tap and its Job is not kept; intValue is captured from
            // the lookup above.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AnimatedWallpaperAppliedTracker(intValue).invoke(continuation));
            return;
        }
        // Static path: each tap inflates a new sheet and attaches a new set of radio listeners.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(fullScreenPreviewActivity);
        BottomSheetBinding binding = BottomSheetBinding.inflate(fullScreenPreviewActivity.getLayoutInflater());
        bottomSheetDialog.setContentView((ConstraintLayout) binding.root);
        ((AppCompatRadioButton) binding.bothScreensButton).setOnCheckedChangeListener(new FullScreenRadioCheckListener(bottomSheetDialog, fullScreenPreviewActivity));
        ((AppCompatRadioButton) binding.homeScreenButton).setOnCheckedChangeListener(new FullScreenRadioCheckListener(fullScreenPreviewActivity, bottomSheetDialog, 1));
        ((AppCompatRadioButton) binding.lockScreenButton).setOnCheckedChangeListener(new FullScreenRadioCheckListener(fullScreenPreviewActivity, bottomSheetDialog, 2));
        // The sheet is not dismissed here; the radio listeners dismiss it once a button is
        // checked.
        bottomSheetDialog.show();
    }

    @Override
    public final void onClick(View view) {
        FullScreenPreviewActivity fullScreenPreviewActivity = this.activity;
        switch (this.id) {
            case 0:
                onBackClick(fullScreenPreviewActivity, view);
                return;
            default:
                onApplyClick(fullScreenPreviewActivity, view);
                return;
        }
    }
}
