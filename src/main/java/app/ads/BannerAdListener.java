/*
 * Adapts banner ad callbacks in one of two modes, chosen by which constructor built the object and
 * stored in kind. Kind 0 logs each event. On load it shows the banner FrameLayout and then
 * notifies the optional AdLoadCallback. On failure it hides the container, reports the message and
 * clears AppUtils.cachedConfig. Kind 1 refreshes the VideoController delegate on load and on
 * failure, then forwards every event to a wrapped AdListener under the private lock. The fields
 * lock, view and target hold different types per kind, so each cast depends on kind.
 */
package app.ads;

import adloader.BannerAdLoader;
import app.callback.AdLoadCallback;
import app.util2.AppUtils;

import T4.f_2;

import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;

import kotlin.jvm.internal.Intrinsics;

import ads.client.bridge.VideoControllerBinder;
import ads.client.bridge.AdManagerService;

import adsutil.AdLog;
import com.google.android.gms.ads.AdListener;

public final class BannerAdListener extends AdListener {
    // 0: logs banner events and updates the banner container; 1: forwards events to the wrapped listener
    public final int kind;
    /**
     * Kind 0 keeps the BannerAdLoader here and never locks on it; kind 1 uses a private
     * monitor that guards view.
     */
    public final Object lock;
    /**
     * Kind 0 holds the banner FrameLayout. Kind 1 holds the wrapped AdListener, which is null after
     * construction; events are dropped while it is null.
     */
    public Object view;
    /**
     * Kind 0 holds the AdLoadCallback, which may be null and is null-checked before each use. Kind
     * 1 holds the f_2 holder, whose d and j fields are cast to VideoController and
     * AdManagerService.
     */
    public final Object target;

    /**
     * Kind 0 constructor. The callback argument may be null; the load and failure handlers skip
     * notification in that case.
     */
    public BannerAdListener(BannerAdLoader admobManager, FrameLayout frameLayout, AdLoadCallback loadAppAdsCallback) {
        this.kind = 0;
        this.lock = admobManager;
        this.view = frameLayout;
        this.target = loadAppAdsCallback;
    }

    @Override
    public final void onAdClicked() {
        // Any kind other than 0 takes the forwarding path, so only the two constructors decide
        // behaviour.
        switch (this.kind) {
            case 0:
                Log.d("TAG_BANNER_", "admob banner onAdClicked");
                return;
            default:
                // Reading view and calling the listener inside the monitor keeps the read
                // consistent with any write made under the same lock.
                synchronized (this.lock) {
                    AdListener listener = (AdListener) this.view;
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
            case 0:
                Log.d("TAG_BANNER_", "admob banner onAdClosed");
                return;
            default:
                synchronized (this.lock) {
                    AdListener listener = (AdListener) this.view;
                    if (listener != null) {
                        listener.onAdClosed();
                    }
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                // Only the callback branch asserts that the message is non-null, so a null message
                // is still logged when there is no callback.
                String message = loadAdError.getMessage();
                Log.d("TAG_BANNER_", "admob banner onAdFailedToLoad: " + message);
                ((FrameLayout) this.view).setVisibility(8);
                AdLoadCallback callback = (AdLoadCallback) this.target;
                if (callback != null) {
                    Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                    callback.onAdFailed(message);
                }
                // Runs on every load failure, whether or not a callback exists, so later readers
                // find no cached config.
                AppUtils.cachedConfig = null;
                return;
            default:
                f_2 adHolder = (f_2) this.target;
                VideoController videoController = (VideoController) adHolder.d;
                AdManagerService adManager = (AdManagerService) adHolder.j;
                // Stays null when the holder has no service or the remote call throws
                // RemoteException. In that case the controller's previous delegate is cleared
                // rather than kept.
                VideoControllerBinder videoControllerDelegate = null;
                if (adManager != null) {
                    try {
                        videoControllerDelegate = adManager.getVideoController();
                    } catch (RemoteException e) {
                        AdLog.error("Unable to call getVideoController.", e);
                    }
                }
                // The two synchronized blocks run one after the other, never nested, so no
                // lock-ordering rule exists between the two locks.
                synchronized (videoController.lock) {
                    videoController.delegate = videoControllerDelegate;
                }
                // Forwarding comes after the delegate update, so the wrapped listener's
                // onAdFailedToLoad runs after the controller already holds the new delegate.
                synchronized (this.lock) {
                    AdListener listener = (AdListener) this.view;
                    if (listener != null) {
                        listener.onAdFailedToLoad(loadAdError);
                    }
                }
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                Log.d("TAG_BANNER_", "admob banner onAdImpression");
                return;
            default:
                synchronized (this.lock) {
                    AdListener listener = (AdListener) this.view;
                    if (listener != null) {
                        listener.onAdImpression();
                    }
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                Log.d("TAG_BANNER_", "admob banner onAdLoaded");
                // The banner is shown before the callback runs, so onAdLoaded observers see the
                // container already visible.
                BannerAdLoader.showBanner((FrameLayout) this.view);
                AdLoadCallback callback = (AdLoadCallback) this.target;
                if (callback != null) {
                    callback.onAdLoaded();
                    return;
                }
                return;
            default:
                f_2 adHolder = (f_2) this.target;
                VideoController videoController = (VideoController) adHolder.d;
                AdManagerService adManager = (AdManagerService) adHolder.j;
                VideoControllerBinder videoControllerDelegate = null;
                if (adManager != null) {
                    try {
                        videoControllerDelegate = adManager.getVideoController();
                    } catch (RemoteException e) {
                        AdLog.error("Unable to call getVideoController.", e);
                    }
                }
                // This is the same delegate refresh as the failure path. A missing service or a
                // failed remote call leaves the controller with a null delegate.
                synchronized (videoController.lock) {
                    videoController.delegate = videoControllerDelegate;
                }
                synchronized (this.lock) {
                    AdListener listener = (AdListener) this.view;
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.kind) {
            case 0:
                Log.d("TAG_BANNER_", "admob banner onAdOpened");
                return;
            default:
                synchronized (this.lock) {
                    AdListener listener = (AdListener) this.view;
                    if (listener != null) {
                        listener.onAdOpened();
                    }
                }
                return;
        }
    }

    /**
     * Kind 1 constructor. Each instance gets its own monitor object, so separate listeners never
     * contend with each other when forwarding.
     */
    public BannerAdListener(f_2 adHolder) {
        this.kind = 1;
        this.target = adHolder;
        this.lock = new Object();
    }
}
