package screens;

import android.util.Log;

import com.myapplication.helmentlivewallpaper.ui.activities.SplashActivity;

import consent.ConsentUpdateListener;

/**
 * The splash's answer to the first run's consent-information update: on success the consent
 * state is stored as given ("gdpr", which the splash reads); a failure is only logged. Either way
 * the splash flow then goes on to the next screen, unless the start button already moved on.
 */
public final class ConsentCallback implements ConsentUpdateListener {
    private final SplashActivity activity;

    public ConsentCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        activity.sharedPrefs.editor.putBoolean("gdpr", true).apply();
        continueSplash();
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("SplashActivity", "Consent information update failed: " + message);
        continueSplash();
    }

    private void continueSplash() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.navigateToNext();
        }
    }
}
