/*
 * Connects an Android animation to a Kotlin function, so the stored action runs each time the
 * animation ends. A row's click therefore takes effect only after its press animation finishes.
 */
package app.ads.nativead;

import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

/** Runs a language row's click action when its press animation ends. */
public final class LanguageAnimationListener implements Animation.AnimationListener {
    public final Function0<?> action;

    public LanguageAnimationListener(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The action's return value is ignored.
        action.invoke();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
