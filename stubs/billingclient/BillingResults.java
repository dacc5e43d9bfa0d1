// Stand-in for Google Play Billing's table of ready-made BillingResults
// (m: service disconnected, h: empty product type).
package billingclient;

public final class BillingResults {
    public static final BillingResult OK = new BillingResult(0, "");
    public static final BillingResult USER_CANCELED = new BillingResult(1, "The purchase was not paid.");
    public static final BillingResult m = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult h = new BillingResult(5, "Product type can't be empty.");
    public static final BillingResult NOT_QUEUED = new BillingResult(6, "The request could not be queued.");
}
