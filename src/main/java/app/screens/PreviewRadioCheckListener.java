/*
 * Acts on the three radio buttons of the preview screen's apply sheet, with one instance per
 * button keyed by id. Every case first dismisses the sheet when its button becomes checked, then
 * applies selectedResId. The both-screens and home cases decode a bitmap through the activity and
 * call applyWallpaper with 3 or 1. The lock case calls WallpaperManager.setResource with FLAG_LOCK
 * and then opens WallpaperSuccessfulActivity. Each call, checked or unchecked, ends by launching a
 * background task on a new IO-dispatcher scope.
 */
package app.screens;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperPreviewActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperSuccessfulActivity;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class PreviewRadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 means both screens, 1 means home, and any other value means lock, as passed by
     * PreviewActivityClickListener.
     */
    public final int id;
    public final BottomSheetDialog dialog;
    public final WallpaperPreviewActivity activity;

    public PreviewRadioCheckListener(BottomSheetDialog bottomSheetDialog, WallpaperPreviewActivity wallpaperPreviewActivity, int i) {
        this.id = i;
        this.dialog = bottomSheetDialog;
        this.activity = wallpaperPreviewActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        BottomSheetDialog bottomSheetDialog = this.dialog;
        WallpaperPreviewActivity wallpaperPreviewActivity = this.activity;
        boolean checked = z;
        switch (this.id) {
            case 0: {
                int i = WallpaperPreviewActivity.initialValue;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(wallpaperPreviewActivity, "this$0");
                // Only checking acts, and the sheet is closed before decoding.
                if (checked) {
                    bottomSheetDialog.dismiss();
                    Bitmap bitmap = wallpaperPreviewActivity.decodeScaledBitmap(wallpaperPreviewActivity.selectedResId);
                    // A null bitmap is skipped with no message, unlike the home case.
                    if (bitmap != null) {
                        try {
                            // keeps the IOException handler below valid for the compiler
                            if (false) {
                                throw (IOException) null;
                            }
                            // 3 is the both-screens value; the home case passes 1.
                            wallpaperPreviewActivity.applyWallpaper(bitmap, 3);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Reached whether or not the button was checked.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LockHomeScreenWallpaperClicked().invoke(continuation));
                return;
            }
            case 1: {
                int i = WallpaperPreviewActivity.initialValue;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(wallpaperPreviewActivity, "this$0");
                if (checked) {
                    bottomSheetDialog.dismiss();
                    Bitmap bitmap = wallpaperPreviewActivity.decodeScaledBitmap(wallpaperPreviewActivity.selectedResId);
                    // A null bitmap shows a short Toast (0 is Toast.LENGTH_SHORT), and nothing is
                    // applied.
                    if (bitmap != null) {
                        wallpaperPreviewActivity.applyWallpaper(bitmap, 1);
                    } else {
                        Toast.makeText(wallpaperPreviewActivity, "Failed to set wallpaper", 0).show();
                    }
                }
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HomeScreenWallpaperClicked().invoke(continuation));
                return;
            }
            default: {
                int i = WallpaperPreviewActivity.initialValue;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(wallpaperPreviewActivity, "this$0");
                if (checked) {
                    bottomSheetDialog.dismiss();
                    int resId = wallpaperPreviewActivity.selectedResId;
                    try {
                        WallpaperManager wallpaperManager = wallpaperPreviewActivity.wallpaperManager;
                        if (wallpaperManager != null) {
                            // 2 is WallpaperManager.FLAG_LOCK. An IOException skips the success
                            // screen and is only printed.
                            wallpaperManager.setResource(resId, 2);
                            Intent intent = new Intent(wallpaperPreviewActivity, WallpaperSuccessfulActivity.class);
                            // The success screen receives the activity's successMessage under the
                            // key "status".
                            intent.putExtra("status", wallpaperPreviewActivity.successMessage);
                            wallpaperPreviewActivity.startActivity(intent);
                        } else {
                            // Not an IOException, so it escapes the catch; the sheet is already
                            // dismissed at this point.
                            Intrinsics.throwUninitializedPropertyAccessException("wallpaperManager");
                            throw null;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LockScreenWallpaperClicked().invoke(continuation));
                return;
            }
        }
    }
}
