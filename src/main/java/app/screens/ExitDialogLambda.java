/*
 * Runs as a yes/no callback that ends WallpaperSuccessfulActivity in one or two steps. With any
 * nonzero variant, true shows a SplashBinding(6) dialog and hands it a variant-0 copy of this
 * callback, while false finishes the activity at once. Variant 0 finishes on either answer. On
 * false it first dismisses the shared DialogHolder.dialog and sets it to null.
 */
package app.screens;

import android.app.Dialog;
import android.util.Log;

import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperSuccessfulActivity;

import app.dialogs.DialogHolder;
import app.holder.SplashBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExitDialogLambda extends Lambda implements Function1 {
    public final int variant;

    public final WallpaperSuccessfulActivity activity;

    @Override
    public final Object invoke(Object obj) {
        final WallpaperSuccessfulActivity wallpaperSuccessfulActivity = this.activity;
        // Unboxing throws ClassCastException or NullPointerException unless the argument is a
        // non-null Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();


        switch (variant) {
            case 0:
                if (booleanValue) {
                    wallpaperSuccessfulActivity.finish();
                } else {
                    try {
                        Dialog dialog = DialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            DialogHolder.dialog = null;
                        }
                    } catch (IllegalArgumentException e) {
                        // An IllegalArgumentException from dismiss is only logged, so the activity
                        // still finishes on the next step.
                        Log.e("TAG", String.valueOf(e.getMessage()));
                    }
                    wallpaperSuccessfulActivity.finish();
                }

                return Unit.INSTANCE;
            default:
                if (booleanValue) {
                    new SplashBinding(6).show(wallpaperSuccessfulActivity, new ExitDialogLambda(wallpaperSuccessfulActivity, 0));
                } else {
                    wallpaperSuccessfulActivity.finish();
                }
                return Unit.INSTANCE;
        }




    }

    public ExitDialogLambda(WallpaperSuccessfulActivity wallpaperSuccessfulActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = wallpaperSuccessfulActivity;
    }
}
