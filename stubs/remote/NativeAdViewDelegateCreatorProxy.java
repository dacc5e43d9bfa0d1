// Stand-in for the Google Mobile Ads binder proxy of com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator.
package remote;

import android.os.IBinder;

public final class NativeAdViewDelegateCreatorProxy extends BaseProxy implements NativeAdViewDelegateCreator {
    public NativeAdViewDelegateCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator", 0);
    }
}
