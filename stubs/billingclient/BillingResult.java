// Stand-in for Google Play Billing's BillingResult: the response code and debug message of a call.
package billingclient;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
