// Stand-in for the Google Mobile Ads binder proxy of com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator.
package remote;

import android.os.IBinder;

public final class AdOverlayCreatorProxy extends BaseProxy implements AdOverlayCreator {
    public AdOverlayCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator", 0);
    }
}
