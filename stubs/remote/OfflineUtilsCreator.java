// Stand-in for the Google Mobile Ads remote interface com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator.
package remote;

import android.os.IInterface;

public interface OfflineUtilsCreator extends IInterface {
}
