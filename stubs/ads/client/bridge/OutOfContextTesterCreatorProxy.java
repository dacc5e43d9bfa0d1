// Stand-in for the Google Mobile Ads binder proxy of IOutOfContextTesterCreator.
package ads.client.bridge;

import android.os.IBinder;

import remote.BaseProxy;

public final class OutOfContextTesterCreatorProxy extends BaseProxy {
    public OutOfContextTesterCreatorProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
