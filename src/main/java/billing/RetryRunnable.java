package billing;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that makes the next billing connection attempt of a
 * {@link BillingManager} with the captured retry count increased by one.
 */
public final class RetryRunnable implements Runnable {

    public final int currentRetryValue;

    public final BillingManager owner;

    public final int discriminator;

    public RetryRunnable(BillingManager owner, int currentRetryValue, int variant) {
        this.discriminator = variant;
        this.owner = owner;
        this.currentRetryValue = currentRetryValue;
    }

    @Override
    public final void run() {
        switch (this.discriminator) {
            case 0:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.connectWithRetry(this.currentRetryValue + 1);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                this.owner.connectWithRetry(this.currentRetryValue + 1);
                return;
        }
    }
}
