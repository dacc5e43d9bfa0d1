// Stand-in for Google's consent SDK consent-information update request. There is no consent
// server here: the update answers success (no consent form required) on the callback passed.
package consent;

import android.app.Activity;

import consentparams.ConsentRequestParams;

public final class ConsentUpdateTask implements Runnable {
    private final ConsentUpdateListener success;

    public ConsentUpdateTask(ConsentManager manager, Activity activity, ConsentRequestParams params,
                             ConsentUpdateListener success, ConsentUpdateListener failure) {
        this.success = success;
    }

    @Override
    public void run() {
        success.onConsentInfoUpdateSuccess();
    }
}
