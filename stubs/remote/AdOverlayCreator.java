// Stand-in for the Google Mobile Ads remote interface com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator.
package remote;

import android.os.IInterface;

public interface AdOverlayCreator extends IInterface {
}
