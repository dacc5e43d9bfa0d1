/*
 * Runs as a yes/no callback that ends WallpapersByCategoryActivity, and the variant fixed at
 * construction picks the behavior. With any nonzero variant, false finishes the activity at once.
 * True shows a SplashBinding(6) dialog and passes it a variant-0 copy of this callback. Variant 0
 * finishes the activity on either answer. On false it first closes and clears the shared
 * DialogHolder.dialog.
 */
package app.screens;

import android.app.Dialog;
import android.util.Log;

import com.myapplication.helmentlivewallpaper.ui.activities.WallpapersByCategoryActivity;

import app.dialogs.DialogHolder;
import app.holder.SplashBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategoryExitDialogLambda extends Lambda implements Function1 {
    public final int variant;
    public final WallpapersByCategoryActivity activity;


    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Boolean. Any other type throws ClassCastException, and
        // null throws NullPointerException on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();


        switch (variant) {
            case 0:
                WallpapersByCategoryActivity wallpapersByCategoryActivity = this.activity;
                if (booleanValue) {
                    wallpapersByCategoryActivity.finish();
                } else {
                    try {


                        Dialog dialog = DialogHolder.dialog;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            // Clearing the shared reference after dismissing means a later call
                            // sees null and skips dismissing the same dialog again.
                            DialogHolder.dialog = null;
                        }
                    } catch (IllegalArgumentException e) {
                        Log.e("TAG", String.valueOf(e.getMessage()));
                    }
                    wallpapersByCategoryActivity.finish();
                }


                return Unit.INSTANCE;
            default:
                WallpapersByCategoryActivity categoryActivity = this.activity;

                if (booleanValue) {

                    new SplashBinding(6).show(categoryActivity, new CategoryExitDialogLambda(categoryActivity, 0));
                } else {
                    categoryActivity.finish();
                }

                return Unit.INSTANCE;
        }


    }

    public CategoryExitDialogLambda(WallpapersByCategoryActivity obj, int i) {

        super(1);
        variant = i;
        this.activity = obj;

    }
}
