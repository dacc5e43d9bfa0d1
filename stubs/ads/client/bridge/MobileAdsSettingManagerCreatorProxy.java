// Stand-in for the Google Mobile Ads binder proxy of com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator.
package ads.client.bridge;

import android.os.IBinder;

import remote.BaseProxy;

public final class MobileAdsSettingManagerCreatorProxy extends BaseProxy {
    public MobileAdsSettingManagerCreatorProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 0);
    }
}
