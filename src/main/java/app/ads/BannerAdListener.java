package app.ads;

import app.callback.AdLoadCallback;
import app.util2.AppUtils;

import T4.f_2;

import android.os.RemoteException;
import android.util.Log;
import android.widget.FrameLayout;

import h2.j_2;
import h2.p_2;

import j5.h;

import ads.client.bridge.a0_2;
import ads.client.bridge.z_2;

import o2.e_2;

public final class BannerAdListener extends h2.b_2 {
    // 0: logs banner events and updates the banner container; 1: forwards events to the wrapped listener
    public final int kind;
    /**
     * Kind 0 keeps the AdmobBannerManager here and never locks on it; kind 1 uses a private
     * monitor that guards view.
     */
    public final Object lock;
    /**
     * Kind 0 holds the banner FrameLayout. Kind 1 holds the wrapped h2.b_2, which is null after
     * construction; events are dropped while it is null.
     */
    public Object view;
    /**
     * Kind 0 holds an optional AdLoadCallback, kind 1 holds the f_2 ad holder.
     */
    public final Object target;

    /**
     * Banner-container variant. loadAppAdsCallback may be null; every use checks it.
     */
    public BannerAdListener(AdmobBannerManager admobManager, FrameLayout frameLayout, AdLoadCallback loadAppAdsCallback) {
        this.kind = 0;
        this.lock = admobManager;
        this.view = frameLayout;
        this.target = loadAppAdsCallback;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                Log.d("TAG_BANNER_", "admob banner onAdClicked");
                return;
            default:
                synchronized (this.lock) {
                    h2.b_2 listener = (h2.b_2) this.view;
                    if (listener != null) {
                        listener.a();
                    }
                }
                return;
        }
    }

    @Override
    public final void b() {
        switch (this.kind) {
            case 0:
                Log.d("TAG_BANNER_", "admob banner onAdClosed");
                return;
            default:
                synchronized (this.lock) {
                    h2.b_2 listener = (h2.b_2) this.view;
                    if (listener != null) {
                        listener.b();
                    }
                }
                return;
        }
    }

    @Override
    public final void c(j_2 loadAdError) {
        switch (this.kind) {
            case 0:
                String message = (String) loadAdError.c;
                Log.d("TAG_BANNER_", "admob banner onAdFailedToLoad: " + message);
                ((FrameLayout) this.view).setVisibility(8);
                AdLoadCallback callback = (AdLoadCallback) this.target;
                if (callback != null) {
                    h.d(message, "getMessage(...)");
                    callback.onAdFailed(message);
                }
                // This is cleared on every load failure, whether or not a callback is registered.
                AppUtils.cachedConfig = null;
                return;
            default:
                // Before forwarding, the controller's delegate is refreshed from the ad manager.
                // It ends up null if there is no manager or the remote call throws.
                f_2 adHolder = (f_2) this.target;
                p_2 videoController = (p_2) adHolder.d;
                z_2 adManager = (z_2) adHolder.j;
                a0_2 videoControllerDelegate = null;
                if (adManager != null) {
                    try {
                        videoControllerDelegate = adManager.g();
                    } catch (RemoteException e) {
                        e_2.i(e);
                    }
                }
                // The two synchronized blocks run one after the other, never nested, so no
                // lock-ordering rule exists between r and lock.
                synchronized (videoController.r) {
                    videoController.s = videoControllerDelegate;
                }
                synchronized (this.lock) {
                    h2.b_2 listener = (h2.b_2) this.view;
                    if (listener != null) {
                        listener.c(loadAdError);
                    }
                }
                return;
        }
    }

    @Override
    public final void d() {
        switch (this.kind) {
            case 0:
                Log.d("TAG_BANNER_", "admob banner onAdImpression");
                return;
            default:
                synchronized (this.lock) {
                    h2.b_2 listener = (h2.b_2) this.view;
                    if (listener != null) {
                        listener.d();
                    }
                }
                return;
        }
    }

    @Override
    public final void e() {
        switch (this.kind) {
            case 0:
                Log.d("TAG_BANNER_", "admob banner onAdLoaded");
                // The container is updated before the callback hears about the load.
                AdmobBannerManager.showBanner((FrameLayout) this.view);
                AdLoadCallback callback = (AdLoadCallback) this.target;
                if (callback != null) {
                    callback.onAdLoaded();
                    return;
                }
                return;
            default:
                f_2 adHolder = (f_2) this.target;
                p_2 videoController = (p_2) adHolder.d;
                z_2 adManager = (z_2) adHolder.j;
                a0_2 videoControllerDelegate = null;
                if (adManager != null) {
                    try {
                        videoControllerDelegate = adManager.g();
                    } catch (RemoteException e) {
                        e_2.i(e);
                    }
                }
                synchronized (videoController.r) {
                    videoController.s = videoControllerDelegate;
                }
                synchronized (this.lock) {
                    h2.b_2 listener = (h2.b_2) this.view;
                    if (listener != null) {
                        listener.e();
                    }
                }
                return;
        }
    }

    @Override
    public final void f() {
        switch (this.kind) {
            case 0:
                Log.d("TAG_BANNER_", "admob banner onAdOpened");
                return;
            default:
                synchronized (this.lock) {
                    h2.b_2 listener = (h2.b_2) this.view;
                    if (listener != null) {
                        listener.f();
                    }
                }
                return;
        }
    }

    /**
     * Wrapping variant. view is left null, so forwarded events are ignored until a listener is
     * assigned.
     */
    public BannerAdListener(f_2 adHolder) {
        this.kind = 1;
        this.target = adHolder;
        this.lock = new Object();
    }
}
