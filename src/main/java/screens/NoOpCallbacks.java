package screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Load result of the splash interstitial preload: nothing waits on it. */
public final class NoOpCallbacks implements Function1<Boolean, Unit> {
    public static final NoOpCallbacks INSTANCE = new NoOpCallbacks();

    @Override
    public Unit invoke(Boolean loaded) {
        return Unit.INSTANCE;
    }
}
