// Stand-in for the Google Mobile Ads listener that hears when adapter initialisation is complete
// and marks its settings manager initialised.
package adsclient;

public final class InitializationListener {
    private final MobileAdsSettingManager manager;

    public InitializationListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
        }
    }
}
