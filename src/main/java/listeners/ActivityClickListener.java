package listeners;

import android.app.Activity;
import android.view.View;

/**
 * Back-button click of a list screen: kind 5 on WallpaperCategoryActivity, kind 6 on
 * WallpapersByCategoryActivity. Both act as the system back key: the grid closes, and the
 * category list opens its exit dialog.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;

    public ActivityClickListener(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
