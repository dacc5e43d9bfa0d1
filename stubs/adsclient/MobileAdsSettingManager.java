// Stand-in for the Google Mobile Ads settings manager behind MobileAds.initialize: the
// initialisation state, the settings service it connects to and the global request configuration.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import adsflags.AdapterFactory;
import config.RequestConfig;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final Object serviceLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public SettingService service;
    public final RequestConfig configuration = new RequestConfig();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** Connects the settings service once; there is no remote process here, so this cannot fail. */
    public void connectService(Context context) throws RemoteException {
        if (service == null) {
            service = new SettingService();
        }
    }

    /** Finishes initialisation and tells the registered listener. */
    public void initializeSync(Context context) {
        InitializationListener listener = service == null ? null : service.initializationListener;
        if (listener != null) {
            listener.onInitializationComplete();
        } else {
            synchronized (lock) {
                isInitializing = false;
                isInitialized = true;
            }
        }
    }

    /** The settings service the manager talks to. */
    public static final class SettingService {
        InitializationListener initializationListener;
        AdapterFactory adapterFactory;

        public void setInitializationListener(InitializationListener listener) {
            this.initializationListener = listener;
        }

        public void setAdapterFactory(AdapterFactory factory) {
            this.adapterFactory = factory;
        }
    }
}
