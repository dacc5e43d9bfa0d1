// Stand-in for a Google Mobile Ads internal listener binder handed to the remote ad manager.
package ads.client.bridge;

import android.os.IInterface;

public interface LoadCallback extends IInterface {
}
