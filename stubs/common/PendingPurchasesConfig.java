// Stand-in for Google Play Billing's PendingPurchasesParams (pending one-time purchases enabled).
package common;

public final class PendingPurchasesConfig {
    public final int kind;

    public PendingPurchasesConfig(int kind) {
        this.kind = kind;
    }
}
