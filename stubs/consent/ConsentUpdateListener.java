// Stand-in for Google's consent SDK listeners of a consent-information update: success or failure.
package consent;

public interface ConsentUpdateListener {
    void onConsentInfoUpdateSuccess();

    void onConsentInfoUpdateFailure(String message);
}
