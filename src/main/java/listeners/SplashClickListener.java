package listeners;

import android.view.View;

import com.myapplication.helmentlivewallpaper.ui.activities.SplashActivity;

/** The splash's start button: moves on to the language screen (first run) or home. */
public final class SplashClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public SplashClickListener(int kind, SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.navigateToNext();
    }
}
