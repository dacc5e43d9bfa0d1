/*
 * Callback that receives an ErrorInfo when an error is reported.
 */
package app.error;

public interface ErrorListener {
    void onError(ErrorInfo errorInfo);
}
