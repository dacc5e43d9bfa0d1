package app.screens;

import adloader.BannerAdLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both shared instances, in every variant, return a new BannerAdLoader on each invoke. Nothing carries
 * over between calls.
 */
public final class EmptyStateFactory extends Lambda implements Function0 {
    public static final EmptyStateFactory DEFAULT_INSTANCE = new EmptyStateFactory(0, 0);
    public static final EmptyStateFactory ALT_INSTANCE = new EmptyStateFactory(0, 1);
    public final int variant;

    /**
     * The arity goes to Lambda, and both shared instances pass 0 to match Function0.
     */
    public EmptyStateFactory(int arity, int i) {
        super(arity);
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:


                return new BannerAdLoader();
            default:
                return new BannerAdLoader();


        }
    }
}
