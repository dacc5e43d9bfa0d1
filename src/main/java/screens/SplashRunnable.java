package screens;

import com.myapplication.helmentlivewallpaper.ui.activities.SplashActivity;

import app.screens.SplashInterstitialCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The splash's delayed step: state 0 moves on at once, state 1 (returning users) first shows the
 * splash interstitial, whose result moves on. Nothing runs once the splash is finishing.
 */
public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;
    public final int state;

    public SplashRunnable(SplashActivity activity, int state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (state == SplashActivity.DEFAULT_STATE) {
            activity.navigateToNext();
            return;
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> SplashInterstitialCoroutineKt.SplashInterstitialCoroutine(activity, continuation));
    }
}
