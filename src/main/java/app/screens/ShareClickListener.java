/*
 * Handles two buttons on the wallpaper-set screen by id: 0 asks the activity to show its exit
 * dialog, and any other value shares a text message through the system chooser. The share text is
 * a string resource and a colon, followed by a store link built from this app's package name.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import com.myapplication.helmentlivewallpaper.ui.activities.WallpaperSuccessfulActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import views.ViewRunnable;

public final class ShareClickListener implements View.OnClickListener {
    /**
     * 0 selects exit; any other value selects share.
     */
    public final int id;
    public final WallpaperSuccessfulActivity activity;

    public ShareClickListener(WallpaperSuccessfulActivity wallpaperSuccessfulActivity, int i) {
        this.id = i;
        this.activity = wallpaperSuccessfulActivity;
    }

    void onExitClick(WallpaperSuccessfulActivity wallpaperSuccessfulActivity, View view) {
        int i = WallpaperSuccessfulActivity.initialValue;
        Intrinsics.checkNotNullParameter(wallpaperSuccessfulActivity, "this$0");
        wallpaperSuccessfulActivity.showExitDialog();
    }

    void onShareClick(WallpaperSuccessfulActivity wallpaperSuccessfulActivity, View view) {
        int i = WallpaperSuccessfulActivity.initialValue;
        Intrinsics.checkNotNullParameter(wallpaperSuccessfulActivity, "this$0");
        // Throws NullPointerException if the click arrives without a view, since the view is
        // disabled next.
        Intrinsics.checkNotNull(view);
        // block repeated taps for a second
        view.setEnabled(false);
        // The runnable is given the same view and posted on it with a 1000 ms delay.
        view.postDelayed(new ViewRunnable(view, 1), 1000);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        // trimIndent drops the leading and trailing blank lines and the common indent. That leaves
        // two lines: the resource text ending in a colon, then the link ending in
        // getPackageName().
        intent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("\n            " + wallpaperSuccessfulActivity.getString(2131820573) + ":\n            https://play.google.com/store/apps/details?id=" + wallpaperSuccessfulActivity.getPackageName() + "\n            "));
        wallpaperSuccessfulActivity.startActivity(Intent.createChooser(intent, wallpaperSuccessfulActivity.getString(2131820790)));
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                onExitClick(this.activity, view);
                return;
            default:
                onShareClick(this.activity, view);
                return;
        }
    }
}
