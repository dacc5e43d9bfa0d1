/*
 * Reacts to the three radio buttons in the full-screen preview's apply sheet, with one instance
 * per button keyed by id. The both-screens and home cases turn the current item into a bitmap
 * through the activity and pass it to applyWallpaper with 3 or 1. The lock case hands the resource
 * id straight to WallpaperManager and then opens WallpaperSuccessfulActivity. Every call, whether
 * the button was checked or unchecked, ends by starting a background task on a fresh IO-dispatcher
 * scope.
 */
package app.screens;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.CompoundButton;

import com.myapplication.helmentlivewallpaper.ui.activities.FullScreenPreviewActivity;
import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperSuccessfulActivity;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class FullScreenRadioCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 means both screens, 1 means home, and any other value means lock; the two-argument
     * constructor fixes it at 0.
     */
    public final int id;
    public final FullScreenPreviewActivity activity;
    public final BottomSheetDialog dialog;

    /**
     * Both-screens constructor. The dialog comes first here, while the three-argument constructor
     * takes the activity first.
     */
    public FullScreenRadioCheckListener(BottomSheetDialog bottomSheetDialog, FullScreenPreviewActivity fullScreenPreviewActivity) {
        this.id = 0;
        this.dialog = bottomSheetDialog;
        this.activity = fullScreenPreviewActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = this.id;
        FullScreenPreviewActivity fullScreenPreviewActivity = this.activity;
        BottomSheetDialog bottomSheetDialog = this.dialog;
        switch (i) {
            case 0: {
                boolean checked = z;
                int ignored = FullScreenPreviewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(fullScreenPreviewActivity, "this$0");
                // Only a check acts; an uncheck skips straight to the task launch. The sheet is
                // dismissed before decoding, so it closes even when no bitmap is produced.
                if (checked) {
                    bottomSheetDialog.dismiss();
                    Bitmap bitmap = fullScreenPreviewActivity.loadScaledBitmap(fullScreenPreviewActivity.currentIndex);
                    // A null bitmap skips applying, with no message shown.
                    if (bitmap != null) {
                        try {
                            // keeps the IOException handler below valid for the compiler
                            if (false) {
                                throw (IOException) null;
                            }
                            // 3 is the both-screens value; the home button passes 1.
                            fullScreenPreviewActivity.applyWallpaper(bitmap, 3);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Runs on every call, so unchecking a button also starts the task.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LockHomeScreenWallpaperSelected().invoke(continuation));
                return;
            }
            case 1: {
                int ignored = FullScreenPreviewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fullScreenPreviewActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                // In this case the sheet is dismissed only after applying, so it stays up while
                // the bitmap is decoded.
                if (z) {
                    Bitmap bitmap = fullScreenPreviewActivity.loadScaledBitmap(fullScreenPreviewActivity.currentIndex);
                    if (bitmap != null) {
                        fullScreenPreviewActivity.applyWallpaper(bitmap, 1);
                    }
                    bottomSheetDialog.dismiss();
                }
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HomeWallpaperButtonEvent().invoke(continuation));
                return;
            }
            default: {
                boolean checked = z;
                int ignored = FullScreenPreviewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fullScreenPreviewActivity, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                if (checked) {
                    int resId = fullScreenPreviewActivity.currentIndex;
                    try {
                        WallpaperManager wallpaperManager = fullScreenPreviewActivity.wallpaperManager;
                        if (wallpaperManager != null) {
                            // 2 is WallpaperManager.FLAG_LOCK. An IOException from setResource
                            // skips the success screen, but the sheet is still dismissed below.
                            wallpaperManager.setResource(resId, 2);
                            Intent intent = new Intent(fullScreenPreviewActivity, WallpaperSuccessfulActivity.class);
                            intent.putExtra("status", fullScreenPreviewActivity.statusMessage);
                            fullScreenPreviewActivity.startActivity(intent);
                        } else {
                            // Reached when the activity's wallpaperManager was never set. This
                            // exception is not an IOException, so it escapes the catch and the
                            // sheet stays open.
                            Intrinsics.throwUninitializedPropertyAccessException("wallpaperManager");
                            throw null;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    bottomSheetDialog.dismiss();
                }
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LockWallpaperButtonEvent().invoke(continuation));
                return;
            }
        }
    }

    /**
     * Three-argument constructor, used for the home (1) and lock (2) buttons.
     */
    public FullScreenRadioCheckListener(FullScreenPreviewActivity fullScreenPreviewActivity, BottomSheetDialog bottomSheetDialog, int i) {
        this.id = i;
        this.activity = fullScreenPreviewActivity;
        this.dialog = bottomSheetDialog;
    }
}
