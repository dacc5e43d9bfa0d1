package listeners;

import android.view.View;

import com.myapplication.helmentlivewallpaper.ui.activities.HomeActivity;

import holders.TripleHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import layouts.IntroBinding;

/** Called when the home banner is not shown (premium, offline or failed): hides its container. */
public final class ActivityCallback implements Function0<Unit> {
    public final HomeActivity activity;

    public ActivityCallback(int kind, HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ((IntroBinding) ((TripleHolder) activity.binding.content).first).bottomBanner.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
