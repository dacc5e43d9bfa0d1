// Stand-in for the Google Mobile Ads binder proxy of com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator.
package remote;

import android.os.IBinder;

public final class OfflineUtilsCreatorProxy extends BaseProxy implements OfflineUtilsCreator {
    public OfflineUtilsCreatorProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
