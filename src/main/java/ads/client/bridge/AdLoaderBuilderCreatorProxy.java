/*
 * Wraps a binder as a proxy tagged with the IAdLoaderBuilderCreator descriptor and a 0 flag.
 */
package ads.client.bridge;

import android.os.IBinder;

import remote.BaseProxy;

public final class AdLoaderBuilderCreatorProxy extends BaseProxy
{
    public AdLoaderBuilderCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator", 0);
    }
   
}
