// Stand-in for the Google Mobile Ads remote interface com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator.
package remote;

import android.os.IInterface;

public interface NativeAdViewDelegateCreator extends IInterface {
}
