// Stand-in for the Google Mobile Ads binder proxy of com.google.android.gms.ads.internal.client.IAdManagerCreator.
package ads.client.bridge;

import android.os.IBinder;

import remote.BaseProxy;

public final class AdManagerCreatorProxy extends BaseProxy {
    public AdManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }
}
