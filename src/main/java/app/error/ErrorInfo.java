/*
 * Holds an error code and message and turns them into a BillingResult, setting responseCode and
 * debugMessage directly after construction.
 */
package app.error;

import billingclient.BillingResult;

public final class ErrorInfo {

    public int code;
    public String message;

    public ErrorInfo(String message, int code) {
        this.code = code;
        this.message = message;
    }

    public BillingResult toCache() {
        BillingResult result = new BillingResult(code, message);
        result.responseCode = code;
        result.debugMessage = message;
        return result;
    }

    /**
     * The no-argument form leaves code at 0 and message null.
     */
    public ErrorInfo() {
    }
}
