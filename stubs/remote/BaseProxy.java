// Stand-in for the Google Play services AIDL base proxy: holds the remote binder of the interface
// its descriptor names.
package remote;

import android.os.IBinder;
import android.os.IInterface;

public class BaseProxy implements IInterface {
    private final IBinder binder;

    public BaseProxy(IBinder binder, String descriptor, int code) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
