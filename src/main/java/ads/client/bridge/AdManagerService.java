/*
 * Declares the calls a client makes on an ad manager over a binder: wiring listeners, loading with
 * a request parcel, reading size, video, info and metadata, and lifecycle control. Only loadAd and
 * the getters declare RemoteException; the setters and lifecycle methods declare no checked
 * exception.
 */
package ads.client.bridge;

import android.os.IInterface;
import android.os.RemoteException;

import remote.RewardedListener;
import wrapper.AdMetadata;
import wrapper.PlayStoreListener;

public interface AdManagerService extends IInterface {
    void setPlayStoreListener(PlayStoreListener playStoreListener);

    void setRewardedListener(RewardedListener rewardedListener);

    void loadAdWithCallback(AdRequestParcel request, LoadCallback callback);

    /**
     * Returns a boolean result for the given request, unlike loadAdWithCallback, which reports
     * through the callback.
     */
    boolean loadAd(AdRequestParcel request) throws RemoteException;

    void setCorrelator(AdInfoParcel correlator);

    void setAdListener(AdEventListener listener);

    void setAppEventListener(AppEventCallback appEventListener);

    void setIconAdOptions(IconAdOptionsParcel options);

    void setManualImpressionsEnabled(ImpressionSettings settings);

    void setImmersiveMode(boolean enabled);

    AdSizeParcel getAdSize() throws RemoteException;

    VideoControllerBinder getVideoController() throws RemoteException;

    AdInfoParcel getAdInfo() throws RemoteException;

    AdMetadata getAdMetadata() throws RemoteException;

    void destroy();

    void stopLoading();

    void resume();

    void pause();

    String getMediationAdapterClassName() throws RemoteException;
}
