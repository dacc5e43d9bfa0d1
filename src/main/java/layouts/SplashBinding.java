/*
 * Holds the splash screen's root, start button and loading animation view, each passed in already
 * found.
 */
package layouts;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/** Views of the splash screen (layout activity_splash) that the activity uses. */
public final class SplashBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnStart;
    public final LottieAnimationView loadingAnimation;

    /**
     * Values are stored as given, with no lookup or null check.
     */
    public SplashBinding(ConstraintLayout root, AppCompatButton btnStart, LottieAnimationView loadingAnimation) {
        this.root = root;
        this.btnStart = btnStart;
        this.loadingAnimation = loadingAnimation;
    }
}
