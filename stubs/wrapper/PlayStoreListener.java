// Stand-in for the Google Mobile Ads in-app purchase listener binder handed to the remote ad
// manager.
package wrapper;

import android.os.IInterface;

public interface PlayStoreListener extends IInterface {
}
